package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code fragment_login_password}, whose layout is its tagged root only. */
public class FragmentLoginPasswordBindingImpl extends PlainViewDataBinding {

    public FragmentLoginPasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
