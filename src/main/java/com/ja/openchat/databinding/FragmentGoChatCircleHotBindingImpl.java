package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code fragment_go_chat_circle_hot}, whose layout is its tagged root only. */
public class FragmentGoChatCircleHotBindingImpl extends PlainViewDataBinding {

    public FragmentGoChatCircleHotBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
