package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code fragment_red_packet_record}, whose layout is its tagged root only. */
public class FragmentRedPacketRecordBindingImpl extends PlainViewDataBinding {

    public FragmentRedPacketRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
