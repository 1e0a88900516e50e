package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code fragment_set_pay_pwd_by_phone_code}, whose layout is its tagged root only. */
public class FragmentSetPayPwdByPhoneCodeBindingImpl extends PlainViewDataBinding {

    public FragmentSetPayPwdByPhoneCodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
