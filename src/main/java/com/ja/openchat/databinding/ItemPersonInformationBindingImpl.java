package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code item_person_information}, whose layout is its tagged root only. */
public class ItemPersonInformationBindingImpl extends PlainViewDataBinding {

    public ItemPersonInformationBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
