package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code fragment_wallet}, whose layout is its tagged root only. */
public class FragmentWalletBindingImpl extends PlainViewDataBinding {

    public FragmentWalletBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
