/*
 * Connects the sign-up screen's views to a SignUpViewModel. Views are looked up once into a
 * 29-slot array, either by binding tag (slots 0–14) or by view id (slots 15–28), and handed to the
 * superclass fields. Setting the view model or a change in one of four observed LiveData values
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then reapplies only the view
 * updates whose mask overlaps the bits it drained. Clicks and the terms checkbox go through
 * numbered callback objects back into this class, and from there to the view model's onClick or
 * onCheckedChange.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rs.fensaria.app.tatatu.R;
import rs.fensaria.app.tatatu.feature.authentication.view.viewModels.SignUpViewModel;
import rs.fensaria.app.tatatu.generated.callback.OnCheckedChangeListener;
import rs.fensaria.app.tatatu.generated.callback.OnClickListener;

/**
 * Implements both listener interfaces so that each callback object made in the constructor can
 * call back here with its own source id.
 */
public class SignUpBindingImpl extends SignUpBinding implements OnClickListener.Listener, OnCheckedChangeListener.Listener {

    /**
     * Null means the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to binding-array slots 15–28 for views that have no binding tag and
     * so are found by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_sign_up_logo, 15);
        sViewsWithIds.put(R.id.rb_sign_up_email, 16);
        sViewsWithIds.put(R.id.rb_sign_up_mobile, 17);
        sViewsWithIds.put(com.tatatu.R.id.txl_sign_up_full_name, 18);
        sViewsWithIds.put(R.id.ll_sign_up_email_mobile, 19);
        sViewsWithIds.put(R.id.txl_mobile, 20);
        sViewsWithIds.put(R.id.view2, 21);
        sViewsWithIds.put(R.id.fl_sign_up_password, 22);
        sViewsWithIds.put(com.tatatu.R.id.txl_sign_up_password, 23);
        sViewsWithIds.put(R.id.fl_sign_up_confirm_password, 24);
        sViewsWithIds.put(R.id.txl_sign_up_confirm_password, 25);
        sViewsWithIds.put(R.id.ll_checkbox_terms, 26);
        sViewsWithIds.put(R.id.txt_terms_conditions, 27);
        sViewsWithIds.put(R.id.txt_sign_up_log_in, 28);
    }
    /**
     * Slot 0, the root LinearLayoutCompat; it is kept here because the superclass has no field for
     * it.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Each callback wraps this binding with a source id: 1, 2, 4 and 5 are clicks and 3 is the
     * checkbox change. The id is what _internalCallbackOnClick switches on.
     */
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback16;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback18;

