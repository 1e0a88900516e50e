/*
 * Abstract base for the personal-data binding: it holds the current view model, which the
 * generated subclass's setViewModel assigns before scheduling a rebind, and getViewModel returns
 * the last one set, possibly null.
 */
package com.ja.openchat.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ja.openchat.viewmodels.PersonalDataViewModel;

/** Binding of fragment_personal_data: every row is bound to PersonalDataViewModel. */
public abstract class FragmentPersonalDataBinding extends ViewDataBinding {
  @Bindable
  protected PersonalDataViewModel mViewModel;

  protected FragmentPersonalDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable PersonalDataViewModel viewModel);

  @Nullable
  public PersonalDataViewModel getViewModel() {
    return mViewModel;
  }
}
