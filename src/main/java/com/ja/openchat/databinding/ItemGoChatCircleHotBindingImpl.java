package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code item_go_chat_circle_hot}, whose layout is its tagged root only. */
public class ItemGoChatCircleHotBindingImpl extends PlainViewDataBinding {

    public ItemGoChatCircleHotBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
