package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code fragment_data_storage}, whose layout is its tagged root only. */
public class FragmentDataStorageBindingImpl extends PlainViewDataBinding {

    public FragmentDataStorageBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
