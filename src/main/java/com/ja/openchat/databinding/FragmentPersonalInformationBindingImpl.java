package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code fragment_personal_information}, whose layout is its tagged root only. */
public class FragmentPersonalInformationBindingImpl extends PlainViewDataBinding {

    public FragmentPersonalInformationBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
