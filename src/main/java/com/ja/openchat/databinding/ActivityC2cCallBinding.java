/*
 * Gives typed references to the views of the activity_c2c_call layout (the one-to-one call screen):
 * the blurred background, the video and voice content layouts, the three toolbars and their buttons.
 * Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that
 * same layout id; the concrete subclass fills the final fields once through the constructor.
 */
package com.ja.openchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ja.openchat.R;
import com.ja.openchat.viewmodels.C2CActivityViewModel;
import com.ja.openchat.views.UserAvatarView;

/**
 * Concrete subclasses supply the views and implement setViewModel and the rebind logic. Instances
 * come from the static factories below, which hand the layout id to the library's mapper to pick
 * that subclass.
 */
public abstract class ActivityC2cCallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bkImageView;

  @NonNull
  public final ImageView ivBarBack;

  @NonNull
  public final ImageView toolbarAudioHangup;

  @NonNull
  public final LinearLayout toolbarAudioLayout;

  @NonNull
  public final ImageView toolbarAudioMute;

  @NonNull
  public final ImageView toolbarAudioSpeaker;

  @NonNull
  public final ImageView toolbarIncomingAccept;

  @NonNull
  public final ImageView toolbarIncomingHangup;

  @NonNull
  public final LinearLayout toolbarIncomingLayout;

  @NonNull
  public final ImageView toolbarVideoHangup;

  @NonNull
  public final LinearLayout toolbarVideoLayout;

  @NonNull
  public final ImageView toolbarVideoToggleCamera;

  @NonNull
  public final FrameLayout videoCallBigVideoView;

  @NonNull
  public final TextView videoCallDisplaynameText;

  @NonNull
  public final UserAvatarView videoCallHeaderImageView;

  @NonNull
  public final FrameLayout videoCallLayout;

  @NonNull
  public final FrameLayout videoCallSmallVideoView;

  @NonNull
  public final TextView videoCallStateText;

  @NonNull
  public final TextView videoCallTimeText;

  @NonNull
  public final TextView voiceCallDisplaynameText;

  @NonNull
  public final UserAvatarView voiceCallHeaderImageView;

  @NonNull
  public final LinearLayout voiceCallLayout;

  @NonNull
  public final TextView voiceCallStateText;

  @NonNull
  public final TextView voiceCallTimeText;

  /**
   * The layout's viewModel variable (BR.viewModel). No view expression reads it; it is kept so the
   * screen's view model can be reached from the binding.
   */
  @Bindable
  protected C2CActivityViewModel mViewModel;

  /**
   * The view parameters follow the fields' alphabetical order, not the layout order, so a subclass
   * must pass each view in this exact position. _localFieldCount is the number of observable
   * locals the subclass tracks; the call screen's subclass passes 0.
   */
  protected ActivityC2cCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bkImageView,
      ImageView ivBarBack,
      ImageView toolbarAudioHangup,
      LinearLayout toolbarAudioLayout,
      ImageView toolbarAudioMute,
      ImageView toolbarAudioSpeaker,
      ImageView toolbarIncomingAccept,
      ImageView toolbarIncomingHangup,
      LinearLayout toolbarIncomingLayout,
      ImageView toolbarVideoHangup,
      LinearLayout toolbarVideoLayout,
      ImageView toolbarVideoToggleCamera,
      FrameLayout videoCallBigVideoView,
      TextView videoCallDisplaynameText,
      UserAvatarView videoCallHeaderImageView,
      FrameLayout videoCallLayout,
      FrameLayout videoCallSmallVideoView,
      TextView videoCallStateText,
      TextView videoCallTimeText,
      TextView voiceCallDisplaynameText,
      UserAvatarView voiceCallHeaderImageView,
      LinearLayout voiceCallLayout,
      TextView voiceCallStateText,
      TextView voiceCallTimeText) {
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final, so each view reference is fixed for the life of the binding and is set
    // only here.
    this.bkImageView = bkImageView;
    this.ivBarBack = ivBarBack;
    this.toolbarAudioHangup = toolbarAudioHangup;
    this.toolbarAudioLayout = toolbarAudioLayout;
    this.toolbarAudioMute = toolbarAudioMute;
    this.toolbarAudioSpeaker = toolbarAudioSpeaker;
    this.toolbarIncomingAccept = toolbarIncomingAccept;
    this.toolbarIncomingHangup = toolbarIncomingHangup;
    this.toolbarIncomingLayout = toolbarIncomingLayout;
    this.toolbarVideoHangup = toolbarVideoHangup;
    this.toolbarVideoLayout = toolbarVideoLayout;
    this.toolbarVideoToggleCamera = toolbarVideoToggleCamera;
    this.videoCallBigVideoView = videoCallBigVideoView;
    this.videoCallDisplaynameText = videoCallDisplaynameText;
    this.videoCallHeaderImageView = videoCallHeaderImageView;
    this.videoCallLayout = videoCallLayout;
    this.videoCallSmallVideoView = videoCallSmallVideoView;
    this.videoCallStateText = videoCallStateText;
    this.videoCallTimeText = videoCallTimeText;
    this.voiceCallDisplaynameText = voiceCallDisplaynameText;
    this.voiceCallHeaderImageView = voiceCallHeaderImageView;
    this.voiceCallLayout = voiceCallLayout;
    this.voiceCallStateText = voiceCallStateText;
    this.voiceCallTimeText = voiceCallTimeText;
  }

  /**
   * Implementations store the model in mViewModel and request a rebind. setVariable with
   * BR.viewModel also routes here.
   */
  public abstract void setViewModel(@Nullable C2CActivityViewModel viewModel);

  @Nullable
  public C2CActivityViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static ActivityC2cCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use DataBindingUtil.inflate(inflater, R.layout.activity_c2c_call, root, attachToRoot, component) instead.
   */
  @NonNull
  @Deprecated
  public static ActivityC2cCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_c2c_call and binds the result. When attachToRoot
    // is true the inflated view is added to root, and root supplies the layout params.
    return ViewDataBinding.<ActivityC2cCallBinding>inflateInternal(inflater, R.layout.activity_c2c_call, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityC2cCallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the layout_ attributes on the layout's root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use DataBindingUtil.inflate(inflater, R.layout.activity_c2c_call, null, false, component) instead.
   */
  @NonNull
  @Deprecated
  public static ActivityC2cCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates a detached view that the caller must add to a parent itself.
    return ViewDataBinding.<ActivityC2cCallBinding>inflateInternal(inflater, R.layout.activity_c2c_call, null, false, component);
  }

  public static ActivityC2cCallBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_c2c_call layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use DataBindingUtil.bind(view, component) instead.
   */
  @Deprecated
  public static ActivityC2cCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper returns the call-screen binding for this layout id.
    return (ActivityC2cCallBinding)bind(component, view, R.layout.activity_c2c_call);
  }
}
