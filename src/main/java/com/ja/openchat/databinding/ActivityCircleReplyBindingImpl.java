package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code activity_circle_reply}, whose layout is its tagged root only. */
public class ActivityCircleReplyBindingImpl extends PlainViewDataBinding {

    public ActivityCircleReplyBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
