package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code activity_edit_user_profile}, whose layout is its tagged root only. */
public class ActivityEditUserProfileBindingImpl extends PlainViewDataBinding {

    public ActivityEditUserProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
