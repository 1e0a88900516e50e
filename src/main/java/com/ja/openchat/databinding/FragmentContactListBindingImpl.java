package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code fragment_contact_list}, whose layout is its tagged root only. */
public class FragmentContactListBindingImpl extends PlainViewDataBinding {

    public FragmentContactListBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
