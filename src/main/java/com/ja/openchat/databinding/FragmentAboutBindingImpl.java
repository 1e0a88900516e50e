package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code fragment_about}, whose layout is its tagged root only. */
public class FragmentAboutBindingImpl extends PlainViewDataBinding {

    public FragmentAboutBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
