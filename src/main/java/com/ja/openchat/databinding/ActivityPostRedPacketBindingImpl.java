package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code activity_post_red_packet}, whose layout is its tagged root only. */
public class ActivityPostRedPacketBindingImpl extends PlainViewDataBinding {

    public ActivityPostRedPacketBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
