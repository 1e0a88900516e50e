/*
 * Binds no variable: the constructor looks up the phone text, the code input and the confirm view
 * by id once, and the screen uses these fields to wire them itself.
 */
package com.ja.openchat.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.ja.openchat.R;

/** Binding of {@code fragment_phone_code}, which binds no variable; the screen wires its views. */
public class FragmentPhoneCodeBindingImpl extends PlainViewDataBinding {
    public final TextView tvPhone;
    public final EditText etCode;
    public final TextView tvConfirm;

    public FragmentPhoneCodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        tvPhone = root.findViewById(R.id.tv_phone);
        etCode = root.findViewById(R.id.et_code);
        tvConfirm = root.findViewById(R.id.tv_confirm);
    }
}
