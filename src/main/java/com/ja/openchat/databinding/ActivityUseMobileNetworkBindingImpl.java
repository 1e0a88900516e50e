package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code activity_use_mobile_network}, whose layout is its tagged root only. */
public class ActivityUseMobileNetworkBindingImpl extends PlainViewDataBinding {

    public ActivityUseMobileNetworkBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
