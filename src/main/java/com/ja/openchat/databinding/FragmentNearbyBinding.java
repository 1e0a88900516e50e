/*
 * Abstract base that the generated subclass completes: it keeps the list view found in the layout
 * and the current view model, which the subclass's setViewModel stores before scheduling a rebind.
 */
package com.ja.openchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ja.openchat.viewmodels.NearbyViewModel;

/** Binding of fragment_nearby: the list shows the view model's item view models. */
public abstract class FragmentNearbyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected NearbyViewModel mViewModel;

  /**
   * The subclass hands in the list it located among the layout's views, plus how many observables
   * it may register.
   */
  protected FragmentNearbyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable NearbyViewModel viewModel);
}
