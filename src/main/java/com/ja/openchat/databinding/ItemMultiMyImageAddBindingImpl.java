package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code item_multi_my_image_add}, whose layout is its tagged root only. */
public class ItemMultiMyImageAddBindingImpl extends PlainViewDataBinding {

    public ItemMultiMyImageAddBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
