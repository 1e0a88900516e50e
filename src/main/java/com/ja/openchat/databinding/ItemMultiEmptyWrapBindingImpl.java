package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code item_multi_empty_wrap}, whose layout is its tagged root only. */
public class ItemMultiEmptyWrapBindingImpl extends PlainViewDataBinding {

    public ItemMultiEmptyWrapBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
