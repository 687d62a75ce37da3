/*
 * Drives the forgot-access screen's bindings: it wires the send button and back-to-sign-in text to
 * ForgotViewModel.onClick, forwards text changes in the mobile/country field to
 * ForgotViewModel.onTextChanged, and shows the errorEmail LiveData on the email input layout.
 * invalidateAll, setForgotViewModel and onFieldChange record changes as bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object's lock and
 * updates only the views those bits affect. Clicks come back through _internalCallbackOnClick with
 * the source id given to each OnClickListener.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rs.fensaria.app.tatatu.R;

public  class ForgotViewModelBindingImpl extends ForgotViewModelBinding implements rs.fensaria.app.tatatu.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the logo has an id mapping, to slot 5; mapBindings fills the other slots of the
     * six-entry bindings array from the layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_login_logo, 5);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Click listener with source id 1, attached to btnSend; mCallback40 uses id 2 for
     * txtBackToSignIn.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback39;
    @NonNull
    private final android.view.View.OnClickListener mCallback40;
    // listeners
    private OnTextChangedImpl mTextChanged;

    public ForgotViewModelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ForgotViewModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 watches the errorEmail LiveData. Bindings slots are 0 root, 1
        // email layout, 2 text field, 3 send button, 4 back text and 5 logo.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.btnSend.setTag(null);
        this.edtMobileCountry.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.txlForgotEmail.setTag(null);
        this.txtBackToSignIn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new rs.fensaria.app.tatatu.generated.callback.OnClickListener(this, 1);
        mCallback40 = new rs.fensaria.app.tatatu.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x4 falls inside every mask executeBindings tests
                // (0x7, 0x6 and 0x4), so a full pass runs.
                mDirtyFlags = 0x4L;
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
        // 6 is the one variable id this binding accepts, the same id notified in
        // setForgotViewModel; any other id leaves the state untouched and returns false.
        if (6 == variableId) {
            setForgotViewModel((rs.fensaria.app.tatatu.feature.authentication.view.viewModels.ForgotViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setForgotViewModel(@Nullable rs.fensaria.app.tatatu.feature.authentication.view.viewModels.ForgotViewModel ForgotViewModel) {
        this.mForgotViewModel = ForgotViewModel;
        synchronized(this) {
            // Flag 0x2 hits masks 0x7 and 0x6 but not 0x4, so the next pass refreshes the text
            // watcher and error text while the click listeners stay as set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the errorEmail LiveData registered in executeBindings; other ids report
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeForgotViewModelErrorEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeForgotViewModelErrorEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ForgotViewModelErrorEmail, int fieldId) {
        // Only fieldId 0 marks flag 0x1, which rebinds the error message; other ids are ignored.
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
        // Copy and clear under the lock, so a change arriving during this pass sets new bits for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        rs.fensaria.app.tatatu.feature.authentication.view.viewModels.ForgotViewModel forgotViewModel = mForgotViewModel;
        java.lang.String forgotViewModelErrorEmailGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> forgotViewModelErrorEmail = null;
        rs.fensaria.app.tatatu.databinding.ForgotViewModelBindingImpl.OnTextChangedImpl forgotViewModelOnTextChangedAndroidxDatabindingBindingAdapterTextViewBindingAdapterOnTextChanged = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (forgotViewModel != null) {
                    // read forgotViewModel.errorEmail
                    forgotViewModelErrorEmail = forgotViewModel.getErrorEmail();
                }
                // Moves local field 0's observation to the current LiveData, so a later value
                // change reaches onFieldChange.
                updateLiveDataRegistration(0, forgotViewModelErrorEmail);


                if (forgotViewModelErrorEmail != null) {
                    // read forgotViewModel.errorEmail.getValue()
                    forgotViewModelErrorEmailGetValue = forgotViewModelErrorEmail.getValue();
                }
            if (((dirtyFlags & 0x6L) != 0) && (forgotViewModel != null)) {
                    // read forgotViewModel::onTextChanged
                forgotViewModelOnTextChangedAndroidxDatabindingBindingAdapterTextViewBindingAdapterOnTextChanged = (((mTextChanged == null) ? (mTextChanged = new OnTextChangedImpl()) : mTextChanged).setValue(forgotViewModel));
            }
        }
        // The click listeners never change, so they are attached only on the full pass from
        // invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnSend.setOnClickListener(mCallback39);
            this.txtBackToSignIn.setOnClickListener(mCallback40);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs only when the view model changed or on a full pass; with a null view model the
            // OnTextChanged argument is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtMobileCountry, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, forgotViewModelOnTextChangedAndroidxDatabindingBindingAdapterTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for every flag; the value is null when the view model or its LiveData is null.
            rs.fensaria.app.tatatu.feature.commonRepository.InitLiveDataKt.setErrorMessage(this.txlForgotEmail, forgotViewModelErrorEmailGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // only the send button (1) and the back-to-sign-in text (2) are handled
        if (sourceId != 1 && sourceId != 2) {
            return;
        }
        // localize variables for thread safety
        // forgotViewModel
        rs.fensaria.app.tatatu.feature.authentication.view.viewModels.ForgotViewModel forgotViewModel = mForgotViewModel;
        // forgotViewModel != null
        boolean forgotViewModelJavaLangObjectNull = false;



        // Both sources call the same onClick with the clicked view; with no view model the click
        // does nothing.
        forgotViewModelJavaLangObjectNull = (forgotViewModel) != (null);
        if (forgotViewModelJavaLangObjectNull) {


            forgotViewModel.onClick(callbackArg_0);
        }
    }
    /**
     * Holder that forwards text changes from the field to the view model given through setValue;
     * one instance is kept in mTextChanged and reused.
     */
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private rs.fensaria.app.tatatu.feature.authentication.view.viewModels.ForgotViewModel value;
        public OnTextChangedImpl setValue(rs.fensaria.app.tatatu.feature.authentication.view.viewModels.ForgotViewModel value) {
            this.value = value;
            // Returns null for a null model, so the caller would pass no handler at all.
            return this.value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence p0, int p1, int p2, int p3) {
            // Relies on setValue having stored a non-null model, which executeBindings checks
            // before using this instance.
            value.onTextChanged(p0, p1, p2, p3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): forgotViewModel.errorEmail
        flag 1 (0x2L): forgotViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
