package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code activity_contact_choose}, whose layout is its tagged root only. */
public class ActivityContactChooseBindingImpl extends PlainViewDataBinding {

    public ActivityContactChooseBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
