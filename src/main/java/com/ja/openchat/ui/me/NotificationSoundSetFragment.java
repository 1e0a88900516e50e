/*
 * Shows the notification sound screen from the fragment_notification_sound_set layout, bound to a
 * plain BaseViewModel; the fragment adds no behaviour of its own beyond naming its layout and
 * binding variable.
 */
package com.ja.openchat.ui.me;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.ja.openchat.BR;
import com.ja.openchat.R;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;

/** The notification sound screen: its title only. */
public class NotificationSoundSetFragment extends BaseFragment<ViewDataBinding, BaseViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_notification_sound_set;
    }

    @Override
    public int initVariableId() {
        // The base class binds the view model to the layout variable with this id.
        return BR.viewModel;
    }
}
