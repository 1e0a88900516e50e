package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code fragment_group_list_child}, whose layout is its tagged root only. */
public class FragmentGroupListChildBindingImpl extends PlainViewDataBinding {

    public FragmentGroupListChildBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
