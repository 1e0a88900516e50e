package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code item_expression_store}, whose layout is its tagged root only. */
public class ItemExpressionStoreBindingImpl extends PlainViewDataBinding {

    public ItemExpressionStoreBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
