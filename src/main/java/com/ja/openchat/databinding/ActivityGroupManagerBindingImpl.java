package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code activity_group_manager}, whose layout is its tagged root only. */
public class ActivityGroupManagerBindingImpl extends PlainViewDataBinding {

    public ActivityGroupManagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
