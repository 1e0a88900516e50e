package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code fragment_expression_store_detail}, whose layout is its tagged root only. */
public class FragmentExpressionStoreDetailBindingImpl extends PlainViewDataBinding {

    public FragmentExpressionStoreDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
