package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code fragment_recharge_success}, whose layout is its tagged root only. */
public class FragmentRechargeSuccessBindingImpl extends PlainViewDataBinding {

    public FragmentRechargeSuccessBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
