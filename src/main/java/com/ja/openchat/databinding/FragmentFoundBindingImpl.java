package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code fragment_found}, whose layout is its tagged root only. */
public class FragmentFoundBindingImpl extends PlainViewDataBinding {

    public FragmentFoundBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
