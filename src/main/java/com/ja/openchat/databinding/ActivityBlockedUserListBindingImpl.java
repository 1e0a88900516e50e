package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code activity_blocked_user_list}, whose layout is its tagged root only. */
public class ActivityBlockedUserListBindingImpl extends PlainViewDataBinding {

    public ActivityBlockedUserListBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
