package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code fragment_transaction_record}, whose layout is its tagged root only. */
public class FragmentTransactionRecordBindingImpl extends PlainViewDataBinding {

    public FragmentTransactionRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
