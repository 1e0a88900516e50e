/*
 * Keeps the login screen's views in step with a LoginViewModel, in both directions. setViewModel,
 * invalidateAll or a change in one of six observed fields sets bits in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits under the lock and, for each set bit,
 * rereads the matching view-model field, moves its observer registration to it and pushes text,
 * visibility or checked state into the views. Edits the user types flow back through the two
 * InverseBindingListeners into userName and password. Bit 0x80 is set by invalidateAll, which the
 * constructor calls, and it is the only bit that attaches the text watchers.
 */
package com.ja.openchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds activity_login to LoginViewModel: user name and password both ways, the clear and
 * show-password buttons with their visibility, the read-terms box, and the five commands.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    /**
     * Null means the layout includes no other binding layouts; this is passed as is to
     * mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, all ten slots filled by mapBindings come from the root and from views
     * tagged in the layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Click target for finishOnClickCommand.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Shows the country name and code, and runs countryOnClickCommand when clicked.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * User-name field: two-way bound to userName, with focus and text-change commands.
     */
    @NonNull
    private final android.widget.EditText mboundView3;
    /**
     * Clear button: its visibility comes from clearBtnVisibility and its click from
     * clearUserNameOnClickCommand.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Read-terms box: checked from isRead, and clicks go to isReadOnClickCommand.
     */
    @NonNull
    private final android.widget.CheckBox mboundView7;
    /**
     * Login button, wired to loginOnClickCommand.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Register button, wired to registerUserOnClickCommand.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        // Runs from the text watcher after the user edits mboundView3, and copies the current text
        // into the view model.
        @Override
        public void onChange() {
            // Inverse of viewModel.userName
            com.ja.openchat.viewmodels.LoginViewModel viewModel = mViewModel;
            // If there is no view model or no userName field, the edit stays only in the view and
            // nothing is thrown.
            if (viewModel != null && viewModel.userName != null) {
                // Setting the field notifies slot 0 and marks bit 0x1, so the text is written back
                // on the next pass; TextViewBindingAdapter.setText leaves the view alone when the
                // contents already match, so the edit does not loop.
                viewModel.userName.set(TextViewBindingAdapter.getTextString(mboundView3));
            }
        }
    };
    /**
     * Same as the user-name listener, but for etPassword and viewModel.password (slot 1, bit 0x2).
     */
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password
            com.ja.openchat.viewmodels.LoginViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.password != null) {
                viewModel.password.set(TextViewBindingAdapter.getTextString(etPassword));
            }
        }
    };

    /**
     * mapBindings walks the view tree under root and returns ten views, each placed at the index
     * given by its binding tag.
     */
    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Six local field slots are reserved, one for each observable in the flag mapping. bindings[5]
     * and bindings[6] are handed to the base class, which exposes them as etPassword and
     * ivSwichPasswrod.
     */
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[6]
            );
        // Each view's tag is cleared once mapBindings has read it, which frees the tag for other
        // use.
        this.etPassword.setTag(null);
        this.ivSwichPasswrod.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.CheckBox) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Marks root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Schedules the first full bind, so the views show the view model as soon as one is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the bits instead of OR-ing them in, because 0x80 alone
                // is enough: every section mask in executeBindings includes it, so any pending
                // field bits are already covered.
                mDirtyFlags = 0x80L;
        }
        // Queues executeBindings instead of running it here, so several changes in a row are
        // applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any change has not yet been applied to the views.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            // If variable is not a LoginViewModel, the cast throws ClassCastException; a null
            // variable is accepted and clears the model.
            setViewModel((com.ja.openchat.viewmodels.LoginViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.ja.openchat.viewmodels.LoginViewModel ViewModel) {
        // The 0x40 bit is part of every section mask, so a new model, or null, makes every field
        // be read again and every observer move to the new model's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells anyone observing this binding that variable 3 has changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Slots 0 to 5 follow the flag mapping at the end; each whole-value change (fieldId 0) marks
     * its own flag.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: calling viewModel.password.set(...) reaches this method with localFieldId 1,
        // which sets bit 0x2, so only the password section (mask 0xc2) runs on the next pass.
        if (localFieldId >= 0 && localFieldId < 6 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives while the views
        // are being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, so a setViewModel that happens during this pass cannot mix two
        // models in the same update.
        com.ja.openchat.viewmodels.LoginViewModel viewModel = mViewModel;
        // These defaults are what the views get when the model is null: null text, visibility 0
        // (View.VISIBLE), unchecked, and null commands.
        androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        java.lang.String viewModelUserNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelPasswordGet = null;
        androidx.databinding.ObservableInt viewModelClearBtnVisibility = null;
        int viewModelClearBtnVisibilityValue = 0;
        androidx.databinding.ObservableInt viewModelPwdBtnVisibility = null;
        int viewModelPwdBtnVisibilityValue = 0;
        androidx.databinding.ObservableField<com.sahooz.library.Country> viewModelCountry = null;
        java.lang.String viewModelCountryText = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsRead = null;
        boolean viewModelIsReadValue = false;
        BindingCommand viewModelFinishOnClickCommand = null;
        BindingCommand viewModelCountryOnClickCommand = null;
        BindingCommand viewModelOnTextChangeCommand = null;
        BindingCommand<java.lang.Boolean> viewModelOnFocusChangeCommand = null;
        BindingCommand viewModelClearUserNameOnClickCommand = null;
        BindingCommand<java.lang.Boolean> viewModelOnPwdFocusChangeCommand = null;
        BindingCommand viewModelPasswordShowSwitchOnClickCommand = null;
        BindingCommand viewModelIsReadOnClickCommand = null;
        BindingCommand viewModelLoginOnClickCommand = null;
        BindingCommand viewModelRegisterUserOnClickCommand = null;

        // Each section is reread for its own flag, a new view model (0x40) or a full
        // invalidate (0x80).
        if ((dirtyFlags & 0xc1L) != 0) {
            if (viewModel != null) {
                viewModelUserName = viewModel.userName;
            }
            // Moves slot 0's observer to the current field, or drops it when the field is null, so
            // a field from an earlier model no longer marks bit 0x1.
            updateRegistration(0, viewModelUserName);
            if (viewModelUserName != null) {
                viewModelUserNameGet = viewModelUserName.get();
            }
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            if (viewModel != null) {
                viewModelPassword = viewModel.password;
            }
            updateRegistration(1, viewModelPassword);
            if (viewModelPassword != null) {
                viewModelPasswordGet = viewModelPassword.get();
            }
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            if (viewModel != null) {
                viewModelClearBtnVisibility = viewModel.clearBtnVisibility;
            }
            // Slot 2: the clear button's visibility is observed on its own, separately from the
            // user-name text.
            updateRegistration(2, viewModelClearBtnVisibility);
            if (viewModelClearBtnVisibility != null) {
                viewModelClearBtnVisibilityValue = viewModelClearBtnVisibility.get();
            }
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            if (viewModel != null) {
                viewModelPwdBtnVisibility = viewModel.pwdBtnVisibility;
            }
            updateRegistration(3, viewModelPwdBtnVisibility);
            if (viewModelPwdBtnVisibility != null) {
                viewModelPwdBtnVisibilityValue = viewModelPwdBtnVisibility.get();
            }
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            if (viewModel != null) {
                viewModelCountry = viewModel.country;
            }
            updateRegistration(4, viewModelCountry);
            // If either the field or the Country it holds is null, the text stays null and the
            // country view is cleared.
            com.sahooz.library.Country country = viewModelCountry != null ? viewModelCountry.get() : null;
            if (country != null) {
                // read viewModel.country.get().name + " " + viewModel.country.get().codeStr
                viewModelCountryText = country.name + " " + country.codeStr;
            }
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            if (viewModel != null) {
                viewModelIsRead = viewModel.isRead;
            }
            updateRegistration(5, viewModelIsRead);
            if (viewModelIsRead != null) {
                // Boolean.TRUE.equals treats a null value as unchecked.
                viewModelIsReadValue = java.lang.Boolean.TRUE.equals(viewModelIsRead.get());
            }
        }
        // The commands are plain fields and are not observed, so they are read again only for a
        // new model or a full invalidate.
        if ((dirtyFlags & 0xc0L) != 0) {
            if (viewModel != null) {
                viewModelFinishOnClickCommand = viewModel.finishOnClickCommand;
                viewModelCountryOnClickCommand = viewModel.countryOnClickCommand;
                viewModelOnTextChangeCommand = viewModel.onTextChangeCommand;
                viewModelOnFocusChangeCommand = viewModel.onFocusChangeCommand;
                viewModelClearUserNameOnClickCommand = viewModel.clearUserNameOnClickCommand;
                viewModelOnPwdFocusChangeCommand = viewModel.onPwdFocusChangeCommand;
                viewModelPasswordShowSwitchOnClickCommand = viewModel.passwordShowSwitchOnClickCommand;
                viewModelIsReadOnClickCommand = viewModel.isReadOnClickCommand;
                viewModelLoginOnClickCommand = viewModel.loginOnClickCommand;
                viewModelRegisterUserOnClickCommand = viewModel.registerUserOnClickCommand;
            }
            ViewAdapter.onClickCommand(this.mboundView1, viewModelFinishOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView2, viewModelCountryOnClickCommand, false);
            ViewAdapter.onFocusChangeCommand(this.mboundView3, viewModelOnFocusChangeCommand);
            ViewAdapter.onClickCommand(this.mboundView4, viewModelClearUserNameOnClickCommand, false);
            ViewAdapter.onFocusChangeCommand(this.etPassword, viewModelOnPwdFocusChangeCommand);
            ViewAdapter.onClickCommand(this.ivSwichPasswrod, viewModelPasswordShowSwitchOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView7, viewModelIsReadOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView8, viewModelLoginOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView9, viewModelRegisterUserOnClickCommand, false);
        }
        // The watchers read mViewModel when they fire, so they are attached once.
        if ((dirtyFlags & 0x80L) != 0) {
            // The watcher forwards only after-text events, through the inverse listener, into
            // userName.
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            // Same for etPassword, forwarding into password.
            TextViewBindingAdapter.setTextWatcher(this.etPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
        }
        // The command watcher follows the view model, so it is set again for a new one.
        if ((dirtyFlags & 0xc0L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.mboundView3, viewModelOnTextChangeCommand);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Runs on bit 0x1, 0x40 or 0x80: a changed user name, a new model, or a full
            // invalidate.
            TextViewBindingAdapter.setText(this.mboundView3, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // The int from clearBtnVisibility is passed straight to setVisibility as a View
            // visibility constant.
            this.mboundView4.setVisibility(viewModelClearBtnVisibilityValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.ivSwichPasswrod.setVisibility(viewModelPwdBtnVisibilityValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelCountryText);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // Checks or unchecks the read-terms box from isRead, with null counting as false.
            CompoundButtonBindingAdapter.setChecked(this.mboundView7, viewModelIsReadValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userName
        flag 1 (0x2L): viewModel.password
        flag 2 (0x4L): viewModel.clearBtnVisibility
        flag 3 (0x8L): viewModel.pwdBtnVisibility
        flag 4 (0x10L): viewModel.country
        flag 5 (0x20L): viewModel.isRead
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
