package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code activity_groups_members_choose}, whose layout is its tagged root only. */
public class ActivityGroupsMembersChooseBindingImpl extends PlainViewDataBinding {

    public ActivityGroupsMembersChooseBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
