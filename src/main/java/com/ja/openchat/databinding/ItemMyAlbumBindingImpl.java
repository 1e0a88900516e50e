package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code item_my_album}, whose layout is its tagged root only. */
public class ItemMyAlbumBindingImpl extends PlainViewDataBinding {

    public ItemMyAlbumBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
