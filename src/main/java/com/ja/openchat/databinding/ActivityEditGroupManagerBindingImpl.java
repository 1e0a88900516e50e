package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code activity_edit_group_manager}, whose layout is its tagged root only. */
public class ActivityEditGroupManagerBindingImpl extends PlainViewDataBinding {

    public ActivityEditGroupManagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
