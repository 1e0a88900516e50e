package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code activity_circle_home}, whose layout is its tagged root only. */
public class ActivityCircleHomeBindingImpl extends PlainViewDataBinding {

    public ActivityCircleHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
