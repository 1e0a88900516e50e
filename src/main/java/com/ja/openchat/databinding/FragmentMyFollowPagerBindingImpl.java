package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code fragment_my_follow_pager}, whose layout is its tagged root only. */
public class FragmentMyFollowPagerBindingImpl extends PlainViewDataBinding {

    public FragmentMyFollowPagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
