package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code fragment_withdrawal}, whose layout is its tagged root only. */
public class FragmentWithdrawalBindingImpl extends PlainViewDataBinding {

    public FragmentWithdrawalBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
