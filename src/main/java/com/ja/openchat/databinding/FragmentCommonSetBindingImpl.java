package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code fragment_common_set}, whose layout is its tagged root only. */
public class FragmentCommonSetBindingImpl extends PlainViewDataBinding {

    public FragmentCommonSetBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
