package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code activity_more_member}, whose layout is its tagged root only. */
public class ActivityMoreMemberBindingImpl extends PlainViewDataBinding {

    public ActivityMoreMemberBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
