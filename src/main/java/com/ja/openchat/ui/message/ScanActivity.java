/*
 * Shows the scan screen from the activity_scan layout, bound to a plain BaseViewModel, with no
 * further behaviour.
 */
package com.ja.openchat.ui.message;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.ja.openchat.BR;
import com.ja.openchat.R;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

/** The scan screen: its title only. */
public class ScanActivity extends BaseActivity<ViewDataBinding, BaseViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_scan;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
