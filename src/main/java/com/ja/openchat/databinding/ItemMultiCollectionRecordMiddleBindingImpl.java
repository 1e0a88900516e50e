package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code item_multi_collection_record_middle}, whose layout is its tagged root only. */
public class ItemMultiCollectionRecordMiddleBindingImpl extends PlainViewDataBinding {

    public ItemMultiCollectionRecordMiddleBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
