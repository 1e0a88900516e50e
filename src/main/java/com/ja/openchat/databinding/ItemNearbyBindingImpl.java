/*
 * Concrete binding for item_nearby. Slots: 0 the root, 1 the avatar, 2 the name, 3 the distance,
 * all tagged binding_N. The item view model's values are fixed, so nothing is observed.
 */
package com.ja.openchat.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ja.openchat.BR;
import com.ja.openchat.viewmodels.NearbyItemViewModel;
import com.ja.openchat.views.UserAvatarView;

public class ItemNearbyBindingImpl extends ItemNearbyBinding {

    @NonNull
    private final UserAvatarView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    /**
     * No ids are mapped, so the four slots are found only by their binding_N tags.
     */
    public ItemNearbyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemNearbyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the item's values are read once per pass and never watched, so
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (UserAvatarView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag and stands for the view model.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.viewModel == variableId) {
            setViewModel((NearbyItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable NearbyItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting a new view model, null included, schedules a pass through requestRebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are taken and cleared under the lock before any view is touched.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NearbyItemViewModel vm = mViewModel;
        // With no view model the views keep whatever they showed before.
        if ((dirtyFlags & 0x1L) != 0 && vm != null) {
            // The avatar shows the user object when one is set and falls back to the name
            // otherwise; with user null it calls showName(vm.name).
            if (vm.user != null) {
                mboundView1.showUser(vm.user);
            } else {
                mboundView1.showName(vm.name);
            }
            // The name text is set whether or not the avatar used the user object.
            TextViewBindingAdapter.setText(mboundView2, vm.name);
            TextViewBindingAdapter.setText(mboundView3, vm.distance);
        }
    }
    /**
     * The all-ones start value is replaced by 0x1 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
