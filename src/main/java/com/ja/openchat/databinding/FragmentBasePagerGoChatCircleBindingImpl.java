package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code fragment_base_pager_go_chat_circle}, whose layout is its tagged root only. */
public class FragmentBasePagerGoChatCircleBindingImpl extends PlainViewDataBinding {

    public FragmentBasePagerGoChatCircleBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
