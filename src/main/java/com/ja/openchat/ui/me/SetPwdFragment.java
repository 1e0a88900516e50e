/*
 * Shows the password screen, whose title reads "修改密码" when the hasPassword argument is true and
 * "设置密码" otherwise; there is no other behaviour.
 */
package com.ja.openchat.ui.me;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ja.openchat.BR;
import com.ja.openchat.R;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;

/** The password screen: its title only, "change" when the account has a password, else "set". */
public class SetPwdFragment extends BaseFragment<ViewDataBinding, BaseViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_set_pwd;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        // Missing arguments or a missing key both count as no password, so the title falls back to
        // "设置密码".
        boolean hasPassword = getArguments() != null && getArguments().getBoolean("hasPassword");
        ((TextView) binding.getRoot().findViewById(R.id.tv_title)).setText(hasPassword ? "修改密码" : "设置密码");
    }
}
