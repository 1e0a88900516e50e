package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code activity_group_send}, whose layout is its tagged root only. */
public class ActivityGroupSendBindingImpl extends PlainViewDataBinding {

    public ActivityGroupSendBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
