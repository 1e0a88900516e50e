package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code fragment_base_pager_nearby}, whose layout is its tagged root only. */
public class FragmentBasePagerNearbyBindingImpl extends PlainViewDataBinding {

    public FragmentBasePagerNearbyBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
