/*
 * Concrete binding for fragment_add_contact. Slots: 0 the root, 1 to 3 the views tagged binding_N
 * (my user id, scan, phone contacts), 4 to 7 the views with ids. Local fields 0 and 1 are
 * my_user_value and userNameSub, shown together in slot 1; bit 2 is the view model.
 */
package com.ja.openchat.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ja.openchat.BR;
import com.ja.openchat.R;
import com.ja.openchat.viewmodels.AddContactFragmentViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentAddContactBindingImpl extends FragmentAddContactBinding {

    /**
     * Maps each id to a slot from 4 to 7, after the root and the three tagged views, so
     * mapBindings places these views where the constructor casts them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_search, 4);
        sViewsWithIds.put(R.id.tab_user, 5);
        sViewsWithIds.put(R.id.tab_group, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
    }
    /**
     * Holds slots 0 to 3: the root and the three tagged views.
     */
    @NonNull
    private final View[] mBoundViews = new View[4];

    public FragmentAddContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The eight slots are the root, the three tagged views and the four views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentAddContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local field slots, for my_user_value and userNameSub.
        super(bindingComponent, root, 2
            , (EditText) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (RecyclerView) bindings[7]
            );
        for (int i = 0; i < 4; i++) {
            mBoundViews[i] = (View) bindings[i];
            mBoundViews[i].setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x7, which covers bits 0 to 2, so both the text section and the command
                // section run.
                mDirtyFlags = 0x7L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check is done under the same lock that executeBindings uses to clear the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.viewModel == variableId) {
            setViewModel((AddContactFragmentViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable AddContactFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bits are OR-ed in and include 0x4, so the click commands are attached again from
            // the new model along with the text.
            mDirtyFlags |= 0x7L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slots 0 and 1 are ever registered, so in practice a whole-value change sets just
        // bit 0x1 or 0x2.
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
        AddContactFragmentViewModel vm = mViewModel;
        // Runs if either text field changed, or for a new model or a full invalidate, since 0x7
        // covers both of those bits.
        if ((dirtyFlags & 0x3L) != 0) {
            // Moving both registrations with each pass stops a replaced model's fields from
            // marking bits on this binding.
            updateRegistration(0, vm == null ? null : vm.my_user_value);
            updateRegistration(1, vm == null ? null : vm.userNameSub);
            // Like the expression viewModel.my_user_value + viewModel.userNameSub.
            TextViewBindingAdapter.setText((TextView) mBoundViews[1],
                    vm == null ? null : vm.my_user_value.get() + vm.userNameSub.get());
        }
        // Only bit 0x4 reaches this step, and it is set just by invalidateAll and setViewModel; a
        // null model skips it.
        if ((dirtyFlags & 0x4L) != 0 && vm != null) {
            ViewAdapter.onClickCommand(mBoundViews[1], vm.my_user_value_click, false);
            ViewAdapter.onClickCommand(mBoundViews[2], vm.scan_btn, false);
            ViewAdapter.onClickCommand(mBoundViews[3], vm.add_phone_contact, false);
        }
    }
    /**
     * Starts with every bit set, until the constructor's invalidateAll sets it to 0x7.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
