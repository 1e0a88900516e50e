/*
 * Verification-code screen that reads userName, code and phone from its required arguments and
 * shows the code and phone side by side. On confirm it passes the trimmed input to checkCode. The
 * view model is on EventBus only while the view exists.
 */
package com.ja.openchat.ui.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ja.openchat.BR;
import com.ja.openchat.R;
import com.ja.openchat.databinding.FragmentPhoneCodeBindingImpl;
import com.ja.openchat.viewmodels.PhoneCodeViewModel;

import org.greenrobot.eventbus.EventBus;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * 验证码页（注册需要手机验证码时进入）
 */
public class PhoneCodeFragment extends BaseFragment<FragmentPhoneCodeBindingImpl, PhoneCodeViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_phone_code;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        EventBus.getDefault().register(viewModel);
        // requireArguments throws if the fragment was created without arguments.
        Bundle args = requireArguments();
        viewModel.userName = args.getString("userName");
        // A missing code or phone shows as "null", because string concatenation converts null that
        // way.
        binding.tvPhone.setText(args.getString("code") + " " + args.getString("phone"));
        binding.tvConfirm.setOnClickListener(v -> viewModel.checkCode(binding.etCode.getText().toString().trim()));
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(viewModel);
        super.onDestroyView();
    }
}
