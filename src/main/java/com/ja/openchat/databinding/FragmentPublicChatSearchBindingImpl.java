package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code fragment_public_chat_search}, whose layout is its tagged root only. */
public class FragmentPublicChatSearchBindingImpl extends PlainViewDataBinding {

    public FragmentPublicChatSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
