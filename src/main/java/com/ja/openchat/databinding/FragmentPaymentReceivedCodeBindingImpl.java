package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code fragment_payment_received_code}, whose layout is its tagged root only. */
public class FragmentPaymentReceivedCodeBindingImpl extends PlainViewDataBinding {

    public FragmentPaymentReceivedCodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
