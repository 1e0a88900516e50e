package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code fragment_contact_detail_list}, whose layout is its tagged root only. */
public class FragmentContactDetailListBindingImpl extends PlainViewDataBinding {

    public FragmentContactDetailListBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
