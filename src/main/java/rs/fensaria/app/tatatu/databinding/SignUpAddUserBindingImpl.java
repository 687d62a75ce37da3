/*
 * Drives the username sign-up screen from three LiveData fields of SignUpAddUserViewModel: the
 * Next button's enabled state, the verified icon's visibility and the username field's error
 * message, and forwards Next clicks to the view model. Each LiveData is registered under a local
 * field index 0 to 2; when it notifies, onFieldChange sets the matching dirty bit. Setting the
 * view model sets bit 0x8, and invalidateAll sets 0x10. executeBindings takes and clears the bits,
 * re-reads and re-registers only the LiveData whose own bit or a view-model bit is set, and
 * updates only the views that depend on them. Clicks arrive through the callback made in the
 * constructor.
 */
package rs.fensaria.app.tatatu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rs.fensaria.app.tatatu.R;

public class SignUpAddUserBindingImpl extends SignUpAddUserBinding implements rs.fensaria.app.tatatu.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two views are found by id at slots 4 and 5; the remaining slots come from the
        // views' binding tags.
        sViewsWithIds.put(R.id.tb_main, 4);
        sViewsWithIds.put(R.id.edt_username, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback44;

    public SignUpAddUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SignUpAddUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the three LiveData slots used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        this.btnNext.setTag(null);
        this.imgVerified.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txlUsername.setTag(null);
        setRootTag(root);
        // listeners
        mCallback44 = new rs.fensaria.app.tatatu.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask in executeBindings, so it refreshes all three
                // views, and it is the only bit that attaches the click listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Only variable id 19 is accepted; other ids return false.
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
            // Bit 0x8 appears in the masks 0x19, 0x1a and 0x1c, so a new view model makes all
            // three LiveData be read again and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration; an unknown index returns
        // false and requests no rebind.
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
        // Only a whole-object change (BR._all) marks bit 0x1 and returns true, which tells the
        // base class a rebind is needed; any other field id is ignored.
        if (fieldId == rs.fensaria.app.tatatu.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignUpAddUserViewModelErrorUserName(androidx.lifecycle.MutableLiveData<java.lang.String> SignUpAddUserViewModelErrorUserName, int fieldId) {
        if (fieldId == rs.fensaria.app.tatatu.BR._all) {
            synchronized(this) {
                    // Marks the error-message group (bit 0x2) for the next pass.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignUpAddUserViewModelButtonEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SignUpAddUserViewModelButtonEnabled, int fieldId) {
        if (fieldId == rs.fensaria.app.tatatu.BR._all) {
            synchronized(this) {
                    // Marks the button-enabled group (bit 0x4) for the next pass.
                    mDirtyFlags |= 0x4L;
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
        java.lang.Integer signUpAddUserViewModelVerifyUserNameGetValue = null;
        rs.fensaria.app.tatatu.feature.authentication.view.viewModels.SignUpAddUserViewModel signUpAddUserViewModel = mSignUpAddUserViewModel;
        java.lang.String signUpAddUserViewModelErrorUserNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> signUpAddUserViewModelErrorUserName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> signUpAddUserViewModelButtonEnabled = null;
        java.lang.Boolean signUpAddUserViewModelButtonEnabledGetValue = null;
        int signUpAddUserViewModelVerifyUserNameGetValueInt = 0;
        boolean signUpAddUserViewModelButtonEnabledBtnNextAndroidEnabledSignUpAddUserViewModelButtonEnabledBtnNextAndroidDisabled = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> signUpAddUserViewModelVerifyUserName = null;

        // 0x1f covers all five bits; if none is set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 is verifyUserName 0x1 plus view model 0x8 plus full 0x10; if only that
            // LiveData notifies, the flags are 0x1, which matches here but not 0x1a or 0x1c, so
            // only visibility is updated.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (signUpAddUserViewModel != null) {
                        // read SignUpAddUserViewModel.verifyUserName
                        signUpAddUserViewModelVerifyUserName = signUpAddUserViewModel.getVerifyUserName();
                    }
                    // Called even with a null LiveData, so the observer on a previous view model's
                    // LiveData is dropped when the model changes or is null.
                    updateLiveDataRegistration(0, signUpAddUserViewModelVerifyUserName);


                    // A null LiveData or value is unboxed by safeUnbox to 0, which setVisibility
                    // treats as View.VISIBLE.
                    if (signUpAddUserViewModelVerifyUserName != null) {
                        // read SignUpAddUserViewModel.verifyUserName.getValue()
                        signUpAddUserViewModelVerifyUserNameGetValue = signUpAddUserViewModelVerifyUserName.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(SignUpAddUserViewModel.verifyUserName.getValue())
                    signUpAddUserViewModelVerifyUserNameGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(signUpAddUserViewModelVerifyUserNameGetValue);
            }
            // Mask 0x1a is errorUserName 0x2 plus the two view-model bits.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (signUpAddUserViewModel != null) {
                        // read SignUpAddUserViewModel.errorUserName
                        signUpAddUserViewModelErrorUserName = signUpAddUserViewModel.getErrorUserName();
                    }
                    updateLiveDataRegistration(1, signUpAddUserViewModelErrorUserName);


                    // A null LiveData or value passes a null message to setErrorMessage.
                    if (signUpAddUserViewModelErrorUserName != null) {
                        // read SignUpAddUserViewModel.errorUserName.getValue()
                        signUpAddUserViewModelErrorUserNameGetValue = signUpAddUserViewModelErrorUserName.getValue();
                    }
            }
            // Mask 0x1c is buttonEnabled 0x4 plus the two view-model bits; a null LiveData or
            // value unboxes to false, which disables the button.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (signUpAddUserViewModel != null) {
                        // read SignUpAddUserViewModel.buttonEnabled
                        signUpAddUserViewModelButtonEnabled = signUpAddUserViewModel.getButtonEnabled();
                    }
                    updateLiveDataRegistration(2, signUpAddUserViewModelButtonEnabled);


                    if (signUpAddUserViewModelButtonEnabled != null) {
                        // read SignUpAddUserViewModel.buttonEnabled.getValue()
                        signUpAddUserViewModelButtonEnabledGetValue = signUpAddUserViewModelButtonEnabled.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(SignUpAddUserViewModel.buttonEnabled.getValue())
                    signUpAddUserViewModelButtonEnabledBtnNextAndroidEnabledSignUpAddUserViewModelButtonEnabledBtnNextAndroidDisabled = androidx.databinding.ViewDataBinding.safeUnbox(signUpAddUserViewModelButtonEnabledGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {
            this.btnNext.setEnabled(signUpAddUserViewModelButtonEnabledBtnNextAndroidEnabledSignUpAddUserViewModelButtonEnabledBtnNextAndroidDisabled);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Set only on a full rebind, not when the view model changes, because the callback
            // reads the current view model at click time.
            this.btnNext.setOnClickListener(mCallback44);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The integer is passed as the visibility, so the LiveData must hold View.VISIBLE,
            // View.INVISIBLE or View.GONE.
            this.imgVerified.setVisibility(signUpAddUserViewModelVerifyUserNameGetValueInt);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The adapter receives the raw string, which may be null.
            rs.fensaria.app.tatatu.feature.commonRepository.InitLiveDataKt.setErrorMessage(this.txlUsername, signUpAddUserViewModelErrorUserNameGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // SignUpAddUserViewModel
        rs.fensaria.app.tatatu.feature.authentication.view.viewModels.SignUpAddUserViewModel signUpAddUserViewModel = mSignUpAddUserViewModel;
        // SignUpAddUserViewModel != null
        boolean signUpAddUserViewModelJavaLangObjectNull = false;



        // A click with no view model set does nothing.
        signUpAddUserViewModelJavaLangObjectNull = (signUpAddUserViewModel) != (null);
        if (signUpAddUserViewModelJavaLangObjectNull) {




            // The clicked view is passed on to the view model.
            signUpAddUserViewModel.onNext(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): SignUpAddUserViewModel.verifyUserName
        flag 1 (0x2L): SignUpAddUserViewModel.errorUserName
        flag 2 (0x4L): SignUpAddUserViewModel.buttonEnabled
        flag 3 (0x8L): SignUpAddUserViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
