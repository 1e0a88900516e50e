package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code activity_circle_detail}, whose layout is its tagged root only. */
public class ActivityCircleDetailBindingImpl extends PlainViewDataBinding {

    public ActivityCircleDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
