package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code activity_group_chat_media}, whose layout is its tagged root only. */
public class ActivityGroupChatMediaBindingImpl extends PlainViewDataBinding {

    public ActivityGroupChatMediaBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
