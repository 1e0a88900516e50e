package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code activity_history_chat_search}, whose layout is its tagged root only. */
public class ActivityHistoryChatSearchBindingImpl extends PlainViewDataBinding {

    public ActivityHistoryChatSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
