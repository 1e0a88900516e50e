package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code activity_red_packet_detail}, whose layout is its tagged root only. */
public class ActivityRedPacketDetailBindingImpl extends PlainViewDataBinding {

    public ActivityRedPacketDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
