package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code activity_modify_field}, whose layout is its tagged root only. */
public class ActivityModifyFieldBindingImpl extends PlainViewDataBinding {

    public ActivityModifyFieldBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
