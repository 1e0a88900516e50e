package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code activity_contact_chat_settings}, whose layout is its tagged root only. */
public class ActivityContactChatSettingsBindingImpl extends PlainViewDataBinding {

    public ActivityContactChatSettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
