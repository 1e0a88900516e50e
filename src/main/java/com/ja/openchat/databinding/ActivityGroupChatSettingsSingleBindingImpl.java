package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code activity_group_chat_settings_single}, whose layout is its tagged root only. */
public class ActivityGroupChatSettingsSingleBindingImpl extends PlainViewDataBinding {

    public ActivityGroupChatSettingsSingleBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
