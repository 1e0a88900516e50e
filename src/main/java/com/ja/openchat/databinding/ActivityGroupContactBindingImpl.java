package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code activity_group_contact}, whose layout is its tagged root only. */
public class ActivityGroupContactBindingImpl extends PlainViewDataBinding {

    public ActivityGroupContactBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
