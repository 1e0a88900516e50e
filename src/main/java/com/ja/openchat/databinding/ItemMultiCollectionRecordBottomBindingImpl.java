package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code item_multi_collection_record_bottom}, whose layout is its tagged root only. */
public class ItemMultiCollectionRecordBottomBindingImpl extends PlainViewDataBinding {

    public ItemMultiCollectionRecordBottomBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
