package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code fragment_openchat_circle_publish}, whose layout is its tagged root only. */
public class FragmentOpenchatCirclePublishBindingImpl extends PlainViewDataBinding {

    public FragmentOpenchatCirclePublishBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
