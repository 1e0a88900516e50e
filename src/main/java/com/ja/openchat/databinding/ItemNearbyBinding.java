/*
 * Declares the abstract binding for the nearby item layout: it holds the bindable
 * NearbyItemViewModel in mViewModel and leaves setViewModel to the concrete subclass, which also
 * passes its local field count to the base constructor.
 */
package com.ja.openchat.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ja.openchat.viewmodels.NearbyItemViewModel;

/** Binding of item_nearby: one user near the signed-in user. */
public abstract class ItemNearbyBinding extends ViewDataBinding {
  @Bindable
  protected NearbyItemViewModel mViewModel;

  protected ItemNearbyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable NearbyItemViewModel viewModel);
}
