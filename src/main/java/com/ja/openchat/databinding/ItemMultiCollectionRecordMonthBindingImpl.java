package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code item_multi_collection_record_month}, whose layout is its tagged root only. */
public class ItemMultiCollectionRecordMonthBindingImpl extends PlainViewDataBinding {

    public ItemMultiCollectionRecordMonthBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
