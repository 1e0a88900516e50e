package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code activity_memory_dosage}, whose layout is its tagged root only. */
public class ActivityMemoryDosageBindingImpl extends PlainViewDataBinding {

    public ActivityMemoryDosageBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
