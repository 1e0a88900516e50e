package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code activity_post_circle}, whose layout is its tagged root only. */
public class ActivityPostCircleBindingImpl extends PlainViewDataBinding {

    public ActivityPostCircleBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
