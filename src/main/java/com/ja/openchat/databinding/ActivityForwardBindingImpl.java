package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code activity_forward}, whose layout is its tagged root only. */
public class ActivityForwardBindingImpl extends PlainViewDataBinding {

    public ActivityForwardBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
