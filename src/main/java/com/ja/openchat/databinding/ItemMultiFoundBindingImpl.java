package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code item_multi_found}, whose layout is its tagged root only. */
public class ItemMultiFoundBindingImpl extends PlainViewDataBinding {

    public ItemMultiFoundBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
