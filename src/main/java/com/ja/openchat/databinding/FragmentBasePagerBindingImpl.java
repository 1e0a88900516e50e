package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code fragment_base_pager}, whose layout is its tagged root only. */
public class FragmentBasePagerBindingImpl extends PlainViewDataBinding {

    public FragmentBasePagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
