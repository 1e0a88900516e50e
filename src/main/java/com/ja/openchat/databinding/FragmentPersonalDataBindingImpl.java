/*
 * Concrete binding for fragment_personal_data. Slots: 0 the root, 1 to 14 the views tagged
 * binding_N. Local fields 0 to 6 are the view model's userName, userNameSub, userPhone,
 * userSignature, showRigthArrow, countryName and userAvatar; bit 7 is the view model itself.
 */
package com.ja.openchat.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ja.openchat.BR;
import com.ja.openchat.viewmodels.PersonalDataViewModel;
import com.ja.openchat.views.UserAvatarView;
import com.zy.openchat.core.model.user.UserInfo;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Each observable field has its own dirty bit, so a change to one field rebinds only that row,
 * while bit 7 rewires the click handlers.
 */
public class FragmentPersonalDataBindingImpl extends FragmentPersonalDataBinding {

    /** Slot of the text each string field fills, by local field id (-1: not a text). */
    private static final int[] TEXT_SLOTS = {4, 6, 9, 11, -1, 13, -1};
    /**
     * Indexed by slot, so mBoundViews[k] is the view tagged binding_k, and index 0 is the root.
     */
    @NonNull
    private final View[] mBoundViews = new View[15];

    public FragmentPersonalDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots and no id map: every view is found by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, null));
    }
    private FragmentPersonalDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields, one for each observable the loop registers.
        super(bindingComponent, root, 7);
        for (int i = 0; i < 15; i++) {
            mBoundViews[i] = (View) bindings[i];
            // Clears the tag each view was found by; setRootTag then marks the root as belonging
            // to this binding.
            mBoundViews[i].setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0xff sets bits 0 to 7: all seven fields and the view model.
                mDirtyFlags = 0xffL;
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
            setViewModel((PersonalDataViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable PersonalDataViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model also dirties every field, since each field must be re-registered on
            // the new model's observables.
            mDirtyFlags |= 0xffL;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-value change (BR._all) sets the field's bit; for example userPhone, local
        // id 2, sets 1L << 2 = 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PersonalDataViewModel vm = mViewModel;
        // A null view model gives an array of nulls, so each dirty row is fed null and its
        // registration dropped.
        ObservableField<?>[] fields = vm == null ? new ObservableField<?>[7] : new ObservableField<?>[] {vm.userName,
                vm.userNameSub, vm.userPhone, vm.userSignature, vm.showRigthArrow, vm.countryName, vm.userAvatar};
        // Only dirty fields are handled; field 6, the avatar, is shown only when non-null, so a
        // null avatar leaves the previous user displayed.
        for (int i = 0; i < 7; i++) {
            if ((dirtyFlags & (1L << i)) == 0) {
                continue;
            }
            // Registers a listener on field i so its later changes arrive in onFieldChange with
            // local id i.
            updateRegistration(i, fields[i]);
            Object value = fields[i] == null ? null : fields[i].get();
            // Example: i = 3 (userSignature) gives TEXT_SLOTS[3] = 11, so the signature text goes
            // to mBoundViews[11].
            if (TEXT_SLOTS[i] >= 0) {
                TextViewBindingAdapter.setText((TextView) mBoundViews[TEXT_SLOTS[i]], (String) value);
            } else if (i == 4) {
                mBoundViews[7].setVisibility(Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE);
            } else if (value != null) {
                ((UserAvatarView) mBoundViews[2]).showUser((UserInfo) value);
            }
        }
        // Click handlers are wired only when bit 7 is set (a new view model or invalidateAll);
        // field changes do not rewire them.
        if ((dirtyFlags & 0x80L) != 0 && vm != null) {
            ViewAdapter.onClickCommand(mBoundViews[1], vm.headerOnClickCommand, false);
            ViewAdapter.onClickCommand(mBoundViews[3], vm.nickOnClickCommand, false);
            ViewAdapter.onClickCommand(mBoundViews[5], vm.nameOnClickCommand, false);
            ViewAdapter.onClickCommand(mBoundViews[10], vm.signatureOnClickCommand, false);
            ViewAdapter.onClickCommand(mBoundViews[12], vm.countryOnClickCommand, false);
            ViewAdapter.onClickCommand(mBoundViews[14], vm.qrOnClickCommand, false);
            onLongClickCommand(mBoundViews[3], vm.nickOnLongClickCommand);
            onLongClickCommand(mBoundViews[5], vm.nameOnLongClickCommand);
            onLongClickCommand(mBoundViews[8], vm.phoneOnLongClickCommand);
        }
    }

    /**
     * Returning true marks the long press as handled, so no ordinary click follows it.
     */
    private static void onLongClickCommand(View view, final BindingCommand command) {
        view.setOnLongClickListener(v -> {
            command.execute();
            return true;
        });
    }
    /**
     * Starts with every bit set; the constructor replaces it with 0xff.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
