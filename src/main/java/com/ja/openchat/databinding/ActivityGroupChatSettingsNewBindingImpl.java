package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code activity_group_chat_settings_new}, whose layout is its tagged root only. */
public class ActivityGroupChatSettingsNewBindingImpl extends PlainViewDataBinding {

    public ActivityGroupChatSettingsNewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
