/*
 * Nearby people screen. initData gives the RecyclerView a vertical linear layout, passes the view
 * model the hosting activity and then asks it to refresh, so the list loads whenever the
 * fragment's data is initialised.
 */
package com.ja.openchat.ui.contact;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ja.openchat.BR;
import com.ja.openchat.R;
import com.ja.openchat.databinding.FragmentNearbyBinding;
import com.ja.openchat.viewmodels.NearbyViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

/** People nearby: NearbyViewModel's list, refreshed when the screen opens. */
public class NearbyFragment extends BaseFragment<FragmentNearbyBinding, NearbyViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_nearby;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // Set before refresh, so rows can be laid out as soon as data arrives.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewModel.setContext(requireActivity());
        viewModel.refresh();
    }
}
