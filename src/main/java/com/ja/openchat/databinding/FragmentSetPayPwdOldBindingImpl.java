package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code fragment_set_pay_pwd_old}, whose layout is its tagged root only. */
public class FragmentSetPayPwdOldBindingImpl extends PlainViewDataBinding {

    public FragmentSetPayPwdOldBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
