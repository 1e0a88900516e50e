package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code fragment_set_nick_name}, which binds no variable. */
public class FragmentSetNickNameBindingImpl extends PlainViewDataBinding {

    public FragmentSetNickNameBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
