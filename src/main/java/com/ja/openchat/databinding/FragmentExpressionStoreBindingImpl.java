package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code fragment_expression_store}, whose layout is its tagged root only. */
public class FragmentExpressionStoreBindingImpl extends PlainViewDataBinding {

    public FragmentExpressionStoreBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
