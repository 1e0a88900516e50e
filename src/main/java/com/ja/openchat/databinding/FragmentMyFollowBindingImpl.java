package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code fragment_my_follow}, whose layout is its tagged root only. */
public class FragmentMyFollowBindingImpl extends PlainViewDataBinding {

    public FragmentMyFollowBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
