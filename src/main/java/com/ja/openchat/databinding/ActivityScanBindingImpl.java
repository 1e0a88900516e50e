package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code activity_scan}, whose layout is its tagged root only. */
public class ActivityScanBindingImpl extends PlainViewDataBinding {

    public ActivityScanBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
