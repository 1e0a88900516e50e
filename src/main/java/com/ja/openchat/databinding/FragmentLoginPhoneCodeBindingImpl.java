package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code fragment_login_phone_code}, whose layout is its tagged root only. */
public class FragmentLoginPhoneCodeBindingImpl extends PlainViewDataBinding {

    public FragmentLoginPhoneCodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
