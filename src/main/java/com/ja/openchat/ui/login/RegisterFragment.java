/*
 * Registration screen that mirrors LoginActivity. Two password toggles each reuse
 * LoginActivity.showPassword on their own field and icon, and a timer event writes its text into
 * tv_code. A country picked under REQUEST_COUNTRY returns to setCountry. The view model joins
 * EventBus in initData and leaves only in onDestroy.
 */
package com.ja.openchat.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.ja.openchat.AppViewModelFactory;
import com.ja.openchat.BR;
import com.ja.openchat.R;
import com.ja.openchat.databinding.FragmentRegisterBinding;
import com.ja.openchat.viewmodels.RegisterViewModel;
import com.sahooz.library.CountryPickFragment;

import org.greenrobot.eventbus.EventBus;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * 注册页
 */
public class RegisterFragment extends BaseFragment<FragmentRegisterBinding, RegisterViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_register;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public RegisterViewModel initViewModel() {
        return new ViewModelProvider(this, AppViewModelFactory.getInstance(requireActivity().getApplication())).get(RegisterViewModel.class);
    }

    @Override
    public void initData() {
        // The view model outlives the view, so a recreated view must not register it a second
        // time.
        if (!EventBus.getDefault().isRegistered(viewModel)) {
            EventBus.getDefault().register(viewModel);
        }
    }

    @Override
    public void initViewObservable() {
        // Observers are tied to the view's lifecycle, so a destroyed view is not written to and a
        // recreated view does not pile up old observers.
        viewModel.uc.pSwitchEvent.observe(getViewLifecycleOwner(),
                show -> LoginActivity.showPassword(binding.etPassword, binding.ivSwichPasswrod, show));
        viewModel.uc.pSwitchEvent1.observe(getViewLifecycleOwner(),
                show -> LoginActivity.showPassword(binding.etPassword1, binding.ivSwichPasswrod1, show));
        viewModel.uc.timerEvent.observe(getViewLifecycleOwner(), text -> binding.tvCode.setText(text));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is shared with LoginActivity.
        if (requestCode == LoginActivity.REQUEST_COUNTRY && resultCode == Activity.RESULT_OK && data != null) {
            viewModel.setCountry(data.getStringExtra(CountryPickFragment.KEY_COUNTRY));
        }
    }

    @Override
    public void onDestroy() {
        // Unregistered here rather than in onDestroyView, to match the guarded register in
        // initData.
        if (viewModel != null) {
            EventBus.getDefault().unregister(viewModel);
        }
        super.onDestroy();
    }
}
