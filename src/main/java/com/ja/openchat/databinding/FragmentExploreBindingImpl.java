package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code fragment_explore}, whose layout is its tagged root only. */
public class FragmentExploreBindingImpl extends PlainViewDataBinding {

    public FragmentExploreBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
