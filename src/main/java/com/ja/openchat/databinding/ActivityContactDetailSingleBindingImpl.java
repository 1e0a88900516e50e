package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code activity_contact_detail_single}, whose layout is its tagged root only. */
public class ActivityContactDetailSingleBindingImpl extends PlainViewDataBinding {

    public ActivityContactDetailSingleBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
