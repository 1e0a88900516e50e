package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code item_expression_store_detail}, whose layout is its tagged root only. */
public class ItemExpressionStoreDetailBindingImpl extends PlainViewDataBinding {

    public ItemExpressionStoreDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
