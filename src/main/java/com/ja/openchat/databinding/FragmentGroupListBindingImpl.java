package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code fragment_group_list}, whose layout is its tagged root only. */
public class FragmentGroupListBindingImpl extends PlainViewDataBinding {

    public FragmentGroupListBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
