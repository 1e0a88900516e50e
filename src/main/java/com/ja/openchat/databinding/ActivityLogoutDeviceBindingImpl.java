package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code activity_logout_device}, whose layout is its tagged root only. */
public class ActivityLogoutDeviceBindingImpl extends PlainViewDataBinding {

    public ActivityLogoutDeviceBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
