/*
 * Declares the add-contact screen's id-bound views and its bindable view model, which the concrete
 * binding fills from the inflated layout. The subclass implements setViewModel and supplies the
 * view instances through the constructor.
 */
package com.ja.openchat.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ja.openchat.viewmodels.AddContactFragmentViewModel;

/** Binding of fragment_add_contact: the search box, the two tabs and the result list are wired by the screen. */
public abstract class FragmentAddContactBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView tabUser;

  @NonNull
  public final TextView tabGroup;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it can be null.
   */
  @Bindable
  protected AddContactFragmentViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected FragmentAddContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, TextView tabUser, TextView tabGroup, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.tabUser = tabUser;
    this.tabGroup = tabGroup;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable AddContactFragmentViewModel viewModel);

  @Nullable
  public AddContactFragmentViewModel getViewModel() {
    return mViewModel;
  }
}
