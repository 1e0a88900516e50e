package com.ja.openchat.ui.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ja.openchat.BR;
import com.ja.openchat.R;
import com.ja.openchat.databinding.FragmentPhoneCodeBindingImpl;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 验证码页（注册需要手机验证码时进入）
 */
public class PhoneCodeFragment extends BaseFragment<FragmentPhoneCodeBindingImpl, BaseViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_phone_code;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
