/*
 * Concrete binding for the call screen layout. It resolves the layout's views once into numbered
 * slots and passes them to the base-class fields. The layout binds no view expressions, so a rebind
 * only clears the dirty flags; setting the viewModel variable stores it and marks it dirty.
 */
package com.ja.openchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ja.openchat.BR;
import com.ja.openchat.R;
import com.ja.openchat.viewmodels.C2CActivityViewModel;

public class ActivityC2cCallBindingImpl extends ActivityC2cCallBinding  {

    /**
     * The layout has no included layouts, so this is null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root FrameLayout, 1 to 24 the views with ids, in layout order.
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills while walking the view
        // tree. A view whose id is missing here gets no slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bkImageView, 1);
        sViewsWithIds.put(R.id.videoCallLayout, 2);
        sViewsWithIds.put(R.id.videoCall_BigVideoView, 3);
        sViewsWithIds.put(R.id.videoCall_SmallVideoView, 4);
        sViewsWithIds.put(R.id.videoCall_HeaderImageView, 5);
        sViewsWithIds.put(R.id.videoCall_DisplaynameText, 6);
        sViewsWithIds.put(R.id.videoCall_StateText, 7);
        sViewsWithIds.put(R.id.videoCall_TimeText, 8);
        sViewsWithIds.put(R.id.voiceCallLayout, 9);
        sViewsWithIds.put(R.id.voiceCall_HeaderImageView, 10);
        sViewsWithIds.put(R.id.voiceCall_DisplaynameText, 11);
        sViewsWithIds.put(R.id.voiceCall_StateText, 12);
        sViewsWithIds.put(R.id.voiceCall_TimeText, 13);
        sViewsWithIds.put(R.id.iv_bar_back, 14);
        sViewsWithIds.put(R.id.toolbarAudioLayout, 15);
        sViewsWithIds.put(R.id.toolbarAudioMute, 16);
        sViewsWithIds.put(R.id.toolbarAudioHangup, 17);
        sViewsWithIds.put(R.id.toolbarAudioSpeaker, 18);
        sViewsWithIds.put(R.id.toolbarVideoLayout, 19);
        sViewsWithIds.put(R.id.toolbarVideoToggleCamera, 20);
        sViewsWithIds.put(R.id.toolbarVideoHangup, 21);
        sViewsWithIds.put(R.id.toolbarIncomingLayout, 22);
        sViewsWithIds.put(R.id.toolbarIncomingHangup, 23);
        sViewsWithIds.put(R.id.toolbarIncomingAccept, 24);
    }
    /**
     * The root keeps slot 0 because it has no id entry, and it is held separately from the
     * base-class fields.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityC2cCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: the root at index 0 plus the 24 id slots. The size must exceed the highest
        // index, 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityC2cCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to match the base constructor's parameters (fields by name).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.ja.openchat.views.UserAvatarView) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (com.ja.openchat.views.UserAvatarView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // bindings[0] can be cast to FrameLayout because slot 0 is the root FrameLayout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0] ;
        // Clears the layout tag that mapBindings used to recognise the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1, the invalidate-all bit. It is assigned rather than OR-ed, so it
                // replaces any pending bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending. Because the flags are all ones after field
            // initialisation, this returns true before the first executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel (3) is accepted. For example, setVariable(BR.viewmodel, x) uses id 5
        // and returns false without storing anything.
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException when the variable is not a C2CActivityViewModel.
            // A null value is stored as null.
            setViewModel((C2CActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable C2CActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps a pending invalidate-all bit: 0x2 | 0x1 gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it immediately.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The lock is shared with the setters, so a flag set during the clear is not lost halfway.
        synchronized(this) {
            // Nothing in the layout reads the view model, so only the flags are cleared.
            mDirtyFlags = 0;
        }
    }
    /**
     * flag 0 (0x1L): viewModel
     * flag 1 (0x2L): null
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
