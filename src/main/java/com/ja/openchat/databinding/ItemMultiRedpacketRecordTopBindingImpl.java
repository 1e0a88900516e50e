package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code item_multi_redpacket_record_top}, whose layout is its tagged root only. */
public class ItemMultiRedpacketRecordTopBindingImpl extends PlainViewDataBinding {

    public ItemMultiRedpacketRecordTopBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
