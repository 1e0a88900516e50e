package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code fragment_mobile_contact_home}, whose layout is its tagged root only. */
public class FragmentMobileContactHomeBindingImpl extends PlainViewDataBinding {

    public FragmentMobileContactHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
