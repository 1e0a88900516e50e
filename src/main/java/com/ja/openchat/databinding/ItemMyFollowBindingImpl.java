package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code item_my_follow}, whose layout is its tagged root only. */
public class ItemMyFollowBindingImpl extends PlainViewDataBinding {

    public ItemMyFollowBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
