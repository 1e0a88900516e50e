package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code item_multi_collection_record_top}, whose layout is its tagged root only. */
public class ItemMultiCollectionRecordTopBindingImpl extends PlainViewDataBinding {

    public ItemMultiCollectionRecordTopBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
