package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code activity_user_tags}, whose layout is its tagged root only. */
public class ActivityUserTagsBindingImpl extends PlainViewDataBinding {

    public ActivityUserTagsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
