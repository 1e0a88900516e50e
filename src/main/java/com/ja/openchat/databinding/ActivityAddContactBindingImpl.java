package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code activity_add_contact}, whose layout is its tagged root only. */
public class ActivityAddContactBindingImpl extends PlainViewDataBinding {

    public ActivityAddContactBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
