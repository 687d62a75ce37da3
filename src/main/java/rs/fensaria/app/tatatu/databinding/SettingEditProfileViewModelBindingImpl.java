/*
 * Connects the profile-edit screen's views to a ProfileEditViewModel. The constructor maps the
 * inflated view tree into a 38-slot array, hands the views to the superclass, creates two click
 * callbacks and marks the binding dirty. A new view model, or a change in any of the three
 * observed LiveData values (verifyUserName, errorUserName, mPassword), sets a bit in mDirtyFlags.
 * executeBindings takes a snapshot of those bits, clears them, rereads only the affected values
 * and pushes them into the views. The password field is two-way: typed text goes back into
 * mPassword through an inverse listener. Both clicks pass through _internalCallbackOnClick to the
 * view model's onClick.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.View;

import androidx.databinding.InverseBindingListener;

import rs.fensaria.app.tatatu.R;
import rs.fensaria.app.tatatu.generated.callback.OnClickListener;

public class SettingEditProfileViewModelBindingImpl extends SettingEditProfileViewModelBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings is passed null here.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array; slots 8 to 37 are listed here, while slots
     * 0 to 7 are the views found through their binding tags, which the constructor clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids come from both the app's R class and com.tatatu.R; each slot number must stay unique
        // and below the 38 passed to mapBindings.
        sViewsWithIds.put(R.id.tb_edit, 8);
        sViewsWithIds.put(com.tatatu.R.id.profilePicture, 9);
        sViewsWithIds.put(com.tatatu.R.id.txt_settings_userName, 10);
        sViewsWithIds.put(com.tatatu.R.id.txt_settings_add_image, 11);
        sViewsWithIds.put(R.id.txt_settings_full_name, 12);
        sViewsWithIds.put(com.tatatu.R.id.edt_settings_full_name, 13);
        sViewsWithIds.put(R.id.txt_settings_username, 14);
        sViewsWithIds.put(R.id.txt_settings_bio, 15);
        sViewsWithIds.put(com.tatatu.R.id.edt_settings_bio, 16);
        sViewsWithIds.put(R.id.txt_settings_personal_website, 17);
        sViewsWithIds.put(com.tatatu.R.id.edt_settings_personal_website, 18);
        sViewsWithIds.put(com.tatatu.R.id.img_settings_plus_icon, 19);
        sViewsWithIds.put(R.id.txt_settings_edit_private, 20);
        sViewsWithIds.put(com.tatatu.R.id.ll_private_info, 21);
        sViewsWithIds.put(R.id.txt_settings_email, 22);
        sViewsWithIds.put(com.tatatu.R.id.edt_settings_email, 23);
        sViewsWithIds.put(R.id.txt_settings_password, 24);
        sViewsWithIds.put(R.id.txt_settings_phone_no, 25);
        sViewsWithIds.put(com.tatatu.R.id.edt_settings_phone_no, 26);
        sViewsWithIds.put(R.id.txt_settings_country, 27);
        sViewsWithIds.put(com.tatatu.R.id.spinner_country, 28);
        sViewsWithIds.put(R.id.txt_settings_gender, 29);
        sViewsWithIds.put(com.tatatu.R.id.spinner_gender, 30);
        sViewsWithIds.put(R.id.txt_settings_dob, 31);
        sViewsWithIds.put(com.tatatu.R.id.edt_settings_dob, 32);
        sViewsWithIds.put(R.id.settings_divider, 33);
        sViewsWithIds.put(com.tatatu.R.id.btn_save_changes, 34);
        sViewsWithIds.put(R.id.cl_delete_sign_out, 35);
        sViewsWithIds.put(com.tatatu.R.id.txt_delete_profile, 36);
        sViewsWithIds.put(com.tatatu.R.id.txt_sign_out, 37);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    private InverseBindingListener edtSettingsPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Runs whenever the password field's text changes: it reads the current text as a string
        // and writes it into mPassword, and drops it with no effect if the view model or its
        // mPassword is null.
        @Override
        public void onChange() {
            // Inverse of mViewModel.mPassword.getValue()
            //         is mViewModel.mPassword.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtSettingsPassword);
            // localize variables for thread safety
            // mViewModel.mPassword
            androidx.lifecycle.MutableLiveData<java.lang.String> mViewModelPassword = null;
            // mViewModel
            rs.fensaria.app.tatatu.feature.account.profile.view.viewmodel.ProfileEditViewModel mViewModel = mMViewModel;
            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;
            // mViewModel.mPassword != null
            boolean mViewModelPasswordJavaLangObjectNull = false;



            mViewModelJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelJavaLangObjectNull) {


                mViewModelPassword = mViewModel.getMPassword();

                mViewModelPasswordJavaLangObjectNull = (mViewModelPassword) != (null);
                if (mViewModelPasswordJavaLangObjectNull) {




                    // Setting the value notifies the observer registered in slot 2, which sets
                    // dirty bit 0x4 and schedules a rebind of the password field.
                    mViewModelPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // callbacks
    private final android.view.View.OnClickListener mCallback29;
    /**
     * Click listener stubs: mCallback28 carries source id 1 and is attached to llEditPrivateInfo,
     * mCallback29 carries id 2 and is attached to btnDiscardChanges.
     */
    private final android.view.View.OnClickListener mCallback28;
    /**
     * mapBindings walks the root view and fills a 38-element array, indexed by the slot numbers
     * from the static map and by the tagged views.
     */
    public SettingEditProfileViewModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private SettingEditProfileViewModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed local fields, matching the LiveData slots 0 to 2 used with
        // updateLiveDataRegistration; the view arguments must keep the order of the superclass
        // constructor's parameters.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.emoji.widget.EmojiAppCompatEditText) bindings[16]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[32]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[23]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[18]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[26]
            , (androidx.emoji.widget.EmojiAppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[33]
            , (android.widget.Spinner) bindings[28]
            , (android.widget.Spinner) bindings[30]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            );
        // Clears the binding tags on the views located through them, slots 0 to 7, once they are
        // held in fields.
        this.btnDiscardChanges.setTag(null);
        this.edtSettingsPassword.setTag(null);
        this.edtSettingsUsername.setTag(null);
        this.imgVerified.setTag(null);
        this.llEditPrivateInfo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tiEdtSettingsUsername.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new OnClickListener(this, 1);
        // The ids 1 and 2 are the sourceId cases handled in _internalCallbackOnClick.
        mCallback29 = new OnClickListener(this, 2);
        // Schedules the first binding pass, which attaches listeners and reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 0x10, yet every mask in executeBindings includes it (for example 0x19 &
        // 0x10 = 0x10), so a full invalidate rereads all values and reattaches the listeners.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // No child bindings exist, so any dirty bit alone decides the answer.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 14 is the only variable id this binding accepts; any other id returns false, so the
        // caller knows the variable was not set here.
        if (14 == variableId) {
            setMViewModel((rs.fensaria.app.tatatu.feature.account.profile.view.viewmodel.ProfileEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMViewModel(rs.fensaria.app.tatatu.feature.account.profile.view.viewmodel.ProfileEditViewModel MViewModel) {
        this.mMViewModel = MViewModel;
        synchronized(this) {
            // Bit 0x8 appears in masks 0x19, 0x1a, 0x18 and 0x1c, so a new view model rereads all
            // four of its values on the next pass.
            mDirtyFlags |= 0x8L;
        }
        // Notifies property-change listeners of variable 14 before the rebind is requested.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the first argument of updateLiveDataRegistration: 0 is
        // verifyUserName, 1 is errorUserName and 2 is mPassword; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeMViewModelVerifyUserName((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeMViewModelErrorUserName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMViewModelMPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change reports fieldId 0, and any other id is ignored; returning true tells the
     * base class to schedule a rebind.
     */
    private boolean onChangeMViewModelVerifyUserName(androidx.lifecycle.MutableLiveData<java.lang.Integer> MViewModelVerifyUserName, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        return true;
    }
    /**
     * Same scheme as above, for errorUserName and bit 0x2.
     */
    private boolean onChangeMViewModelErrorUserName(androidx.lifecycle.MutableLiveData<java.lang.String> MViewModelErrorUserName, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 0x2L;
        }
        return true;
    }
    /**
     * Same scheme, for mPassword and bit 0x4.
     */
    private boolean onChangeMViewModelMPassword(androidx.lifecycle.MutableLiveData<java.lang.String> MViewModelMPassword, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the lock, so a change that arrives during
            // binding sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mViewModelVerifyUserNameGetValueInt0 = 0;
        java.lang.Integer mViewModelVerifyUserNameGetValue = null;
        java.lang.String mViewModelErrorUserNameGetValue = null;
        android.text.TextWatcher mViewModelMUserNameTextWatcher = null;
        rs.fensaria.app.tatatu.feature.account.profile.view.viewmodel.ProfileEditViewModel mViewModel = mMViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> mViewModelVerifyUserName = null;
        java.lang.String mViewModelMPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mViewModelErrorUserName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> mViewModelMPassword = null;

        // 0x1f covers all five flag bits; if none is set, no view model value is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is bit 0 (verifyUserName), bit 3 (view model) and bit 4 (full invalidate).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (mViewModel != null) {
                        // read mViewModel.verifyUserName
                        mViewModelVerifyUserName = mViewModel.getVerifyUserName();
                    }
                    // Points observer slot 0 at the current LiveData, or removes the observer when
                    // it is null, so a replaced view model's LiveData stops driving this binding.
                    updateLiveDataRegistration(0, mViewModelVerifyUserName);


                    if (mViewModelVerifyUserName != null) {
                        // read mViewModel.verifyUserName.getValue()
                        mViewModelVerifyUserNameGetValue = mViewModelVerifyUserName.getValue();
                    }


                    // safeUnbox turns a null Integer into 0, which equals View.VISIBLE, so a
                    // missing value leaves imgVerified visible.
                    mViewModelVerifyUserNameGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(mViewModelVerifyUserNameGetValue);
            }
            // 0x1a is bit 1 (errorUserName) plus bits 3 and 4.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (mViewModel != null) {
                        // read mViewModel.errorUserName
                        mViewModelErrorUserName = mViewModel.getErrorUserName();
                    }
                    updateLiveDataRegistration(1, mViewModelErrorUserName);


                    if (mViewModelErrorUserName != null) {
                        // read mViewModel.errorUserName.getValue()
                        mViewModelErrorUserNameGetValue = mViewModelErrorUserName.getValue();
                    }
            }
            // 0x18 holds only bits 3 and 4: the text watcher is not observed, so it is read again
            // only for a new view model or a full invalidate.
            if ((dirtyFlags & 0x18L) != 0) {



                    if (mViewModel != null) {
                        // read mViewModel.mUserNameTextWatcher
                        mViewModelMUserNameTextWatcher = mViewModel.getMUserNameTextWatcher();
                    }
            }
            // 0x1c is bit 2 (mPassword) plus bits 3 and 4.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (mViewModel != null) {
                        // read mViewModel.mPassword
                        mViewModelMPassword = mViewModel.getMPassword();
                    }
                    updateLiveDataRegistration(2, mViewModelMPassword);


                    if (mViewModelMPassword != null) {
                        // read mViewModel.mPassword.getValue()
                        mViewModelMPasswordGetValue = mViewModelMPassword.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on a full invalidate; the callbacks read mMViewModel at click time, so
            // swapping the view model does not require attaching them again.
            this.btnDiscardChanges.setOnClickListener(mCallback29);
            // Only the last argument is set: the inverse listener that copies edits back into
            // mPassword.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtSettingsPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtSettingsPasswordandroidTextAttrChanged);
            this.llEditPrivateInfo.setOnClickListener(mCallback28);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Writes the current mPassword value into the field; edits made in the field reach
            // this line through the inverse listener and bit 0x4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtSettingsPassword, mViewModelMPasswordGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The watcher comes from the view model, so it is applied only when bit 3 or 4 is set.
            this.edtSettingsUsername.addTextChangedListener(mViewModelMUserNameTextWatcher);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The Integer is passed straight to setVisibility, so verifyUserName is expected to
            // hold a View visibility constant.
            this.imgVerified.setVisibility(mViewModelVerifyUserNameGetValueInt0);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // errorUserName is shown as the text of tiEdtSettingsUsername.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tiEdtSettingsUsername, mViewModelErrorUserNameGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mViewModel
        rs.fensaria.app.tatatu.feature.account.profile.view.viewmodel.ProfileEditViewModel mViewModel = mMViewModel;
        // mViewModel != null
        boolean mViewModelJavaLangObjectNull = false;



        // Source id 1 is llEditPrivateInfo and id 2 is btnDiscardChanges; both forward the clicked
        // view to the same onClick, so the view model tells them apart by the view. A null view
        // model turns the click into a no-op.
        switch(sourceId) {
            case 1: {
                // mViewModel != null
                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {




                    mViewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // mViewModel != null
                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {




                    mViewModel.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mViewModel.verifyUserName
        flag 1 (0x2L): mViewModel.errorUserName
        flag 2 (0x4L): mViewModel.mPassword
        flag 3 (0x8L): mViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
