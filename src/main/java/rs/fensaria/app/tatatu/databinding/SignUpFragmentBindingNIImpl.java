/*
 * Binds the sign-up form layout to a SignUpViewModel. It maps the inflated view tree into a
 * 24-slot array and hands those views to the superclass fields. A bit mask records what must be
 * refreshed: setting the view model, or a change in its emailVisibility LiveData, raises a flag
 * and requests a rebind. executeBindings then takes and clears the mask and updates only the
 * affected views. The password image and the sign-up button share one callback path that forwards
 * clicks to the view model's onClick, and every read or write of the mask synchronizes on this
 * instance.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rs.fensaria.app.tatatu.R;

public class SignUpFragmentBindingNIImpl extends SignUpFragmentBindingNI implements rs.fensaria.app.tatatu.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots 7 to 23 of the bindings array. Slots 0 to 6 are not listed: they
        // are the root and the six views this class sets up, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_sign_up_logo, 7);
        sViewsWithIds.put(com.tatatu.R.id.txl_sign_up_full_name, 8);
        sViewsWithIds.put(R.id.ll_sign_up_email_mobile, 9);
        sViewsWithIds.put(R.id.fl_sign_up_password, 10);
        sViewsWithIds.put(com.tatatu.R.id.txl_sign_up_password, 11);
        sViewsWithIds.put(R.id.ll_back_to_login, 12);
        sViewsWithIds.put(R.id.txt_sign_up_log_in, 13);
        sViewsWithIds.put(R.id.or, 14);
        sViewsWithIds.put(R.id.facebookLoginContainer, 15);
        sViewsWithIds.put(R.id.facebookImage, 16);
        sViewsWithIds.put(R.id.facebookTxt, 17);
        sViewsWithIds.put(R.id.googleLoginContainer, 18);
        sViewsWithIds.put(R.id.googleImage, 19);
        sViewsWithIds.put(R.id.googleTxt, 20);
        sViewsWithIds.put(R.id.login_button_fb, 21);
        sViewsWithIds.put(R.id.sign_in_button_google, 22);
        sViewsWithIds.put(R.id.signUpProgressBar, 23);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * mCallback8 carries source id 1 and mCallback9 source id 2. Both are created once in the
     * constructor and attached only on a full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    /**
     * mapBindings walks root and fills a 24-element array with the views found under it, using
     * sViewsWithIds for slots 7 to 23. The private constructor then casts each slot.
     */
    public SignUpFragmentBindingNIImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private SignUpFragmentBindingNIImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: slot 0 is the emailVisibility LiveData
        // registered in executeBindings. The casts must follow the superclass constructor's
        // parameter order, and each index must pick the view mapBindings placed in that slot.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (com.facebook.login.widget.LoginButton) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (com.google.android.gms.common.SignInButton) bindings[22]
            , (android.widget.ProgressBar) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        // Tags are cleared on the root and on the six views at slots 1 to 6. setRootTag then
        // stores this binding on root.
        this.btnSignUp.setTag(null);
        this.edtSignUpEmail.setTag(null);
        this.edtSignUpFullName.setTag(null);
        this.edtSignUpPassword.setTag(null);
        this.imgSignUpPassword.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.txlSignUpEmail.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new rs.fensaria.app.tatatu.generated.callback.OnClickListener(this, 1);
        mCallback9 = new rs.fensaria.app.tatatu.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind for this layout.
        invalidateAll();
    }

    /**
     * Resets the mask to just 0x4, the full-refresh bit. executeBindings tests 0x7 and 0x6, so
     * this bit alone reruns every block, including the click-listener block that only 0x4 reaches.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, meaning some change has not yet gone through
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 20 is accepted. Any other id returns false and the value is ignored. A value of the
     * wrong type for id 20 fails at the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20: signUpViewModel variable id
        if (20 == variableId) {
            setSignUpViewModel((rs.fensaria.app.tatatu.feature.authentication.view.viewModels.SignUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before taking the lock, then raises 0x2, so the next bind rereads the three
     * text watchers and the emailVisibility LiveData. notifyPropertyChanged(20) informs observers
     * of this binding, and requestRebind schedules the update instead of running it now. With
     * null, the next bind drops the LiveData observation and the email layout falls back to
     * visible.
     */
    public void setSignUpViewModel(@Nullable rs.fensaria.app.tatatu.feature.authentication.view.viewModels.SignUpViewModel SignUpViewModel) {
        this.mSignUpViewModel = SignUpViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * Called when an observed field reports a change. Local field 0 is the only one, matching the
     * single slot given to the superclass.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSignUpViewModelEmailVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets 0x1 and returns true; the true result is what lets the base class
     * schedule a rebind. Any other fieldId returns false and leaves the mask unchanged.
     */
    private boolean onChangeSignUpViewModelEmailVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> SignUpViewModelEmailVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock. A change that arrives while the views are
        // updating then sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer signUpViewModelEmailVisibilityGetValue = null;
        android.text.TextWatcher signUpViewModelPasswordTextWatcher = null;
        int signUpViewModelEmailVisibilityViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> signUpViewModelEmailVisibility = null;
        android.text.TextWatcher signUpViewModelEmailTextWatcher = null;
        rs.fensaria.app.tatatu.feature.authentication.view.viewModels.SignUpViewModel signUpViewModel = mSignUpViewModel;
        android.text.TextWatcher signUpViewModelFullNameTextWatcher = null;

        // Any of the three bits rereads emailVisibility. For example, a LiveData change alone
        // gives dirtyFlags 0x1: this block runs but the inner 0x6 block does not, so the text
        // watchers stay null and are not attached below.
        if ((dirtyFlags & 0x7L) != 0) {


            // The watchers are not observed. Only a new model (0x2) or a full refresh (0x4)
            // rereads them.
            if ((dirtyFlags & 0x6L) != 0) {

                if (signUpViewModel != null) {
                    // read signUpViewModel.passwordTextWatcher
                    signUpViewModelPasswordTextWatcher = signUpViewModel.getPasswordTextWatcher();
                    // read signUpViewModel.fullNameTextWatcher
                    signUpViewModelFullNameTextWatcher = signUpViewModel.getFullNameTextWatcher();
                    // read signUpViewModel.emailTextWatcher
                    signUpViewModelEmailTextWatcher = signUpViewModel.getEmailTextWatcher();
                }
            }

                if (signUpViewModel != null) {
                    // read signUpViewModel.emailVisibility
                    signUpViewModelEmailVisibility = signUpViewModel.getEmailVisibility();
                }
            // Registers the current LiveData in local slot 0 in place of any earlier one. When
            // there is no model, null is passed and the old observation is dropped.
            updateLiveDataRegistration(0, signUpViewModelEmailVisibility);


            // A missing LiveData or a null value unboxes to 0, which is View.VISIBLE. The email
            // layout therefore shows until the model posts another visibility value.
            if (signUpViewModelEmailVisibility != null) {
                // read signUpViewModel.emailVisibility.getValue()
                signUpViewModelEmailVisibilityGetValue = signUpViewModelEmailVisibility.getValue();
            }


                // read ViewDataBinding.safeUnbox(signUpViewModel.emailVisibility.getValue())
                signUpViewModelEmailVisibilityViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(signUpViewModelEmailVisibilityGetValue);
        }
        // The two click listeners are fixed objects, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnSignUp.setOnClickListener(mCallback9);
            this.imgSignUpPassword.setOnClickListener(mCallback8);
        }
        // Attaches the watchers read in the 0x6 block to the three input fields. This runs only on
        // a new model or a full refresh.
        if ((dirtyFlags & 0x6L) != 0) {

            this.edtSignUpEmail.addTextChangedListener(signUpViewModelEmailTextWatcher);
            this.edtSignUpFullName.addTextChangedListener(signUpViewModelFullNameTextWatcher);
            this.edtSignUpPassword.addTextChangedListener(signUpViewModelPasswordTextWatcher);
        }
        // Applies the value unboxed in the 0x7 block to txlSignUpEmail. For example, a LiveData
        // holding 8 gives View.GONE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.txlSignUpEmail.setVisibility(signUpViewModelEmailVisibilityViewVISIBLEViewGONE);
        }
    }
    /**
     * Shared entry for both generated click listeners; sourceId tells which one fired. The click
     * is dropped when no model is set. Both sources forward the clicked view to the same onClick,
     * so any distinction between them rests on that view.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read into a local once, so the null check and the call use the same
        // instance.
        rs.fensaria.app.tatatu.feature.authentication.view.viewModels.SignUpViewModel signUpViewModel = mSignUpViewModel;
        // signUpViewModel != null
        boolean signUpViewModelJavaLangObjectNull = false;



        signUpViewModelJavaLangObjectNull = (signUpViewModel) != (null);
        // 1: password image, 2: sign up button
        if ((sourceId == 1 || sourceId == 2) && signUpViewModelJavaLangObjectNull) {


            signUpViewModel.onClick(callbackArg_0);
        }
    }
}
