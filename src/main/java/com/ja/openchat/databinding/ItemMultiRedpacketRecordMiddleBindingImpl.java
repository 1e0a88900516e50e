package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code item_multi_redpacket_record_middle}, whose layout is its tagged root only. */
public class ItemMultiRedpacketRecordMiddleBindingImpl extends PlainViewDataBinding {

    public ItemMultiRedpacketRecordMiddleBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
