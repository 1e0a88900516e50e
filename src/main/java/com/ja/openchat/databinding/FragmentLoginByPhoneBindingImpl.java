package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code fragment_login_by_phone}, whose layout is its tagged root only. */
public class FragmentLoginByPhoneBindingImpl extends PlainViewDataBinding {

    public FragmentLoginByPhoneBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
