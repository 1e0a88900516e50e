/*
 * Phone contacts screen that inflates fragment_mobile_contact_home with the base view model and
 * adds no behaviour of its own.
 */
package com.ja.openchat.ui.contact;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.ja.openchat.BR;
import com.ja.openchat.R;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;

/** The phone contacts screen: its title only. */
public class MobileContactFragment extends BaseFragment<ViewDataBinding, BaseViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_mobile_contact_home;
    }

    @Override
    public int initVariableId() {
        // Data-binding variable id the base class uses to bind the view model into the layout.
        return BR.viewModel;
    }
}
