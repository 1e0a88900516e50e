/*
 * Shows the my QR code screen from the fragment_qr_code layout, bound to a plain BaseViewModel;
 * the fragment itself adds no behaviour beyond naming its layout and binding variable.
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

/** The my QR code screen: its title only. */
public class QrCodeFragment extends BaseFragment<ViewDataBinding, BaseViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_qr_code;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
