package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code fragment_set_ali_wechat_pay_account}, whose layout is its tagged root only. */
public class FragmentSetAliWechatPayAccountBindingImpl extends PlainViewDataBinding {

    public FragmentSetAliWechatPayAccountBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
