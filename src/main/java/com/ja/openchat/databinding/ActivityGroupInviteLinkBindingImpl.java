package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code activity_group_invite_link}, whose layout is its tagged root only. */
public class ActivityGroupInviteLinkBindingImpl extends PlainViewDataBinding {

    public ActivityGroupInviteLinkBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
