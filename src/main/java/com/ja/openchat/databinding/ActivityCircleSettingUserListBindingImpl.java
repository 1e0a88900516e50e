package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code activity_circle_setting_user_list}, whose layout is its tagged root only. */
public class ActivityCircleSettingUserListBindingImpl extends PlainViewDataBinding {

    public ActivityCircleSettingUserListBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
