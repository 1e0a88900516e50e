package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code activity_remove_circle_setting_users}, whose layout is its tagged root only. */
public class ActivityRemoveCircleSettingUsersBindingImpl extends PlainViewDataBinding {

    public ActivityRemoveCircleSettingUsersBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
