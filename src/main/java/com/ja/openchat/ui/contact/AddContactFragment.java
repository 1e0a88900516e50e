/*
 * Contact search screen that reruns the view model's doSearch whenever the text changes or a tab
 * is tapped. Each search uses the trimmed keyword and the selected tab. position holds the tab,
 * and selectTab both bolds the matching label and searches, so the selectTab(0) at the end of
 * initData issues the first search with whatever the field holds. The view model is on EventBus
 * from initData until onDestroyView.
 */
package com.ja.openchat.ui.contact;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ja.openchat.BR;
import com.ja.openchat.R;
import com.ja.openchat.databinding.FragmentAddContactBinding;
import com.ja.openchat.viewmodels.AddContactFragmentViewModel;

import org.greenrobot.eventbus.EventBus;

import me.goldze.mvvmhabit.base.BaseFragment;

/** Add contact: searches users (tab 0) or groups (tab 1) as the keyword is typed. */
public class AddContactFragment extends BaseFragment<FragmentAddContactBinding, AddContactFragmentViewModel> {
    /**
     * Tab index passed to doSearch: 0 for users, 1 for groups.
     */
    private int position = 0;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_add_contact;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public AddContactFragmentViewModel initViewModel() {
        // A local factory is used because this view model's constructor takes two arguments; the
        // second is passed as null.
        return new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) new AddContactFragmentViewModel(requireActivity().getApplication(), null);
            }
        }).get(AddContactFragmentViewModel.class);
    }

    @Override
    public void initData() {
        // Registered before the first search below, so the view model is already on the bus when
        // search runs.
        EventBus.getDefault().register(viewModel);
        viewModel.setActivity(requireActivity());
        viewModel.initList(binding.recyclerView);
        // Only afterTextChanged acts, so every edit, including a paste or clearing the field,
        // triggers a fresh search.
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                search();
            }
        });
        binding.tabUser.setOnClickListener(v -> selectTab(0));
        binding.tabGroup.setOnClickListener(v -> selectTab(1));
        selectTab(0);
    }

    private void selectTab(int tab) {
        position = tab;
        // For tab 0 or 1, exactly one label is bold.
        binding.tabUser.setTypeface(null, tab == 0 ? Typeface.BOLD : Typeface.NORMAL);
        binding.tabGroup.setTypeface(null, tab == 1 ? Typeface.BOLD : Typeface.NORMAL);
        search();
    }

    private void search() {
        // Trimmed, so adding only leading or trailing spaces sends the same keyword again.
        viewModel.doSearch(binding.etSearch.getText().toString().trim(), position);
    }

    @Override
    public void onDestroyView() {
        // Matches the register in initData. EventBus rejects registering the same subscriber
        // twice, so a recreated view needs this pairing.
        EventBus.getDefault().unregister(viewModel);
        super.onDestroyView();
    }
}
