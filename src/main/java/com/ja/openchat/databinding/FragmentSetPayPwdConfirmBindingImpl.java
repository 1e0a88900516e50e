package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code fragment_set_pay_pwd_confirm}, whose layout is its tagged root only. */
public class FragmentSetPayPwdConfirmBindingImpl extends PlainViewDataBinding {

    public FragmentSetPayPwdConfirmBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
