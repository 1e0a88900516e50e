package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code fragment_collection_record}, whose layout is its tagged root only. */
public class FragmentCollectionRecordBindingImpl extends PlainViewDataBinding {

    public FragmentCollectionRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
