package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code fragment_contact}, whose layout is its tagged root only. */
public class FragmentContactBindingImpl extends PlainViewDataBinding {

    public FragmentContactBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
