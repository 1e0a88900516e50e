package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code layout_history_search}, whose layout is its tagged root only. */
public class LayoutHistorySearchBindingImpl extends PlainViewDataBinding {

    public LayoutHistorySearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
