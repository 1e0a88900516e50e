package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code activity_red_packet_record}, whose layout is its tagged root only. */
public class ActivityRedPacketRecordBindingImpl extends PlainViewDataBinding {

    public ActivityRedPacketRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
