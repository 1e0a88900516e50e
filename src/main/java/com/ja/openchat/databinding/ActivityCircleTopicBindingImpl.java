package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code activity_circle_topic}, whose layout is its tagged root only. */
public class ActivityCircleTopicBindingImpl extends PlainViewDataBinding {

    public ActivityCircleTopicBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
