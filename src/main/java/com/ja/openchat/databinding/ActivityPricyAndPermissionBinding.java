/*
 * Gives typed references to the views of the activity_pricy_and_permission layout, so callers
 * don't need to look views up by id. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that same layout id. When no component is given,
 * DataBindingUtil's default component is supplied. A concrete subclass fills the final fields once
 * through the protected constructor, and they stay fixed for the binding's life.
 */
package com.ja.openchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ja.openchat.R;

public abstract class ActivityPricyAndPermissionBinding extends ViewDataBinding {
  /**
   * Most settings come in pairs: a LinearLayout row plus an AppCompatTextView showing its current
   * value, for example phoneLayout with phoneValueText. blackLayout, dontLookMeLayout and
   * dontLookOtherLayout are single text views with no paired row.
   */
  @NonNull
  public final AppCompatTextView blackLayout;

  @NonNull
  public final AppCompatTextView dontLookMeLayout;

  @NonNull
  public final AppCompatTextView dontLookOtherLayout;

  @NonNull
  public final LinearLayout groupLayout;

  @NonNull
  public final AppCompatTextView groupValueText;

  @NonNull
  public final LinearLayout lastOnlineLayout;

  @NonNull
  public final AppCompatTextView lastOnlineValueText;

  @NonNull
  public final LinearLayout lookMeScopeLayout;

  @NonNull
  public final AppCompatTextView lookMeScopeText;

  @NonNull
  public final LinearLayout lookOtherScopeLayout;

  @NonNull
  public final AppCompatTextView lookOtherScopeText;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final AppCompatTextView messageValueText;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final AppCompatTextView phoneValueText;

  @NonNull
  public final LinearLayout voiceLayout;

  @NonNull
  public final AppCompatTextView voiceValueText;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. Views are assigned
   * strictly by parameter position, so a subclass must pass them in exactly this order or the
   * fields will hold the wrong views.
   */
  protected ActivityPricyAndPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView blackLayout, AppCompatTextView dontLookMeLayout,
      AppCompatTextView dontLookOtherLayout, LinearLayout groupLayout,
      AppCompatTextView groupValueText, LinearLayout lastOnlineLayout,
      AppCompatTextView lastOnlineValueText, LinearLayout lookMeScopeLayout,
      AppCompatTextView lookMeScopeText, LinearLayout lookOtherScopeLayout,
      AppCompatTextView lookOtherScopeText, LinearLayout messageLayout,
      AppCompatTextView messageValueText, LinearLayout phoneLayout,
      AppCompatTextView phoneValueText, LinearLayout voiceLayout,
      AppCompatTextView voiceValueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blackLayout = blackLayout;
    this.dontLookMeLayout = dontLookMeLayout;
    this.dontLookOtherLayout = dontLookOtherLayout;
    this.groupLayout = groupLayout;
    this.groupValueText = groupValueText;
    this.lastOnlineLayout = lastOnlineLayout;
    this.lastOnlineValueText = lastOnlineValueText;
    this.lookMeScopeLayout = lookMeScopeLayout;
    this.lookMeScopeText = lookMeScopeText;
    this.lookOtherScopeLayout = lookOtherScopeLayout;
    this.lookOtherScopeText = lookOtherScopeText;
    this.messageLayout = messageLayout;
    this.messageValueText = messageValueText;
    this.phoneLayout = phoneLayout;
    this.phoneValueText = phoneValueText;
    this.voiceLayout = voiceLayout;
    this.voiceValueText = voiceValueText;
  }

  @NonNull
  public static ActivityPricyAndPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers without a custom DataBindingComponent can use this
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use DataBindingUtil.inflate(inflater, R.layout.activity_pricy_and_permission, root, attachToRoot, component) instead.
   */
  @NonNull
  @Deprecated
  public static ActivityPricyAndPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<ActivityPricyAndPermissionBinding>inflateInternal(inflater, R.layout.activity_pricy_and_permission, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPricyAndPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout parameters are applied to
    // the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use DataBindingUtil.inflate(inflater, R.layout.activity_pricy_and_permission, null, false, component) instead.
   */
  @NonNull
  @Deprecated
  public static ActivityPricyAndPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root fixed to null and attachToRoot fixed to false.
    return ViewDataBinding.<ActivityPricyAndPermissionBinding>inflateInternal(inflater, R.layout.activity_pricy_and_permission, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one.
   */
  public static ActivityPricyAndPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use DataBindingUtil.bind(view, component) instead.
   */
  @Deprecated
  public static ActivityPricyAndPermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds when the view was inflated from activity_pricy_and_permission, because
    // the layout id decides which binding class the runtime produces.
    return (ActivityPricyAndPermissionBinding)bind(component, view, R.layout.activity_pricy_and_permission);
  }
}
