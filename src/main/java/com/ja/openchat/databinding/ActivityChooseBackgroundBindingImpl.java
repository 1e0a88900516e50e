package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code activity_choose_background}, whose layout is its tagged root only. */
public class ActivityChooseBackgroundBindingImpl extends PlainViewDataBinding {

    public ActivityChooseBackgroundBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
