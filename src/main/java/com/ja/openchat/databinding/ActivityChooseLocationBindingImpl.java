package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code activity_choose_location}, whose layout is its tagged root only. */
public class ActivityChooseLocationBindingImpl extends PlainViewDataBinding {

    public ActivityChooseLocationBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
