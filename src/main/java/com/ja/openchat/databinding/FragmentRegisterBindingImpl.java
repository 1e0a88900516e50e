/*
 * Binds a registration screen layout to a RegisterViewModel in both directions. Observable texts,
 * visibility ints and a country are pushed into views, clicks, focus and text changes are routed
 * to the view model's BindingCommands, and five text watchers copy typed text back into the view
 * model's string fields. The long bitmask mDirtyFlags ties this together: onFieldChange sets one
 * bit per observable slot (0x1 to 0x200), setViewModel sets 0x400 and invalidateAll sets 0x800.
 * executeBindings takes and clears the mask under a lock, then re-reads and applies only the
 * blocks whose masks intersect it. The constructor must finish by calling invalidateAll so the
 * first pass runs every block, including the watcher setup.
 */
package com.ja.openchat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ja.openchat.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentRegisterBindingImpl extends FragmentRegisterBinding {

    /**
     * Null means the layout has no included sub-layouts, so mapBindings is given no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to their slot in the bindings array that
     * mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title bar lands in slot 17, which the constructor casts to TopNavigationBar and
        // hands to the superclass; slots 0 to 16 hold the expression-bound views.
        sViewsWithIds.put(R.id.title_bar, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Views that are bound only through expressions are held in these final fields, each cast once
     * from its slot in the bindings array in the constructor and never reassigned.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.EditText mboundView14;
    @NonNull
    private final android.view.View mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.widget.EditText mboundView7;
    // Inverse Binding Event Handlers

    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on every text change in etPassword and copies the current text into
        // viewModel.password. mViewModel is read once into a local so both null checks and the
        // write use the same reference even if setViewModel runs meanwhile.
        @Override
        public void onChange() {
            // Inverse of viewModel.password
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel
            com.ja.openchat.viewmodels.RegisterViewModel viewModel = mViewModel;



            // With no view model set, the typed text stays only in the view and is not stored
            // anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPassword = viewModel.password;

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    // This set notifies the observable registered in slot 4, so bit 0x10 is set
                    // and the next pass writes the same string back;
                    // TextViewBindingAdapter.setText leaves a view untouched when its contents
                    // already match, which keeps the cursor and avoids a loop.
                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for etPassword1, writing into viewModel.password1, whose change then marks bit
     * 0x100 through slot 8.
     */
    private InverseBindingListener etPassword1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password1
            //         is viewModel.password1.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPassword1);
            // localize variables for thread safety
            // viewModel.password1 != null
            boolean viewModelPassword1JavaLangObjectNull = false;
            // viewModel
            com.ja.openchat.viewmodels.RegisterViewModel viewModel = mViewModel;
            // viewModel.password1
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword1 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPassword1 = viewModel.password1;

                viewModelPassword1JavaLangObjectNull = (viewModelPassword1) != (null);
                if (viewModelPassword1JavaLangObjectNull) {




                    viewModelPassword1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the text of mboundView14 into viewModel.userCode; mboundView7 has a listener that
     * writes the same field.
     */
    private InverseBindingListener mboundView14androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userCode
            //         is viewModel.userCode.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView14);
            // localize variables for thread safety
            // viewModel
            com.ja.openchat.viewmodels.RegisterViewModel viewModel = mViewModel;
            // viewModel.userCode
            androidx.databinding.ObservableField<java.lang.String> viewModelUserCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userCode != null
            boolean viewModelUserCodeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelUserCode = viewModel.userCode;

                viewModelUserCodeJavaLangObjectNull = (viewModelUserCode) != (null);
                if (viewModelUserCodeJavaLangObjectNull) {




                    // After this set, bit 0x200 makes executeBindings write userCode into both
                    // mboundView14 and mboundView7, so text typed in either one also appears in
                    // the other.
                    viewModelUserCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the text of mboundView4 into viewModel.userPhone; a change then marks bit 0x80
     * through slot 7 and is written back to mboundView4 only.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userPhone
            //         is viewModel.userPhone.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.ja.openchat.viewmodels.RegisterViewModel viewModel = mViewModel;
            // viewModel.userPhone
            androidx.databinding.ObservableField<java.lang.String> viewModelUserPhone = null;
            // viewModel.userPhone != null
            boolean viewModelUserPhoneJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelUserPhone = viewModel.userPhone;

                viewModelUserPhoneJavaLangObjectNull = (viewModelUserPhone) != (null);
                if (viewModelUserPhoneJavaLangObjectNull) {




                    viewModelUserPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Second writer of viewModel.userCode, from mboundView7; when both are non-null, whichever
     * view was edited last decides the field's value.
     */
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userCode
            //         is viewModel.userCode.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // viewModel.userCode != null
            boolean viewModelUserCodeJavaLangObjectNull = false;
            // viewModel.userCode
            androidx.databinding.ObservableField<java.lang.String> viewModelUserCode = null;
            // viewModel
            com.ja.openchat.viewmodels.RegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelUserCode = viewModel.userCode;

                viewModelUserCodeJavaLangObjectNull = (viewModelUserCode) != (null);
                if (viewModelUserCodeJavaLangObjectNull) {




                    viewModelUserCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and returns an array of 18 views, slots 0 to 17, found
     * through layout tags plus the id table above.
     */
    public FragmentRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * The 10 passed to the superclass is the number of observable slots, 0 to 9, used by
     * updateRegistration and onFieldChange. The cast views must follow the superclass
     * constructor's parameter order.
     */
    private FragmentRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (com.ja.openchat.views.TopNavigationBar) bindings[17]
            , (android.widget.TextView) bindings[8]
            );
        // Clearing each tag removes the marker mapBindings used to locate the view, so the tag is
        // free for other use once binding is set up.
        this.etPassword.setTag(null);
        this.etPassword1.setTag(null);
        this.ivSwichPasswrod.setTag(null);
        this.ivSwichPasswrod1.setTag(null);
        // Each slot index here must match the index mapBindings assigned to that view in the
        // layout; a mismatch would cast the wrong view.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.EditText) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.view.View) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.tvCode.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x800 and schedules the first
        // pass, which runs every block because each mask tested in executeBindings contains 0x800.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: every other bit is covered by 0x800 anyway, so
                // dropping them loses nothing.
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings rather than running it immediately, so several invalidations
        // before the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including a lone 0x400 from setViewModel, counts as pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 3, the view model, is accepted; any other id returns false so the
        // caller knows this layout has no such variable. A value of the wrong type fails the cast
        // with ClassCastException.
        boolean variableSet = true;
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((com.ja.openchat.viewmodels.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ja.openchat.viewmodels.RegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400 selects every block whose mask contains 0xc00, which is every block except
            // the watcher setup. For example, setting a new view model re-reads all fields and
            // commands but does not reinstall the watchers, which read mViewModel only when they
            // fire.
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding that property id 3 changed; requestRebind then schedules
        // the pass that applies the new view model.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an observable was given in updateRegistration inside
        // executeBindings, e.g. slot 6 for viewModel.country. An unknown slot returns false, and
        // no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPwdBtnVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelInviterViewVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelPwdBtnVisibility1((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelClearBtnVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPhoneViewVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelCountry((androidx.databinding.ObservableField<com.sahooz.library.Country>) object, fieldId);
            case 7 :
                return onChangeViewModelUserPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelPassword1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelUserCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPwdBtnVisibility(androidx.databinding.ObservableInt ViewModelPwdBtnVisibility, int fieldId) {
        // fieldId 0 means the observable's whole value was replaced, as ObservableInt.set reports;
        // other ids are ignored. Returning true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 later drives the visibility of both mboundView13 and mboundView15.
     */
    private boolean onChangeViewModelInviterViewVisibility(androidx.databinding.ObservableInt ViewModelInviterViewVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 later drives the visibility of ivSwichPasswrod1.
     */
    private boolean onChangeViewModelPwdBtnVisibility1(androidx.databinding.ObservableInt ViewModelPwdBtnVisibility1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 later drives the visibility of mboundView5.
     */
    private boolean onChangeViewModelClearBtnVisibility(androidx.databinding.ObservableInt ViewModelClearBtnVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 later rewrites the text of etPassword.
     */
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 later drives the visibility of both mboundView2 and mboundView6.
     */
    private boolean onChangeViewModelPhoneViewVisibility(androidx.databinding.ObservableInt ViewModelPhoneViewVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 later rewrites the two country texts, mboundView1 and mboundView3.
     */
    private boolean onChangeViewModelCountry(androidx.databinding.ObservableField<com.sahooz.library.Country> ViewModelCountry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 later rewrites the text of mboundView4.
     */
    private boolean onChangeViewModelUserPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelUserPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 later rewrites the text of etPassword1.
     */
    private boolean onChangeViewModelPassword1(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 later rewrites both mboundView14 and mboundView7.
     */
    private boolean onChangeViewModelUserCode(androidx.databinding.ObservableField<java.lang.String> ViewModelUserCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Works on a local copy of the mask so the rest of the pass needs no lock.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the same lock means a change arriving during this pass sets a fresh
            // bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Defaults apply when the view model or one of its fields is null: texts become null and
        // visibilities become 0, which is View.VISIBLE, so the views show rather than hide.
        int viewModelPwdBtnVisibilityValue = 0;
        androidx.databinding.ObservableInt viewModelPwdBtnVisibility = null;
        int viewModelInviterViewVisibilityValue = 0;
        androidx.databinding.ObservableInt viewModelInviterViewVisibility = null;
        com.ja.openchat.viewmodels.RegisterViewModel viewModel = mViewModel;
        int viewModelPwdBtnVisibility1Value = 0;
        androidx.databinding.ObservableInt viewModelPwdBtnVisibility1 = null;
        BindingCommand<java.lang.Boolean> viewModelOnPwdFocusChangeCommand1 = null;
        java.lang.String viewModelPassword1Get = null;
        BindingCommand<java.lang.Boolean> viewModelOnPwdFocusChangeCommand = null;
        BindingCommand viewModelPasswordShowSwitchOnClickCommand = null;
        int viewModelClearBtnVisibilityValue = 0;
        androidx.databinding.ObservableInt viewModelClearBtnVisibility = null;
        java.lang.String viewModelPasswordGet = null;
        int viewModelPhoneViewVisibilityValue = 0;
        androidx.databinding.ObservableInt viewModelPhoneViewVisibility = null;
        com.sahooz.library.Country viewModelCountryGet = null;
        java.lang.String viewModelCountryCodeStr = null;
        java.lang.String viewModelCountryName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserPhone = null;
        java.lang.String viewModelUserPhoneGet = null;
        androidx.databinding.ObservableField<com.sahooz.library.Country> viewModelCountry = null;
        BindingCommand viewModelCountryOnClickCommand = null;
        BindingCommand viewModelOnTextChangeCommand = null;
        BindingCommand viewModelPasswordShowSwitchOnClickCommand1 = null;
        java.lang.String viewModelUserCodeGet = null;
        BindingCommand viewModelPhoneCodeClickCommand = null;
        BindingCommand<java.lang.Boolean> viewModelOnFocusChangeCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserCode = null;
        BindingCommand viewModelClearUserNameOnClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword1 = null;
        BindingCommand viewModelLoginOnClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;

        // 0xfff covers all twelve flag bits; when none is set, the reads are skipped and only the
        // view-writing checks below run, each of which also finds nothing to do.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each mask joins one field bit with 0x400 and 0x800. For example, 0xc01 runs when
            // pwdBtnVisibility changed (0x1), a new view model was set (0x400) or everything was
            // invalidated (0x800).
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pwdBtnVisibility
                        viewModelPwdBtnVisibility = viewModel.pwdBtnVisibility;
                    }
                    // Moves slot 0's listener from the previously watched observable to this one,
                    // or removes it when null; without this, later set calls on a replaced
                    // observable would never reach onFieldChange.
                    updateRegistration(0, viewModelPwdBtnVisibility);


                    if (viewModelPwdBtnVisibility != null) {
                        // read viewModel.pwdBtnVisibility.get()
                        viewModelPwdBtnVisibilityValue = viewModelPwdBtnVisibility.get();
                    }
            }
            // The commands are plain fields rather than observables, so they are re-read only when
            // the view model itself changes or on full invalidation.
            if ((dirtyFlags & 0xc00L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.countryOnClickCommand
                        viewModelCountryOnClickCommand = viewModel.countryOnClickCommand;
                        // read viewModel.onTextChangeCommand
                        viewModelOnTextChangeCommand = viewModel.onTextChangeCommand;
                        // read viewModel.phoneCodeClickCommand
                        viewModelPhoneCodeClickCommand = viewModel.phoneCodeClickCommand;
                        // read viewModel.onPwdFocusChangeCommand1
                        viewModelOnPwdFocusChangeCommand1 = viewModel.onPwdFocusChangeCommand1;
                        // read viewModel.onFocusChangeCommand
                        viewModelOnFocusChangeCommand = viewModel.onFocusChangeCommand;
                        // read viewModel.passwordShowSwitchOnClickCommand
                        viewModelPasswordShowSwitchOnClickCommand = viewModel.passwordShowSwitchOnClickCommand;
                        // read viewModel.clearUserNameOnClickCommand
                        viewModelClearUserNameOnClickCommand = viewModel.clearUserNameOnClickCommand;
                        // read viewModel.loginOnClickCommand
                        viewModelLoginOnClickCommand = viewModel.loginOnClickCommand;
                        // read viewModel.onPwdFocusChangeCommand
                        viewModelOnPwdFocusChangeCommand = viewModel.onPwdFocusChangeCommand;
                        // read viewModel.passwordShowSwitchOnClickCommand1
                        viewModelPasswordShowSwitchOnClickCommand1 = viewModel.passwordShowSwitchOnClickCommand1;
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inviterViewVisibility
                        viewModelInviterViewVisibility = viewModel.inviterViewVisibility;
                    }
                    // Slot 1 now watches inviterViewVisibility; the mask 0xc02 matches the 0x2 bit
                    // that slot sets.
                    updateRegistration(1, viewModelInviterViewVisibility);


                    if (viewModelInviterViewVisibility != null) {
                        // read viewModel.inviterViewVisibility.get()
                        viewModelInviterViewVisibilityValue = viewModelInviterViewVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pwdBtnVisibility1
                        viewModelPwdBtnVisibility1 = viewModel.pwdBtnVisibility1;
                    }
                    // Slot numbers and bit positions line up: slot n sets bit 1 << n, so slot 2
                    // pairs with mask 0xc04.
                    updateRegistration(2, viewModelPwdBtnVisibility1);


                    if (viewModelPwdBtnVisibility1 != null) {
                        // read viewModel.pwdBtnVisibility1.get()
                        viewModelPwdBtnVisibility1Value = viewModelPwdBtnVisibility1.get();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clearBtnVisibility
                        viewModelClearBtnVisibility = viewModel.clearBtnVisibility;
                    }
                    updateRegistration(3, viewModelClearBtnVisibility);


                    if (viewModelClearBtnVisibility != null) {
                        // read viewModel.clearBtnVisibility.get()
                        viewModelClearBtnVisibilityValue = viewModelClearBtnVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.password;
                    }
                    // Slot 4 watches password; its bit 0x10 together with 0xc00 gives the mask
                    // 0xc10 above.
                    updateRegistration(4, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneViewVisibility
                        viewModelPhoneViewVisibility = viewModel.phoneViewVisibility;
                    }
                    updateRegistration(5, viewModelPhoneViewVisibility);


                    if (viewModelPhoneViewVisibility != null) {
                        // read viewModel.phoneViewVisibility.get()
                        viewModelPhoneViewVisibilityValue = viewModelPhoneViewVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.country
                        viewModelCountry = viewModel.country;
                    }
                    // A replaced country object is caught through slot 6, but changes to codeStr
                    // or name inside the same Country instance are not observed.
                    updateRegistration(6, viewModelCountry);


                    if (viewModelCountry != null) {
                        // read viewModel.country.get()
                        viewModelCountryGet = viewModelCountry.get();
                    }


                    // With no country selected, both codeStr and name stay null and the two
                    // country texts are cleared.
                    if (viewModelCountryGet != null) {
                        // read viewModel.country.get().codeStr
                        viewModelCountryCodeStr = viewModelCountryGet.codeStr;
                        // read viewModel.country.get().name
                        viewModelCountryName = viewModelCountryGet.name;
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userPhone
                        viewModelUserPhone = viewModel.userPhone;
                    }
                    updateRegistration(7, viewModelUserPhone);


                    if (viewModelUserPhone != null) {
                        // read viewModel.userPhone.get()
                        viewModelUserPhoneGet = viewModelUserPhone.get();
                    }
            }
            // 0xd00 is 0x100 for password1 plus 0x400 and 0x800.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password1
                        viewModelPassword1 = viewModel.password1;
                    }
                    updateRegistration(8, viewModelPassword1);


                    if (viewModelPassword1 != null) {
                        // read viewModel.password1.get()
                        viewModelPassword1Get = viewModelPassword1.get();
                    }
            }
            // 0xe00 is 0x200 for userCode plus 0x400 and 0x800; both userCode views are fed from
            // this one read.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userCode
                        viewModelUserCode = viewModel.userCode;
                    }
                    updateRegistration(9, viewModelUserCode);


                    if (viewModelUserCode != null) {
                        // read viewModel.userCode.get()
                        viewModelUserCodeGet = viewModelUserCode.get();
                    }
            }
        }
        // The writing phase reuses the read-phase masks, so a view is touched only when its value
        // was re-read in this pass.
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGet);
        }
        // mboundView1 and mboundView3 share the country click command, mboundView4 gets both a
        // focus command and a text-change command, and mboundView16 gets the login command.
        if ((dirtyFlags & 0xc00L) != 0) {

            ViewAdapter.onFocusChangeCommand(this.etPassword, viewModelOnPwdFocusChangeCommand);
            ViewAdapter.onFocusChangeCommand(this.etPassword1, viewModelOnPwdFocusChangeCommand1);
            ViewAdapter.onClickCommand(this.ivSwichPasswrod, viewModelPasswordShowSwitchOnClickCommand, false);
            ViewAdapter.onClickCommand(this.ivSwichPasswrod1, viewModelPasswordShowSwitchOnClickCommand1, false);
            ViewAdapter.onClickCommand(this.mboundView1, viewModelCountryOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView16, viewModelLoginOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView3, viewModelCountryOnClickCommand, false);
            ViewAdapter.onFocusChangeCommand(this.mboundView4, viewModelOnFocusChangeCommand);
            me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.mboundView4, viewModelOnTextChangeCommand);
            ViewAdapter.onClickCommand(this.mboundView5, viewModelClearUserNameOnClickCommand, false);
            ViewAdapter.onClickCommand(this.tvCode, viewModelPhoneCodeClickCommand, false);
        }
        // Watchers are installed only on full invalidation: the listener objects are fixed fields
        // that look up mViewModel when they fire, so a later setViewModel needs no reinstall.
        if ((dirtyFlags & 0x800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPassword1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView14, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView14androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword1, viewModelPassword1Get);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // The int from the view model is passed straight to setVisibility, so it must be one
            // of View.VISIBLE, INVISIBLE or GONE.
            this.ivSwichPasswrod.setVisibility(viewModelPwdBtnVisibilityValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            this.ivSwichPasswrod1.setVisibility(viewModelPwdBtnVisibility1Value);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // A null country name or code clears the text rather than leaving the previous value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCountryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCountryCodeStr);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // The same inviter visibility value is applied to two views so they show and hide
            // together.
            this.mboundView13.setVisibility(viewModelInviterViewVisibilityValue);
            this.mboundView15.setVisibility(viewModelInviterViewVisibilityValue);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // Both views receive the same userCode string; the one the user is typing in is left
            // alone when its text already matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelUserCodeGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelUserCodeGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // The same phone visibility value is applied to mboundView2 and mboundView6 so they
            // show and hide together.
            this.mboundView2.setVisibility(viewModelPhoneViewVisibilityValue);
            this.mboundView6.setVisibility(viewModelPhoneViewVisibilityValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // Writes userPhone back into mboundView4, the view whose watcher feeds that field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelUserPhoneGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // clearBtnVisibility controls only mboundView5, the image that triggers the
            // clear-user-name command.
            this.mboundView5.setVisibility(viewModelClearBtnVisibilityValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pwdBtnVisibility
        flag 1 (0x2L): viewModel.inviterViewVisibility
        flag 2 (0x4L): viewModel.pwdBtnVisibility1
        flag 3 (0x8L): viewModel.clearBtnVisibility
        flag 4 (0x10L): viewModel.password
        flag 5 (0x20L): viewModel.phoneViewVisibility
        flag 6 (0x40L): viewModel.country
        flag 7 (0x80L): viewModel.userPhone
        flag 8 (0x100L): viewModel.password1
        flag 9 (0x200L): viewModel.userCode
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
