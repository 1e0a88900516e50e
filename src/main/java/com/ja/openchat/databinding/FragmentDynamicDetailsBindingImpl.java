package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code fragment_dynamic_details}, whose layout is its tagged root only. */
public class FragmentDynamicDetailsBindingImpl extends PlainViewDataBinding {

    public FragmentDynamicDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
