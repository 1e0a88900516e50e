package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code activity_setting_backgound}, whose layout is its tagged root only. */
public class ActivitySettingBackgoundBindingImpl extends PlainViewDataBinding {

    public ActivitySettingBackgoundBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
