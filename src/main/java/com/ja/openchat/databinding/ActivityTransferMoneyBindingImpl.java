package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code activity_transfer_money}, whose layout is its tagged root only. */
public class ActivityTransferMoneyBindingImpl extends PlainViewDataBinding {

    public ActivityTransferMoneyBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
