/*
 * Abstract binding for the register screen: it exposes six views of fragment_register as final
 * fields and keeps the view model for the subclass to bind. The static methods either inflate the
 * layout or bind an existing view; the one-argument forms pass DataBindingUtil's default component
 * to the deprecated forms, which hand off to the data binding runtime.
 */
package com.ja.openchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ja.openchat.R;
import com.ja.openchat.viewmodels.RegisterViewModel;
import com.ja.openchat.views.TopNavigationBar;

public abstract class FragmentRegisterBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPassword1;

  @NonNull
  public final ImageView ivSwichPasswrod;

  @NonNull
  public final ImageView ivSwichPasswrod1;

  @NonNull
  public final TopNavigationBar titleBar;

  @NonNull
  public final TextView tvCode;

  @Bindable
  protected RegisterViewModel mViewModel;

  /**
   * The subclass passes in the views it found in the layout; they are assigned once here and never
   * change.
   */
  protected FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPassword, EditText etPassword1, ImageView ivSwichPasswrod,
      ImageView ivSwichPasswrod1, TopNavigationBar titleBar, TextView tvCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPassword = etPassword;
    this.etPassword1 = etPassword1;
    this.ivSwichPasswrod = ivSwichPasswrod;
    this.ivSwichPasswrod1 = ivSwichPasswrod1;
    this.titleBar = titleBar;
    this.tvCode = tvCode;
  }

  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

  @Nullable
  public RegisterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_register under the given parent, attaching it only if attachToRoot is
    // true, and returns the binding created for that layout.
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, R.layout.fragment_register, root, attachToRoot, component);
  }

  public static FragmentRegisterBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_register for the returned binding to
    // match.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime finds the binding by the layout id, and the cast gives it the type of this
    // class.
    return (FragmentRegisterBinding)bind(component, view, R.layout.fragment_register);
  }
}
