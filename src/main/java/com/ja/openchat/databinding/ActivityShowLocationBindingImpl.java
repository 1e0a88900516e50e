package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code activity_show_location}, whose layout is its tagged root only. */
public class ActivityShowLocationBindingImpl extends PlainViewDataBinding {

    public ActivityShowLocationBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
