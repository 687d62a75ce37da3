/*
 * Binds a LoginViewModel to the login layout. It wires four clickable views to the view model's
 * onClick, attaches the view model's email and password text watchers to the two edit fields, and
 * drives the email input layout's visibility from an observed LiveData<Integer>. Changes are
 * recorded as bits in mDirtyFlags: 0x1 for the visibility LiveData, 0x2 for a new view model and
 * 0x4 for a full invalidation. executeBindings uses those bits to choose which parts to refresh,
 * and the constructor ends with invalidateAll so the first pass sets everything.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rs.fensaria.app.tatatu.R;
import rs.fensaria.app.tatatu.feature.authentication.view.viewModels.LoginViewModel;

/**
 * Implementing the Listener interface lets one callback method serve all four click listeners,
 * told apart by source id.
 */
public class LoginFragmentBindingImpl extends LoginFragmentBinding implements rs.fensaria.app.tatatu.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Only slots 8 to 23 are found by view id, while the root
        // (slot 0) and slots 1 to 7 are the views whose tags the constructor clears.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_login_logo, 8);
        sViewsWithIds.put(R.id.ll_email_mobile, 9);
        sViewsWithIds.put(R.id.fl_password, 10);
        sViewsWithIds.put(com.tatatu.R.id.txl_login_password, 11);
        sViewsWithIds.put(R.id.ll_login_forgot, 12);
        sViewsWithIds.put(R.id.txt_sign_up, 13);
        sViewsWithIds.put(R.id.or, 14);
        sViewsWithIds.put(R.id.facebookLoginContainer, 15);
        sViewsWithIds.put(R.id.facebookImage, 16);
        sViewsWithIds.put(R.id.facebookTxt, 17);
        sViewsWithIds.put(R.id.googleLoginContainer, 18);
        sViewsWithIds.put(R.id.googleImage, 19);
        sViewsWithIds.put(R.id.googleTxt, 20);
        sViewsWithIds.put(R.id.login_button_fb, 21);
        sViewsWithIds.put(R.id.sign_in_button_google, 22);
        sViewsWithIds.put(R.id.loginProgressBar, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public LoginFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the slot count, indices 0 to 23, and the constructor below casts each slot to its
        // view type by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private LoginFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the emailVisibility LiveData, which is id 0 in both
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (com.facebook.login.widget.LoginButton) bindings[21]
            , (android.widget.ProgressBar) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (com.google.android.gms.common.SignInButton) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        // The tags on slots 0 to 7 are how mapBindings located these views; they are reset to null
        // once mapped, before setRootTag stores this binding on root.
        this.btnLogin.setTag(null);
        this.edtLoginEmail.setTag(null);
        this.edtLoginPassword.setTag(null);
        this.imgPassword.setTag(null);
        this.llSignUp.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txlLoginEmail.setTag(null);
        this.txtForgotPassword.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new rs.fensaria.app.tatatu.generated.callback.OnClickListener(this, 3);
        mCallback4 = new rs.fensaria.app.tatatu.generated.callback.OnClickListener(this, 1);
        mCallback7 = new rs.fensaria.app.tatatu.generated.callback.OnClickListener(this, 4);
        mCallback5 = new rs.fensaria.app.tatatu.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside all three masks in executeBindings (0x7, 0x6 and 0x4), so
                // the next pass refreshes every binding, including the click listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no includes to ask, so the binding's own flags alone decide whether
            // bindings are pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 13 is accepted; any other id returns false.
        if (13 == variableId) {
            setLoginViewModel((rs.fensaria.app.tatatu.feature.authentication.view.viewModels.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginViewModel(@Nullable rs.fensaria.app.tatatu.feature.authentication.view.viewModels.LoginViewModel LoginViewModel) {
        this.mLoginViewModel = LoginViewModel;
        synchronized(this) {
            // Bit 0x2 hits the 0x6 and 0x7 masks, so the watchers and visibility LiveData are
            // re-read. The click listeners are not reattached; they read mLoginViewModel at click
            // time anyway.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoginViewModelEmailVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginViewModelEmailVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> LoginViewModelEmailVisibility, int fieldId) {
        // Only field id 0 of the LiveData counts; bit 0x1 then triggers just the 0x7 blocks, so
        // only the visibility is recomputed.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock keeps a change made during this pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        rs.fensaria.app.tatatu.feature.authentication.view.viewModels.LoginViewModel loginViewModel = mLoginViewModel;
        // These defaults apply when there is no view model: null LiveData, null watchers and
        // visibility 0.
        androidx.lifecycle.MutableLiveData<java.lang.Integer> loginViewModelEmailVisibility = null;
        android.text.TextWatcher loginViewModelPasswordTextWatcher = null;
        android.text.TextWatcher loginViewModelEmailTextWatcher = null;
        int androidxDatabindingViewDataBindingSafeUnboxLoginViewModelEmailVisibilityGetValue = 0;

        if ((dirtyFlags & 0x7L) != 0) {


                if (loginViewModel != null) {
                    // read loginViewModel.emailVisibility
                    loginViewModelEmailVisibility = loginViewModel.getEmailVisibility();
                }
                // Registering under local id 0 routes LiveData changes to onFieldChange case 0.
                // When the view model is null, passing null drops any earlier registration.
                updateLiveDataRegistration(0, loginViewModelEmailVisibility);


                if (loginViewModelEmailVisibility != null) {
                    // read loginViewModel.emailVisibility.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxLoginViewModelEmailVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(loginViewModelEmailVisibility.getValue());
                }
        }
        // 0x6 covers a new view model or a full invalidation; a visibility-only change (0x1) skips
        // re-reading the watchers.
        if ((dirtyFlags & 0x6L) != 0) {

            if (loginViewModel != null) {
                // read loginViewModel.passwordTextWatcher
                loginViewModelPasswordTextWatcher = loginViewModel.getPasswordTextWatcher();
                // read loginViewModel.emailTextWatcher
                loginViewModelEmailTextWatcher = loginViewModel.getEmailTextWatcher();
            }
        }
        // Runs only on a full invalidation, in practice the first pass. The listeners do not
        // depend on the view model, so a new model needs no rewiring.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnLogin.setOnClickListener(mCallback6);
            this.imgPassword.setOnClickListener(mCallback4);
            this.llSignUp.setOnClickListener(mCallback7);
            this.txtForgotPassword.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The watchers are passed as read, which is null when no view model is set.
            this.edtLoginEmail.addTextChangedListener(loginViewModelEmailTextWatcher);
            this.edtLoginPassword.addTextChangedListener(loginViewModelPasswordTextWatcher);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: emailVisibility is set to 8 (View.GONE), onFieldChange sets 0x1, this 0x7
            // block runs, and setVisibility(8) hides the email input layout.
            this.txlLoginEmail.setVisibility(androidxDatabindingViewDataBindingSafeUnboxLoginViewModelEmailVisibilityGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // every bound click source forwards to the view model
        switch (sourceId) {
            case 1:
            case 2:
            case 3:
            case 4: {
                LoginViewModel loginViewModel = mLoginViewModel;
                if (loginViewModel != null) {
                    loginViewModel.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