    /**
     * mapBindings walks the inflated tree once and fills a 29-entry array, slots 0–28, which the
     * private constructor then splits into typed view fields.
     */
    public SignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 is the number of observed LiveData fields, matching local field ids 0–3 in
     * onFieldChange. The casts must follow the superclass constructor's parameter order, or a view
     * lands in the wrong field or throws ClassCastException.
     */
    private SignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[12]
            , (android.widget.FrameLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioGroup) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (android.view.View) bindings[21]
            );
        // Clears the binding tags that mapBindings used to find slots 0–14, so these views carry
        // no leftover tag.
        this.btnSignUp.setTag(null);
        this.checkboxTermsSignUpFragment.setTag(null);
        this.clMobile.setTag(null);
        this.edtMobileCountry.setTag(null);
        this.edtMobileNumber.setTag(null);
        this.edtSignUpConfirmPassword.setTag(null);
        this.edtSignUpEmail.setTag(null);
        this.edtSignUpFullName.setTag(null);
        this.edtSignUpPassword.setTag(null);
        this.imgSignUpConfirmPassword.setTag(null);
        this.imgSignUpPassword.setTag(null);
        this.llBackToLogin.setTag(null);
        // Slot 0 is assigned here rather than in super because only this class declares the root
        // field.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.rgSignUp.setTag(null);
        this.txlSignUpEmail.setTag(null);
        // Attaches this binding to the root view, so a later lookup from the root returns this
        // instance instead of binding again.
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 2);
        // The callbacks are created after super() returns, because they capture this.
        mCallback16 = new OnCheckedChangeListener(this, 3);
        mCallback17 = new OnClickListener(this, 4);
        mCallback14 = new OnClickListener(this, 1);
        mCallback18 = new OnClickListener(this, 5);
        // Schedules the first full bind. Without it no listener, watcher or visibility would be
        // applied until something else marked a flag dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites every other bit with flag 5 alone. Each mask in executeBindings includes
        // 0x20, so this single bit makes every block run; it also replaces the all-ones initial
        // value of mDirtyFlags.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, whether from invalidateAll, a new view model or a LiveData change, counts
        // as pending until executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 20 is accepted, the same id that setSignUpViewModel passes to
        // notifyPropertyChanged. Any other id leaves the binding unchanged and returns false, so
        // the caller can tell the variable does not belong to this layout.
        boolean variableSet = true;
        if (20 == variableId) {
            setSignUpViewModel((SignUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSignUpViewModel(@Nullable SignUpViewModel SignUpViewModel) {
        this.mSignUpViewModel = SignUpViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSignUpViewModelMobileVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeSignUpViewModelCursorCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeSignUpViewModelEmailVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeSignUpViewModelCountryCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSignUpViewModelMobileVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> SignUpViewModelMobileVisibility, int fieldId) {
        // A fieldId of 0 is a change of the whole LiveData value. Any other id returns false and
        // leaves the dirty bits alone.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the other handlers, for cursorCount, setting flag 1 (0x2).
     */
    private boolean onChangeSignUpViewModelCursorCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> SignUpViewModelCursorCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, for emailVisibility, setting flag 2 (0x4).
     */
    private boolean onChangeSignUpViewModelEmailVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> SignUpViewModelEmailVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, for countryCode, setting flag 3 (0x8).
     */
    private boolean onChangeSignUpViewModelCountryCode(androidx.lifecycle.MutableLiveData<java.lang.String> SignUpViewModelCountryCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer signUpViewModelMobileVisibilityGetValue = null;
        java.lang.String signUpViewModelCountryCodeGetValue = null;
        android.text.TextWatcher signUpViewModelPasswordTextWatcher = null;
        android.widget.RadioGroup.OnCheckedChangeListener signUpViewModelRadioGroupClick = null;
        android.text.TextWatcher signUpViewModelFullNameTextWatcher = null;
        java.lang.Integer signUpViewModelEmailVisibilityGetValue = null;
        java.lang.Integer signUpViewModelCursorCountGetValue = null;
        android.text.TextWatcher signUpViewModelMobileTextWatcher = null;
        android.text.TextWatcher signUpViewModelCountryCodeTextWatcher = null;
        android.text.TextWatcher signUpViewModelConfirmPasswordTextWatcher = null;
        android.text.TextWatcher signUpViewModelEmailTextWatcher = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> signUpViewModelMobileVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> signUpViewModelCountryCode = null;
        // The view model is read once into a local, so every block in this pass sees the same
        // instance even if the setter runs concurrently.
        SignUpViewModel signUpViewModel = mSignUpViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> signUpViewModelEmailVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> signUpViewModelCursorCountGetValue1 = null;

        // 0x3f covers all six flags. When none is set there is nothing to read, though the
        // view-update blocks below still check their own masks.
        if ((dirtyFlags & 0x3fL) != 0) {



                // Mask 0x31 is flags 0, 4 and 5. For example, if only the mobileVisibility
                // LiveData fires, mDirtyFlags becomes 0x1, this block and the clMobile update run,
                // and every other mask misses.
                if ((dirtyFlags & 0x31L) != 0) {
                    // read signUpViewModel.mobileVisibility
                    signUpViewModelMobileVisibility = null;
                    if (signUpViewModel != null) {
                        // read signUpViewModel.getMobileVisibility()
                        signUpViewModelMobileVisibility = signUpViewModel.getMobileVisibility();
                    }
                    // Moves the observer for local field 0 to the current LiveData instance, or
                    // drops it when the view model or its LiveData is null, so a replaced view
                    // model stops driving these views.
                    updateLiveDataRegistration(0, signUpViewModelMobileVisibility);


                    if((dirtyFlags & 0x31L) != 0) {
                        if (signUpViewModelMobileVisibility != null) {
                            // read signUpViewModel.mobileVisibility.getValue()
                            signUpViewModelMobileVisibilityGetValue = signUpViewModelMobileVisibility.getValue();
                        }
                    }
                }
                // Mask 0x38 is flags 3, 4 and 5: a countryCode change, a new view model, or a full
                // rebind.
                if ((dirtyFlags & 0x38L) != 0) {
                    // read signUpViewModel.countryCode
                    signUpViewModelCountryCode = null;
                    if (signUpViewModel != null) {
                        // read signUpViewModel.getCountryCode()
                        signUpViewModelCountryCode = signUpViewModel.getCountryCode();
                    }
                    // Re-registers local field 3 so later countryCode updates reach
                    // onChangeSignUpViewModelCountryCode.
                    updateLiveDataRegistration(3, signUpViewModelCountryCode);


                    if((dirtyFlags & 0x38L) != 0) {
                        if (signUpViewModelCountryCode != null) {
                            // read signUpViewModel.countryCode.getValue()
                            signUpViewModelCountryCodeGetValue = signUpViewModelCountryCode.getValue();
                        }
                    }
                }
            // The watchers and the radio listener are plain getters, not LiveData, so they are
            // re-read only when the view model changes or everything is invalidated (flags 4 and
            // 5).
            if ((dirtyFlags & 0x30L) != 0) {

                    if (signUpViewModel != null) {
                        // read signUpViewModel.passwordTextWatcher
                        signUpViewModelPasswordTextWatcher = signUpViewModel.getPasswordTextWatcher();
                        // read signUpViewModel.radioGroupClick
                        signUpViewModelRadioGroupClick = signUpViewModel.getRadioGroupClick();
                        // read signUpViewModel.fullNameTextWatcher
                        signUpViewModelFullNameTextWatcher = signUpViewModel.getFullNameTextWatcher();
                        // read signUpViewModel.mobileTextWatcher
                        signUpViewModelMobileTextWatcher = signUpViewModel.getMobileTextWatcher();
                        // read signUpViewModel.countryCodeTextWatcher
                        signUpViewModelCountryCodeTextWatcher = signUpViewModel.getCountryCodeTextWatcher();
                        // read signUpViewModel.confirmPasswordTextWatcher
                        signUpViewModelConfirmPasswordTextWatcher = signUpViewModel.getConfirmPasswordTextWatcher();
                        // read signUpViewModel.emailTextWatcher
                        signUpViewModelEmailTextWatcher = signUpViewModel.getEmailTextWatcher();
                    }
            }
            // Mask 0x34 is flags 2, 4 and 5, for emailVisibility.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (signUpViewModel != null) {
                        // read signUpViewModel.emailVisibility
                        signUpViewModelEmailVisibility = signUpViewModel.getEmailVisibility();
                    }
                    updateLiveDataRegistration(2, signUpViewModelEmailVisibility);


                    if((dirtyFlags & 0x34L) != 0) {
                        if (signUpViewModelEmailVisibility != null) {
                            // read signUpViewModel.emailVisibility.getValue()
                            signUpViewModelEmailVisibilityGetValue = signUpViewModelEmailVisibility.getValue();
                        }
                    }
            }
            // Mask 0x32 is flags 1, 4 and 5, for cursorCount. The LiveData object is held in the
            // variable ending in GetValue1, and its value in the one without the suffix.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (signUpViewModel != null) {
                        // read signUpViewModel.cursorCount
                        signUpViewModelCursorCountGetValue1 = signUpViewModel.getCursorCount();
                    }
                    updateLiveDataRegistration(1, signUpViewModelCursorCountGetValue1);


                    if((dirtyFlags & 0x32L) != 0) {
                        if (signUpViewModelCursorCountGetValue1 != null) {
                            // read signUpViewModel.cursorCount.getValue()
                            signUpViewModelCursorCountGetValue = signUpViewModelCursorCountGetValue1.getValue();
                        }
                    }
            }
        }
        // The click and check callbacks are bound only on a full rebind. They stay valid across
        // view-model changes because the callbacks look up mSignUpViewModel at event time.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnSignUp.setOnClickListener(mCallback17);
            // The inverse listener is null, so only the checked-change callback is installed on
            // the checkbox.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkboxTermsSignUpFragment, mCallback16, (androidx.databinding.InverseBindingListener)null);
            this.imgSignUpConfirmPassword.setOnClickListener(mCallback15);
            this.imgSignUpPassword.setOnClickListener(mCallback14);
            this.llBackToLogin.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // safeUnbox turns a null Integer into 0, which is View.VISIBLE. The mobile group is
            // therefore shown when there is no view model or no value.
            this.clMobile.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(signUpViewModelMobileVisibilityGetValue));
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The text is set only when countryCode or the view model changes, so typing in the
            // field is not overwritten on unrelated rebinds.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtMobileCountry, signUpViewModelCountryCodeGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Each watcher is added to its field after a view-model change or a full rebind.
            this.edtMobileCountry.addTextChangedListener(signUpViewModelCountryCodeTextWatcher);
            this.edtMobileNumber.addTextChangedListener(signUpViewModelMobileTextWatcher);
            this.edtSignUpConfirmPassword.addTextChangedListener(signUpViewModelConfirmPasswordTextWatcher);
            this.edtSignUpEmail.addTextChangedListener(signUpViewModelEmailTextWatcher);
            this.edtSignUpFullName.addTextChangedListener(signUpViewModelFullNameTextWatcher);
            this.edtSignUpPassword.addTextChangedListener(signUpViewModelPasswordTextWatcher);
            // Installs the view model's RadioGroup listener with no inverse binding listener.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.rgSignUp, signUpViewModelRadioGroupClick, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Moves the cursor in the country field to cursorCount. A null value unboxes to 0,
            // which puts the cursor at the start.
            this.edtMobileCountry.setSelection(androidx.databinding.ViewDataBinding.safeUnbox(signUpViewModelCursorCountGetValue));
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Same null-to-VISIBLE rule as clMobile, applied to the email input layout.
            this.txlSignUpEmail.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(signUpViewModelEmailVisibilityGetValue));
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // only the click sources registered in the constructor are forwarded
        switch (sourceId) {
            // Source ids 1, 2, 4 and 5 are the four OnClickListener callbacks. Id 3 belongs to the
            // checkbox and is handled by _internalCallbackOnCheckedChanged.
            case 1:
            case 2:
            case 4:
            case 5:
                break;
            default:
                return;
        }
        // localize variables for thread safety
        // signUpViewModel != null
        boolean signUpViewModelJavaLangObjectNull = false;
        // signUpViewModel
        SignUpViewModel signUpViewModel = mSignUpViewModel;



        // The null check and the call use the same local copy, so a concurrent
        // setSignUpViewModel(null) cannot clear it between the two. With no view model the click
        // is dropped.
        signUpViewModelJavaLangObjectNull = (signUpViewModel) != (null);
        if (signUpViewModelJavaLangObjectNull) {


            signUpViewModel.onClick(callbackArg_0);
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // signUpViewModel != null
        boolean signUpViewModelJavaLangObjectNull = false;
        // signUpViewModel
        SignUpViewModel signUpViewModel = mSignUpViewModel;



        signUpViewModelJavaLangObjectNull = (signUpViewModel) != (null);
        if (signUpViewModelJavaLangObjectNull) {


            signUpViewModel.onCheckedChange(callbackArg_0, callbackArg_1);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): signUpViewModel.mobileVisibility
        flag 1 (0x2L): signUpViewModel.cursorCount
        flag 2 (0x4L): signUpViewModel.emailVisibility
        flag 3 (0x8L): signUpViewModel.countryCode
        flag 4 (0x10L): signUpViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
