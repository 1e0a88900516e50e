package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code fragment_phone_code}, which binds no variable. */
public class FragmentPhoneCodeBindingImpl extends PlainViewDataBinding {

    public FragmentPhoneCodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
