/*
 * Concrete binding for fragment_set. Slots: 0 the root, 1 to 13 the views tagged binding_N, 14 the
 * log-out row (by id). The three texts follow SetViewModel's observable fields (local fields 0 to
 * 2: pwdDes, lanuageValue, cacheValue); the rows run its commands.
 */
package com.ja.openchat.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ja.openchat.BR;
import com.ja.openchat.R;
import com.ja.openchat.viewmodels.SetViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentSetBindingImpl extends FragmentSetBinding {

    /**
     * Only the log-out row is found by id, at slot 14; the other slots are found by their
     * binding_N tags, which is why the view array below stops at 14.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_logout, 14);
    }
    /** The views tagged binding_1 to binding_13, by their number. */
    @NonNull
    private final View[] mBoundViews = new View[14];

    public FragmentSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private FragmentSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are reserved for the observable texts, and slot 14 goes to the base
        // class as its log-out TextView.
        super(bindingComponent, root, 3
            , (TextView) bindings[14]
            );
        // Index 0 holds the root, so every index equals its slot number; the binding tags are
        // cleared once the mapping has read them.
        for (int i = 0; i < 14; i++) {
            mBoundViews[i] = (View) bindings[i];
            mBoundViews[i].setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0xfL;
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
            setViewModel((SetViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model brings new field objects and commands, so all four bits are set,
            // not just bit 3.
            mDirtyFlags |= 0xfL;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field N sets bit N, so only the text that changed is set again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        // ObservableField reports a set with BR._all; any other field id leaves the flags alone
        // and returns false, so no rebind is asked for.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared under the lock, so a change that lands during this pass sets
        // a bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SetViewModel viewModel = mViewModel;
        // With no view model the three fields are null, which drops any old registration and
        // empties the texts.
        ObservableField<?>[] fields = viewModel == null ? new ObservableField<?>[3]
                : new ObservableField<?>[] {viewModel.pwdDes, viewModel.lanuageValue, viewModel.cacheValue};
        // Field index to slot: pwdDes to 3, lanuageValue to 9, cacheValue to 11; e.g. a change to
        // lanuageValue sets bit 1 (0x2), and only slot 9's text is set again.
        int[] textSlots = {3, 9, 11};
        for (int i = 0; i < 3; i++) {
            if ((dirtyFlags & (1L << i)) != 0) {
                // Registering the current field object replaces the one watched after the last
                // pass, if any.
                updateRegistration(i, fields[i]);
                TextViewBindingAdapter.setText((TextView) mBoundViews[textSlots[i]], fields[i] == null ? null : (String) fields[i].get());
            }
        }
        // Commands are attached only when bit 3 is set, by invalidateAll or setViewModel, and only
        // if a view model exists.
        if ((dirtyFlags & 0x8L) != 0 && viewModel != null) {
            // Each entry sits at its view's slot; null at 0, 9 and 11 leaves the root and those
            // two text views without a click command.
            BindingCommand[] commands = {null, viewModel.personalDataOnClickCommand, viewModel.accountSecurityOnClickCommand,
                    viewModel.setPwdOnClickCommand, viewModel.commonOnClickCommand, viewModel.notificationSoundSetOnClickCommand,
                    viewModel.privacyRightsSetOnClickCommand, viewModel.dataStorageOnClickCommand, viewModel.languageClickCommand,
                    null, viewModel.cleanCacheBtnOnClickCommand, null, viewModel.aboutOnClickCommand, viewModel.btnOnClickCommand};
            for (int i = 1; i < commands.length; i++) {
                if (commands[i] != null) {
                    ViewAdapter.onClickCommand(mBoundViews[i], commands[i], false);
                }
            }
        }
    }
    /** Bits 0 to 2 are the local fields, bit 3 the view model. */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
