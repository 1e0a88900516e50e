package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code item_multi_my_image_publish}, whose layout is its tagged root only. */
public class ItemMultiMyImagePublishBindingImpl extends PlainViewDataBinding {

    public ItemMultiMyImagePublishBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
