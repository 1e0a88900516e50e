package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code activity_edit_group_chat}, whose layout is its tagged root only. */
public class ActivityEditGroupChatBindingImpl extends PlainViewDataBinding {

    public ActivityEditGroupChatBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
