package com.ja.openchat.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.ja.openchat.R;

/** Binding of {@code fragment_set_nick_name}, which binds no variable; the screen wires its views. */
public class FragmentSetNickNameBindingImpl extends PlainViewDataBinding {
    public final EditText etNickName;
    public final TextView tvConfirm;

    public FragmentSetNickNameBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        etNickName = root.findViewById(R.id.et_nick_name);
        tvConfirm = root.findViewById(R.id.tv_confirm);
    }
}
