package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code activity_mm_preview}, whose layout is its tagged root only. */
public class ActivityMmPreviewBindingImpl extends PlainViewDataBinding {

    public ActivityMmPreviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
