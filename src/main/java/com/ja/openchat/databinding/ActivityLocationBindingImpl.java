package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code activity_location}, whose layout is its tagged root only. */
public class ActivityLocationBindingImpl extends PlainViewDataBinding {

    public ActivityLocationBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
