package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code activity_contact}, whose layout is its tagged root only. */
public class ActivityContactBindingImpl extends PlainViewDataBinding {

    public ActivityContactBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
