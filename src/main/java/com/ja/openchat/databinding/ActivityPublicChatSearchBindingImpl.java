package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code activity_public_chat_search}, whose layout is its tagged root only. */
public class ActivityPublicChatSearchBindingImpl extends PlainViewDataBinding {

    public ActivityPublicChatSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
