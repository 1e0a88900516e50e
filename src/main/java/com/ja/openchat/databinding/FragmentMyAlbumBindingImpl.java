package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code fragment_my_album}, whose layout is its tagged root only. */
public class FragmentMyAlbumBindingImpl extends PlainViewDataBinding {

    public FragmentMyAlbumBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
