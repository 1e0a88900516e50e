package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code activity_group_restricted_list}, whose layout is its tagged root only. */
public class ActivityGroupRestrictedListBindingImpl extends PlainViewDataBinding {

    public ActivityGroupRestrictedListBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
