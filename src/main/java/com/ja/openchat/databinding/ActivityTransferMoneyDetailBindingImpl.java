package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code activity_transfer_money_detail}, whose layout is its tagged root only. */
public class ActivityTransferMoneyDetailBindingImpl extends PlainViewDataBinding {

    public ActivityTransferMoneyDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
