package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code item_multi_my_image_publish_at}, whose layout is its tagged root only. */
public class ItemMultiMyImagePublishAtBindingImpl extends PlainViewDataBinding {

    public ItemMultiMyImagePublishAtBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
