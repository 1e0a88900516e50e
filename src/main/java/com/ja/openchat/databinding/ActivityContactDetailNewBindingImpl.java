package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code activity_contact_detail_new}, whose layout is its tagged root only. */
public class ActivityContactDetailNewBindingImpl extends PlainViewDataBinding {

    public ActivityContactDetailNewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
