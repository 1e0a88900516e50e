package com.ja.openchat.ui.me;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.ja.openchat.BR;
import com.ja.openchat.R;
import com.ja.openchat.databinding.ActivityPricyAndPermissionBinding;
import com.ja.openchat.databinding.ToolbarBinding;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

/** The privacy and permission screen: its rows, under the toolbar with its title and back button. */
public class PrivaicyAndPermissionActivity extends BaseActivity<ActivityPricyAndPermissionBinding, BaseViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_pricy_and_permission;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        // The toolbar is the root's first child; its binding is stored on its root view.
        ToolbarBinding toolbar = DataBindingUtil.getBinding(((ViewGroup) binding.getRoot()).getChildAt(0));
        toolbar.tvTitle.setText("隐私与权限");
        toolbar.ivBack.setOnClickListener(v -> finish());
    }
}
