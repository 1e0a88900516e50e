/*
 * Concrete binding for the privacy-and-permission layout. It resolves the layout's views once into
 * numbered slots and passes them to the base-class fields. It also wraps an included toolbar
 * binding and forwards invalidation, lifecycle and execution to it. The layout binds no variables
 * or observable fields, so a rebind only clears its own dirty flag and runs the toolbar's
 * bindings. The flag is read and written under synchronized(this) on the invalidate, pending-check
 * and execute paths.
 */
package com.ja.openchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ja.openchat.R;

public class ActivityPricyAndPermissionBindingImpl extends ActivityPricyAndPermissionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 19 slots: 0 is the root LinearLayout, 1 is the included toolbar, and 2 to 18
        // are the views with ids listed below. This count must match the one passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // Records that the view in slot 0 includes the toolbar layout under the tag "toolbar",
        // with its binding placed in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        // Maps each view id to its slot in the bindings array. The private constructor reads these
        // same indexes, so changing a slot here means changing it there too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.blackLayout, 2);
        sViewsWithIds.put(R.id.lastOnlineLayout, 3);
        sViewsWithIds.put(R.id.lastOnlineValueText, 4);
        sViewsWithIds.put(R.id.voiceLayout, 5);
        sViewsWithIds.put(R.id.voiceValueText, 6);
        sViewsWithIds.put(R.id.phoneLayout, 7);
        sViewsWithIds.put(R.id.phoneValueText, 8);
        sViewsWithIds.put(R.id.groupLayout, 9);
        sViewsWithIds.put(R.id.groupValueText, 10);
        sViewsWithIds.put(R.id.messageLayout, 11);
        sViewsWithIds.put(R.id.messageValueText, 12);
        sViewsWithIds.put(R.id.dontLookMeLayout, 13);
        sViewsWithIds.put(R.id.dontLookOtherLayout, 14);
        sViewsWithIds.put(R.id.lookMeScopeLayout, 15);
        sViewsWithIds.put(R.id.lookMeScopeText, 16);
        sViewsWithIds.put(R.id.lookOtherScopeLayout, 17);
        sViewsWithIds.put(R.id.lookOtherScopeText, 18);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.ja.openchat.databinding.ToolbarBinding mboundView01;

    public ActivityPricyAndPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the array using the two static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityPricyAndPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is tracked. The slots are reordered to
        // match the base constructor's parameters, for example slot 2 (blackLayout) first, then
        // slot 13 (dontLookMeLayout), then slot 14.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView01 = (com.ja.openchat.databinding.ToolbarBinding) bindings[1] ;
        // Registers the toolbar as a child binding of this one.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0] ;
        // Clears the root view's tag; setRootTag then stores this binding on the root so it can be
        // found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so the bindings run at least once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this binding uses, and the toolbar is invalidated too
                // so both rebind together.
                mDirtyFlags = 0x1L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if either this binding or the toolbar has some, so flushing
            // this binding also covers the toolbar.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar binding uses the same lifecycle owner as this one.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing, returning true in every case.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the toolbar runs, so an invalidation that arrives during
            // execution leaves the flag set for another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView01);
    }
    /**
     * Starts with all bits set, so the binding counts as dirty even before invalidateAll narrows
     * it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
