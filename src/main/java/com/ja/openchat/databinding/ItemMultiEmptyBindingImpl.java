package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code item_multi_empty}, whose layout is its tagged root only. */
public class ItemMultiEmptyBindingImpl extends PlainViewDataBinding {

    public ItemMultiEmptyBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
