package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code fragment_record}, whose layout is its tagged root only. */
public class FragmentRecordBindingImpl extends PlainViewDataBinding {

    public FragmentRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
