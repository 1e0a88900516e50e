package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code activity_account_security}, whose layout is its tagged root only. */
public class ActivityAccountSecurityBindingImpl extends PlainViewDataBinding {

    public ActivityAccountSecurityBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
