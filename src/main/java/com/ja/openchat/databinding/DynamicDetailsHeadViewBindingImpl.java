package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code dynamic_details_head_view}, whose layout is its tagged root only. */
public class DynamicDetailsHeadViewBindingImpl extends PlainViewDataBinding {

    public DynamicDetailsHeadViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
