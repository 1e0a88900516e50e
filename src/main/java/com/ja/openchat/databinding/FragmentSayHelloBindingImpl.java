package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code fragment_say_hello}, whose layout is its tagged root only. */
public class FragmentSayHelloBindingImpl extends PlainViewDataBinding {

    public FragmentSayHelloBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
