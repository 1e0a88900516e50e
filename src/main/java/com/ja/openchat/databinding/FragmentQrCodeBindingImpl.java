package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code fragment_qr_code}, whose layout is its tagged root only. */
public class FragmentQrCodeBindingImpl extends PlainViewDataBinding {

    public FragmentQrCodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
