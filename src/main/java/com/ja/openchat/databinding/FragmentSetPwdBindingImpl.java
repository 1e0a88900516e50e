package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code fragment_set_pwd}, whose layout is its tagged root only. */
public class FragmentSetPwdBindingImpl extends PlainViewDataBinding {

    public FragmentSetPwdBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
