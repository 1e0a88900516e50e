package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code activity_who_look}, whose layout is its tagged root only. */
public class ActivityWhoLookBindingImpl extends PlainViewDataBinding {

    public ActivityWhoLookBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
