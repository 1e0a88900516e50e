package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code fragment_set_pwd_success}, whose layout is its tagged root only. */
public class FragmentSetPwdSuccessBindingImpl extends PlainViewDataBinding {

    public FragmentSetPwdSuccessBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
