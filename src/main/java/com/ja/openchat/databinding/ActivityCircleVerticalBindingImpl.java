package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code activity_circle_vertical}, whose layout is its tagged root only. */
public class ActivityCircleVerticalBindingImpl extends PlainViewDataBinding {

    public ActivityCircleVerticalBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
