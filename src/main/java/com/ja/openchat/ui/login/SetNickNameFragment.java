/*
 * Nickname screen that copies curUsername from its required arguments into the view model. On
 * confirm it passes the trimmed nickname to register. The view model listens on EventBus from
 * initData until onDestroyView.
 */
package com.ja.openchat.ui.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ja.openchat.BR;
import com.ja.openchat.R;
import com.ja.openchat.databinding.FragmentSetNickNameBindingImpl;
import com.ja.openchat.viewmodels.SetNickNameViewModel;

import org.greenrobot.eventbus.EventBus;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * 设置昵称页（注册完成后进入）
 */
public class SetNickNameFragment extends BaseFragment<FragmentSetNickNameBindingImpl, SetNickNameViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_set_nick_name;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        EventBus.getDefault().register(viewModel);
        viewModel.curUsername = requireArguments().getString("curUsername");
        // Trimmed input; an empty nickname still reaches register.
        binding.tvConfirm.setOnClickListener(v -> viewModel.register(binding.etNickName.getText().toString().trim()));
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(viewModel);
        super.onDestroyView();
    }
}
