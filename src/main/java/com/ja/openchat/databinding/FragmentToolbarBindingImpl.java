package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code fragment_toolbar}, whose layout is its tagged root only. */
public class FragmentToolbarBindingImpl extends PlainViewDataBinding {

    public FragmentToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
