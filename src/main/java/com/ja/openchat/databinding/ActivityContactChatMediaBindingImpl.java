package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code activity_contact_chat_media}, whose layout is its tagged root only. */
public class ActivityContactChatMediaBindingImpl extends PlainViewDataBinding {

    public ActivityContactChatMediaBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
