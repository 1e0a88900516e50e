package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code activity_mm_preview_circle}, whose layout is its tagged root only. */
public class ActivityMmPreviewCircleBindingImpl extends PlainViewDataBinding {

    public ActivityMmPreviewCircleBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
