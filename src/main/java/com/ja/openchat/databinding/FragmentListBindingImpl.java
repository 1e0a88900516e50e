package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code fragment_list}, whose layout is its tagged root only. */
public class FragmentListBindingImpl extends PlainViewDataBinding {

    public FragmentListBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
