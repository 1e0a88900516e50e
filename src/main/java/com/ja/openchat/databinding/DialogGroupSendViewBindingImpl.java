package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code dialog_group_send_view}, whose layout is its tagged root only. */
public class DialogGroupSendViewBindingImpl extends PlainViewDataBinding {

    public DialogGroupSendViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
