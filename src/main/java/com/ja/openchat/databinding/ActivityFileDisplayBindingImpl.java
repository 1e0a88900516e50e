package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code activity_file_display}, whose layout is its tagged root only. */
public class ActivityFileDisplayBindingImpl extends PlainViewDataBinding {

    public ActivityFileDisplayBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
