package com.ja.openchat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of {@code fragment_notification_sound_set}, whose layout is its tagged root only. */
public class FragmentNotificationSoundSetBindingImpl extends PlainViewDataBinding {

    public FragmentNotificationSoundSetBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
