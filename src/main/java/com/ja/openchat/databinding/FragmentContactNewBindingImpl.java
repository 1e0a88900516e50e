package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code fragment_contact_new}, whose layout is its tagged root only. */
public class FragmentContactNewBindingImpl extends PlainViewDataBinding {

    public FragmentContactNewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
