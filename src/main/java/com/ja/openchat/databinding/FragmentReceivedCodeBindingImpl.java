package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code fragment_received_code}, whose layout is its tagged root only. */
public class FragmentReceivedCodeBindingImpl extends PlainViewDataBinding {

    public FragmentReceivedCodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
