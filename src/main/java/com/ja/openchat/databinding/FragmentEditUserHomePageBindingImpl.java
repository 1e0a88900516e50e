package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code fragment_edit_user_home_page}, whose layout is its tagged root only. */
public class FragmentEditUserHomePageBindingImpl extends PlainViewDataBinding {

    public FragmentEditUserHomePageBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
