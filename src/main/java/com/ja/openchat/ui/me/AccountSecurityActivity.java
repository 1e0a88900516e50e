/*
 * Account and security screen that inflates activity_account_security with the base view model and
 * nothing more.
 */
package com.ja.openchat.ui.me;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.ja.openchat.BR;
import com.ja.openchat.R;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

/** The account and security screen: its title only. */
public class AccountSecurityActivity extends BaseActivity<ViewDataBinding, BaseViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_account_security;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
