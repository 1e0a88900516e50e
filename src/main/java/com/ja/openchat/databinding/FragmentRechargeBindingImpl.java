package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code fragment_recharge}, whose layout is its tagged root only. */
public class FragmentRechargeBindingImpl extends PlainViewDataBinding {

    public FragmentRechargeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
