package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code activity_latest_call}, whose layout is its tagged root only. */
public class ActivityLatestCallBindingImpl extends PlainViewDataBinding {

    public ActivityLatestCallBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
