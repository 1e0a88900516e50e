/*
 * Declares the binding for the topnavigationbar layout, whose back ImageView and title TextView
 * are handed in by the concrete subclass and kept in final fields. The static inflate and bind
 * helpers without a component pass the default DataBindingComponent to their overloads, which go
 * through ViewDataBinding with R.layout.topnavigationbar.
 */
package com.ja.openchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ja.openchat.R;

public abstract class TopnavigationbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  protected TopnavigationbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static TopnavigationbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopnavigationbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.topnavigationbar under root, attaching it only when
    // attachToRoot is true, and returns the binding made for that layout.
    return ViewDataBinding.<TopnavigationbarBinding>inflateInternal(inflater, R.layout.topnavigationbar, root, attachToRoot, component);
  }

  public static TopnavigationbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopnavigationbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a topnavigationbar layout; the result is cast to this type.
    return (TopnavigationbarBinding)bind(component, view, R.layout.topnavigationbar);
  }
}
