package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code fragment_chat_search_page}, whose layout is its tagged root only. */
public class FragmentChatSearchPageBindingImpl extends PlainViewDataBinding {

    public FragmentChatSearchPageBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
