/*
 * Binds a sign-up username screen's view model to three views: the LiveData values verifyUserName,
 * errorUserName and buttonEnabled drive the verification image's visibility, the username layout's
 * error message and the next button's enabled state. A change to any input sets a bit in
 * mDirtyFlags. Those inputs are a new view model, a LiveData change reported through
 * onFieldChange, or invalidateAll. requestRebind then schedules executeBindings, which snapshots
 * and clears the bits under the lock, re-reads only the affected values, re-registers the LiveData
 * observers and writes the results to the views.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rs.fensaria.app.tatatu.R;
import rs.fensaria.app.tatatu.feature.commonRepository.InitLiveDataKt;

public class SignUpAddUsernameFragmentBindingNIImpl extends SignUpAddUsernameFragmentBindingNI {

    /**
     * Null because this layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 4 to 13 are views with ids and no
     * expressions; slots 0 to 3 are the root and the three views with binding expressions, whose
     * tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_sign_up_logo, 4);
        sViewsWithIds.put(R.id.firstContainer, 5);
        sViewsWithIds.put(R.id.createUsernameTxt, 6);
        sViewsWithIds.put(R.id.usernameContainer, 7);
        sViewsWithIds.put(R.id.edt_username, 8);
        sViewsWithIds.put(R.id.rAndUPrivacyPolicyCB, 9);
        sViewsWithIds.put(R.id.IDeclareTextView, 10);
        sViewsWithIds.put(R.id.iAgreeToTheProcessingCB, 11);
        sViewsWithIds.put(R.id.iAgreeTheCommunicationCB, 12);
        sViewsWithIds.put(R.id.iAgreeTheCommunicationLastCB, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SignUpAddUsernameFragmentBindingNIImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 14-entry array, one slot for each index 0 to 13
        // used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SignUpAddUsernameFragmentBindingNIImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching the LiveData slots 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange. The array indexes must follow the
        // parameter order of the superclass constructor.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.CheckBox) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.CheckBox) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        this.btnNext.setTag(null);
        this.imgVerified.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txlUsername.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit and schedules the first pass so the views show the view
        // model's state from the start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: 0x10 is part of every mask in executeBindings, so
                // this one bit refreshes all three views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is still owed; there are no child bindings to check.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the only variable id this binding accepts. Any other id returns false, so the
        // caller learns the variable was not handled.
        if (19 == variableId) {
            setSignUpAddUserViewModel((rs.fensaria.app.tatatu.feature.authentication.view.viewModels.SignUpAddUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSignUpAddUserViewModel(@Nullable rs.fensaria.app.tatatu.feature.authentication.view.viewModels.SignUpAddUserViewModel SignUpAddUserViewModel) {
        this.mSignUpAddUserViewModel = SignUpAddUserViewModel;
        synchronized(this) {
            // Bit 0x8 belongs to all three masks (0x19, 0x1a, 0x1c), so a new view model, or null,
            // makes every LiveData be looked up again from it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 verifyUserName, 1
        // errorUserName, 2 buttonEnabled. An unknown slot returns false and sets no bit.
        switch (localFieldId) {
            case 0 :
                return onChangeSignUpAddUserViewModelVerifyUserName((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeSignUpAddUserViewModelErrorUserName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSignUpAddUserViewModelButtonEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSignUpAddUserViewModelVerifyUserName(androidx.lifecycle.MutableLiveData<java.lang.Integer> SignUpAddUserViewModelVerifyUserName, int fieldId) {
        // Only fieldId 0 counts as a change; any other id returns false and leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignUpAddUserViewModelErrorUserName(androidx.lifecycle.MutableLiveData<java.lang.String> SignUpAddUserViewModelErrorUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignUpAddUserViewModelButtonEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SignUpAddUserViewModelButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets a fresh bit and gets its own pass rather than being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> signUpAddUserViewModelVerifyUserName = null;
        rs.fensaria.app.tatatu.feature.authentication.view.viewModels.SignUpAddUserViewModel signUpAddUserViewModel = mSignUpAddUserViewModel;
        java.lang.Integer signUpAddUserViewModelVerifyUserNameGetValue = null;
        java.lang.String signUpAddUserViewModelErrorUserNameGetValue = null;
        int signUpAddUserViewModelVerifyUserNameViewInt = 0;
        java.lang.Boolean signUpAddUserViewModelButtonEnabledGetValue = null;
        boolean signUpAddUserViewModelButtonEnabledSafeUnbox = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> signUpAddUserViewModelButtonEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> signUpAddUserViewModelErrorUserName = null;

        // 0x1f covers all five flag bits, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10, 0x8 and 0x1. For example, after setSignUpAddUserViewModel the flags
            // are 0x8, and 0x8 & 0x19 = 0x8, so verifyUserName is read again.
            if ((dirtyFlags & 0x19L) != 0) {
                    // With a null view model the LiveData stays null: registration slot 0 is
                    // dropped, safeUnbox(null) gives 0, and 0 is View.VISIBLE.
                    if (signUpAddUserViewModel != null) {
                        // read signUpAddUserViewModel.verifyUserName
                        signUpAddUserViewModelVerifyUserName = signUpAddUserViewModel.getVerifyUserName();
                    }
                    // Registering the current LiveData in slot 0 routes its later changes to case
                    // 0 of onFieldChange.
                    updateLiveDataRegistration(0, signUpAddUserViewModelVerifyUserName);


                    if (signUpAddUserViewModelVerifyUserName != null) {
                        // read signUpAddUserViewModel.verifyUserName.getValue()
                        signUpAddUserViewModelVerifyUserNameGetValue = signUpAddUserViewModelVerifyUserName.getValue();
                    }


                    // read safeUnbox(signUpAddUserViewModel.verifyUserName.getValue())
                    signUpAddUserViewModelVerifyUserNameViewInt = androidx.databinding.ViewDataBinding.safeUnbox(signUpAddUserViewModelVerifyUserNameGetValue);
            }
            // 0x1a is 0x10, 0x8 and 0x2: a full refresh, a new view model or a change to
            // errorUserName.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (signUpAddUserViewModel != null) {
                        // read signUpAddUserViewModel.errorUserName
                        signUpAddUserViewModelErrorUserName = signUpAddUserViewModel.getErrorUserName();
                    }
                    // Slot 1 now observes the new errorUserName LiveData, or nothing if it is
                    // null.
                    updateLiveDataRegistration(1, signUpAddUserViewModelErrorUserName);


                    if (signUpAddUserViewModelErrorUserName != null) {
                        // read signUpAddUserViewModel.errorUserName.getValue()
                        signUpAddUserViewModelErrorUserNameGetValue = signUpAddUserViewModelErrorUserName.getValue();
                    }
            }
            // 0x1c is 0x10, 0x8 and 0x4. A null LiveData or null value unboxes to false, so the
            // button is disabled.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (signUpAddUserViewModel != null) {
                        // read signUpAddUserViewModel.buttonEnabled
                        signUpAddUserViewModelButtonEnabled = signUpAddUserViewModel.getButtonEnabled();
                    }
                    updateLiveDataRegistration(2, signUpAddUserViewModelButtonEnabled);


                    if (signUpAddUserViewModelButtonEnabled != null) {
                        // read signUpAddUserViewModel.buttonEnabled.getValue()
                        signUpAddUserViewModelButtonEnabledGetValue = signUpAddUserViewModelButtonEnabled.getValue();
                    }


                    // read safeUnbox(signUpAddUserViewModel.buttonEnabled.getValue())
                    signUpAddUserViewModelButtonEnabledSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(signUpAddUserViewModelButtonEnabledGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // View writes come after all reads and use the same masks as the reads. Without the
            // masks, the unread defaults (0, null, false) would overwrite views whose inputs did
            // not change.
            this.btnNext.setEnabled(signUpAddUserViewModelButtonEnabledSafeUnbox);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The Integer is used directly as a visibility constant, so verifyUserName must hold
            // values such as View.VISIBLE or View.GONE.
            this.imgVerified.setVisibility(signUpAddUserViewModelVerifyUserNameViewInt);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Passes the error string, which may be null, to the setErrorMessage binding adapter
            // together with the username input layout.
            InitLiveDataKt.setErrorMessage(this.txlUsername, signUpAddUserViewModelErrorUserNameGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): signUpAddUserViewModel.verifyUserName
        flag 1 (0x2L): signUpAddUserViewModel.errorUserName
        flag 2 (0x4L): signUpAddUserViewModel.buttonEnabled
        flag 3 (0x8L): signUpAddUserViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
