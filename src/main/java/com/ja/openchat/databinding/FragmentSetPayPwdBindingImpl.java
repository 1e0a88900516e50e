package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code fragment_set_pay_pwd}, whose layout is its tagged root only. */
public class FragmentSetPayPwdBindingImpl extends PlainViewDataBinding {

    public FragmentSetPayPwdBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
