package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code fragment_withdrawal_account}, whose layout is its tagged root only. */
public class FragmentWithdrawalAccountBindingImpl extends PlainViewDataBinding {

    public FragmentWithdrawalAccountBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
