package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code fragment_set_bank_card_account}, whose layout is its tagged root only. */
public class FragmentSetBankCardAccountBindingImpl extends PlainViewDataBinding {

    public FragmentSetBankCardAccountBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
