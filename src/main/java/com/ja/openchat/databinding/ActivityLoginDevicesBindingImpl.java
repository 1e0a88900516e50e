package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code activity_login_devices}, whose layout is its tagged root only. */
public class ActivityLoginDevicesBindingImpl extends PlainViewDataBinding {

    public ActivityLoginDevicesBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
