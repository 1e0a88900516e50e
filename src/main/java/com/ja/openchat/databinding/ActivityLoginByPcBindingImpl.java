package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code activity_login_by_pc}, whose layout is its tagged root only. */
public class ActivityLoginByPcBindingImpl extends PlainViewDataBinding {

    public ActivityLoginByPcBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
