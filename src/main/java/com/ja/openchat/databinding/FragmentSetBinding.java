package com.ja.openchat.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ja.openchat.viewmodels.SetViewModel;

/** Binding of fragment_set: the rows bound to SetViewModel, and the log-out row that the screen wires itself. */
public abstract class FragmentSetBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLogout;

  @Bindable
  protected SetViewModel mViewModel;

  protected FragmentSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLogout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLogout = tvLogout;
  }

  public abstract void setViewModel(@Nullable SetViewModel viewModel);

  @Nullable
  public SetViewModel getViewModel() {
    return mViewModel;
  }
}
