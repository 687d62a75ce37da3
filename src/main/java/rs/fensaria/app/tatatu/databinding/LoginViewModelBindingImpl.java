/*
 * Connects a LoginViewModel to the login views. It observes three LiveData values of the model:
 * country code, mobile visibility and email visibility. It hands the model's text watchers and
 * radio-group listener to the input views and routes clicks and the checkbox toggle back to the
 * model. Setters and LiveData change callbacks set bits in mDirtyFlags under the object lock and a
 * rebind is requested. executeBindings then snapshots and clears the bits and updates only the
 * views whose bits were set. Click listeners are built once in the constructor and attached only
 * on the first pass; they look up the current model at click time.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rs.fensaria.app.tatatu.BR;
import rs.fensaria.app.tatatu.R;
import rs.fensaria.app.tatatu.generated.callback.OnCheckedChangeListener;
import rs.fensaria.app.tatatu.generated.callback.OnClickListener;

/**
 * Acts as the receiver for all nine click listeners and the one checked-change listener, which are
 * told apart by the integer id each was constructed with.
 */
public class LoginViewModelBindingImpl extends LoginViewModelBinding implements rs.fensaria.app.tatatu.generated.callback.OnClickListener.Listener, rs.fensaria.app.tatatu.generated.callback.OnCheckedChangeListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // No included layouts are passed to mapBindings.
    sIncludes = null;
    // Maps view ids to slots 18 to 32 of the bindings array. Slots 0 to 17 hold the views whose
    // tags are cleared in the constructor, and slot 0 is the root ConstraintLayout.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.img_login_logo, 18);
    sViewsWithIds.put(R.id.rb_email, 19);
    sViewsWithIds.put(R.id.rb_mobile, 20);
    sViewsWithIds.put(R.id.ll_email_mobile, 21);
    sViewsWithIds.put(R.id.divider_barrier, 22);
    sViewsWithIds.put(R.id.txl_mobile, 23);
    sViewsWithIds.put(R.id.view2, 24);
    sViewsWithIds.put(R.id.fl_password, 25);
    sViewsWithIds.put(com.tatatu.R.id.txl_login_password, 26);
    sViewsWithIds.put(R.id.ll_login_forgot, 27);
    sViewsWithIds.put(R.id.txt_sign_up, 28);
    sViewsWithIds.put(R.id.login_button_fb, 29);
    sViewsWithIds.put(R.id.sign_in_button_google, 30);
    sViewsWithIds.put(R.id.barrier3, 31);
    sViewsWithIds.put(R.id.loginProgressBar, 32);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  private final View.OnClickListener mCallback27;
  /**
   * Source ids run in name order: mCallback19 is 1, mCallback20 (the checkbox) is 2, and so on up
   * to mCallback27 at 9. These ids match the cases in the two _internalCallback methods.
   */
  private final View.OnClickListener mCallback23;
  private final View.OnClickListener mCallback19;
  private final View.OnClickListener mCallback24;
  private final View.OnClickListener mCallback25;
  private final View.OnClickListener mCallback21;
  private final CompoundButton.OnCheckedChangeListener mCallback20;
  private final View.OnClickListener mCallback26;
  private final View.OnClickListener mCallback22;
  // dirty flag bits: 0x1 countryCode, 0x2 mobileVisibility, 0x4 emailVisibility, 0x8 loginViewModel, 0x10 initial bind
  private long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * 33 is the size of the bindings array, one slot for each index 0 to 32 used below.
   */
  public LoginViewModelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
  }
  private LoginViewModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the number of LiveData sources tracked, matching local field ids 0, 1 and 2 in
    // onFieldChange and updateLiveDataRegistration. Each argument is cast from a fixed slot, so
    // slot numbers must agree with sViewsWithIds and the layout.
    super(bindingComponent, root, 3
      , (androidx.constraintlayout.widget.Barrier) bindings[31]
      , (androidx.appcompat.widget.AppCompatButton) bindings[11]
      , (androidx.appcompat.widget.AppCompatCheckBox) bindings[9]
      , (android.widget.FrameLayout) bindings[4]
      , (androidx.constraintlayout.widget.Barrier) bindings[22]
      , (com.google.android.material.textfield.TextInputEditText) bindings[3]
      , (com.google.android.material.textfield.TextInputEditText) bindings[7]
      , (com.google.android.material.textfield.TextInputEditText) bindings[5]
      , (com.google.android.material.textfield.TextInputEditText) bindings[6]
      , (android.widget.FrameLayout) bindings[25]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[27]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
      , (com.facebook.login.widget.LoginButton) bindings[29]
      , (android.widget.ProgressBar) bindings[32]
      , (android.widget.RadioButton) bindings[19]
      , (android.widget.RadioButton) bindings[20]
      , (android.widget.RadioGroup) bindings[1]
      , (com.google.android.gms.common.SignInButton) bindings[30]
      , (com.google.android.material.textfield.TextInputLayout) bindings[2]
      , (com.google.android.material.textfield.TextInputLayout) bindings[26]
      , (com.google.android.material.textfield.TextInputLayout) bindings[23]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
      , (android.view.View) bindings[24]
      );
    // Tags are cleared on exactly the views in slots 0 to 17, the ones not looked up through
    // sViewsWithIds.
    this.btnLogin.setTag(null);
    this.checkboxRemember.setTag(null);
    this.clMobile.setTag(null);
    this.edtLoginEmail.setTag(null);
    this.edtLoginPassword.setTag(null);
    this.edtMobileCountry.setTag(null);
    this.edtMobileNumber.setTag(null);
    this.imgFacebook.setTag(null);
    this.imgGoogle.setTag(null);
    this.imgPassword.setTag(null);
    this.llOr.setTag(null);
    this.llSignUp.setTag(null);
    // The root is kept here rather than in the base class, since the base has no field for it.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rgLogin.setTag(null);
    this.txlLoginEmail.setTag(null);
    this.txtFacebook.setTag(null);
    this.txtForgotPassword.setTag(null);
    this.txtGoogle.setTag(null);
    setRootTag(root);
    // listeners
    mCallback27 = new OnClickListener(this, 9);
    mCallback23 = new OnClickListener(this, 5);
    mCallback19 = new OnClickListener(this, 1);
    mCallback24 = new OnClickListener(this, 6);
    mCallback25 = new OnClickListener(this, 7);
    mCallback21 = new OnClickListener(this, 3);
    mCallback20 = new OnCheckedChangeListener(this, 2);
    mCallback26 = new OnClickListener(this, 8);
    mCallback22 = new OnClickListener(this, 4);
    // Must follow the listener creation, because the first pass attaches mCallback19 to
    // mCallback27. It sets bit 0x10, which every mask in executeBindings contains, so the first
    // pass updates every bound view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of OR-ing, since 0x10 alone already selects every branch and makes any
        // other pending bits redundant.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means executeBindings still has work; each pass clears all bits at once.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 13 is the id setLoginViewModel passes to notifyPropertyChanged; any other id is ignored and
    // reported by returning false.
    if (13 == variableId) {
        setLoginViewModel((rs.fensaria.app.tatatu.feature.authentication.view.viewModels.LoginViewModel) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  public void setLoginViewModel(@Nullable rs.fensaria.app.tatatu.feature.authentication.view.viewModels.LoginViewModel LoginViewModel) {
    // Bit 0x8 makes the next pass re-read every getter of the model and re-register all three
    // LiveData sources, even when the same model is set again.
    this.mLoginViewModel = LoginViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(13);
    // The views are not touched here; the update happens later in executeBindings.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the id given to updateLiveDataRegistration: 0 is country code, 1 mobile
    // visibility, 2 email visibility. Returning true asks the base class for a rebind, and unknown
    // ids return false.
    switch (localFieldId) {
        case 0 :
            return onChangeLoginViewModelCountryCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeLoginViewModelMobileVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        case 2 :
            return onChangeLoginViewModelEmailVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLoginViewModelCountryCode(androidx.lifecycle.MutableLiveData<java.lang.String> LoginViewModelCountryCode, int fieldId) {
    // Only BR._all is acted on; any other fieldId leaves the flags alone and returns false. Bit
    // 0x1 selects only the country code branches in executeBindings.
    if (fieldId == BR._all) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeLoginViewModelMobileVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> LoginViewModelMobileVisibility, int fieldId) {
    // Bit 0x2 selects only the reading and setting of clMobile's visibility.
    if (fieldId == BR._all) {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeLoginViewModelEmailVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> LoginViewModelEmailVisibility, int fieldId) {
    // Bit 0x4 selects only the reading and setting of txlLoginEmail's visibility.
    if (fieldId == BR._all) {
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing under one lock means a change that arrives while views are being
    // updated sets fresh bits for another pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<java.lang.String> loginViewModelCountryCode = null;
    java.lang.String loginViewModelCountryCodeGetValue = null;
    android.text.TextWatcher loginViewModelMobileTextWatcher = null;
    android.text.TextWatcher loginViewModelPasswordTextWatcher = null;
    // Read once so every branch uses the same model even if setLoginViewModel runs meanwhile.
    rs.fensaria.app.tatatu.feature.authentication.view.viewModels.LoginViewModel loginViewModel = mLoginViewModel;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> loginViewModelMobileVisibility = null;
    android.widget.RadioGroup.OnCheckedChangeListener loginViewModelRadioGroupClick = null;
    java.lang.Integer loginViewModelMobileVisibilityGetValue = null;
    int loginViewModelMobileVisibilitySafeUnbox = 0;
    android.text.TextWatcher loginViewModelEmailTextWatcher = null;
    android.text.TextWatcher loginViewModelCountryCodeTextWatcher = null;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> loginViewModelEmailVisibility = null;
    java.lang.Integer loginViewModelEmailVisibilityGetValue = null;
    int loginViewModelEmailVisibilitySafeUnbox = 0;

    // 0x1f covers all five bits, so nothing is read when no bit is set.
    if ((dirtyFlags & 0x1fL) != 0) {


        // 0x19 is 0x10, 0x8 and 0x1 combined: the country code is re-read on the first pass, for a
        // new model, or when its LiveData changes. Example: with only 0x1 set, this branch and the
        // setText branch run, while the watcher, listener and visibility branches are skipped.
        if ((dirtyFlags & 0x19L) != 0) {

                if (loginViewModel != null) {
                    // read loginViewModel.countryCode
                    loginViewModelCountryCode = loginViewModel.getCountryCode();
                }
                // Called even when the LiveData is null, so id 0 always follows the current
                // model's source.
                updateLiveDataRegistration(0, loginViewModelCountryCode);


                if (loginViewModelCountryCode != null) {
                    // read loginViewModel.countryCode.getValue()
                    loginViewModelCountryCodeGetValue = loginViewModelCountryCode.getValue();
                }
        }
        // 0x18 is 0x10 and 0x8 combined: watchers and the radio listener are fetched only on the
        // first pass or for a new model, never on a LiveData change.
        if ((dirtyFlags & 0x18L) != 0) {

                if (loginViewModel != null) {
                    // read loginViewModel.countryCodeTextWatcher
                    loginViewModelCountryCodeTextWatcher = loginViewModel.getCountryCodeTextWatcher();
                    // read loginViewModel.mobileTextWatcher
                    loginViewModelMobileTextWatcher = loginViewModel.getMobileTextWatcher();
                    // read loginViewModel.passwordTextWatcher
                    loginViewModelPasswordTextWatcher = loginViewModel.getPasswordTextWatcher();
                    // read loginViewModel.emailTextWatcher
                    loginViewModelEmailTextWatcher = loginViewModel.getEmailTextWatcher();
                    // read loginViewModel.radioGroupClick
                    loginViewModelRadioGroupClick = loginViewModel.getRadioGroupClick();
                }
        }
        // 0x1a adds bit 0x2 to the first-pass and new-model bits.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (loginViewModel != null) {
                    // read loginViewModel.mobileVisibility
                    loginViewModelMobileVisibility = loginViewModel.getMobileVisibility();
                }
                updateLiveDataRegistration(1, loginViewModelMobileVisibility);


                // A null model, null LiveData or null value leaves 0 after safeUnbox, and 0 is
                // View.VISIBLE, so clMobile is shown in those cases.
                if (loginViewModelMobileVisibility != null) {
                    // read loginViewModel.mobileVisibility.getValue()
                    loginViewModelMobileVisibilityGetValue = loginViewModelMobileVisibility.getValue();
                }


                // read safeUnbox(loginViewModel.mobileVisibility.getValue())
                loginViewModelMobileVisibilitySafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(loginViewModelMobileVisibilityGetValue);
        }
        // 0x1c adds bit 0x4 to the first-pass and new-model bits.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (loginViewModel != null) {
                    // read loginViewModel.emailVisibility
                    loginViewModelEmailVisibility = loginViewModel.getEmailVisibility();
                }
                updateLiveDataRegistration(2, loginViewModelEmailVisibility);


                // As with mobile visibility, any null along the way yields 0, so txlLoginEmail is
                // shown.
                if (loginViewModelEmailVisibility != null) {
                    // read loginViewModel.emailVisibility.getValue()
                    loginViewModelEmailVisibilityGetValue = loginViewModelEmailVisibility.getValue();
                }


                // read safeUnbox(loginViewModel.emailVisibility.getValue())
                loginViewModelEmailVisibilitySafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(loginViewModelEmailVisibilityGetValue);
        }
    }
    // These listeners never change, so they are set only on the first pass; a newly set model is
    // reached through mLoginViewModel when a click happens.
    if ((dirtyFlags & 0x10L) != 0) {

        this.btnLogin.setOnClickListener(mCallback22);
        // The null inverse listener means the checkbox state is not written back to any model
        // field; only mCallback20 reacts to it.
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkboxRemember, mCallback20, (androidx.databinding.InverseBindingListener)null);
        this.imgFacebook.setOnClickListener(mCallback24);
        this.imgGoogle.setOnClickListener(mCallback26);
        this.imgPassword.setOnClickListener(mCallback19);
        this.llSignUp.setOnClickListener(mCallback23);
        this.txtFacebook.setOnClickListener(mCallback25);
        this.txtForgotPassword.setOnClickListener(mCallback21);
        this.txtGoogle.setOnClickListener(mCallback27);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        this.clMobile.setVisibility(loginViewModelMobileVisibilitySafeUnbox);
    }
    if ((dirtyFlags & 0x18L) != 0) {

        // The watchers come from the model, so typed text is handled by LoginViewModel rather than
        // written back by this binding.
        this.edtLoginEmail.addTextChangedListener(loginViewModelEmailTextWatcher);
        this.edtLoginPassword.addTextChangedListener(loginViewModelPasswordTextWatcher);
        this.edtMobileCountry.addTextChangedListener(loginViewModelCountryCodeTextWatcher);
        this.edtMobileNumber.addTextChangedListener(loginViewModelMobileTextWatcher);
        // The null inverse listener means rgLogin's checked id is not written back; only the
        // model's radioGroupClick sees the change.
        androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.rgLogin, loginViewModelRadioGroupClick, (androidx.databinding.InverseBindingListener)null);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        // Runs on the first pass, for a new model, or when the country code changes; a null value
        // is passed on as is.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtMobileCountry, loginViewModelCountryCodeGetValue);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        this.txlLoginEmail.setVisibility(loginViewModelEmailVisibilitySafeUnbox);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Every case calls the model's onClick with the clicked view and does nothing when no model is
    // set. Ids: 1 imgPassword, 3 txtForgotPassword, 4 btnLogin, 5 llSignUp, 6 imgFacebook, 7
    // txtFacebook, 8 imgGoogle, 9 txtGoogle. Id 2 is the checkbox, and any unmatched id does
    // nothing.
    switch(sourceId) {
        case 1: {
            // localize variables for thread safety
            rs.fensaria.app.tatatu.feature.authentication.view.viewModels.LoginViewModel loginViewModel = mLoginViewModel;
            boolean loginViewModelJavaLangObjectNull = false;

            loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
            if (loginViewModelJavaLangObjectNull) {

                loginViewModel.onClick(callbackArg_0);
            }
            break;
        }
        case 3: {
            // localize variables for thread safety
            rs.fensaria.app.tatatu.feature.authentication.view.viewModels.LoginViewModel loginViewModel = mLoginViewModel;
            boolean loginViewModelJavaLangObjectNull = false;

            loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
            if (loginViewModelJavaLangObjectNull) {

                loginViewModel.onClick(callbackArg_0);
            }
            break;
        }
        case 4: {
            // localize variables for thread safety
            rs.fensaria.app.tatatu.feature.authentication.view.viewModels.LoginViewModel loginViewModel = mLoginViewModel;
            boolean loginViewModelJavaLangObjectNull = false;

            loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
            if (loginViewModelJavaLangObjectNull) {

                loginViewModel.onClick(callbackArg_0);
            }
            break;
        }
        case 5: {
            // localize variables for thread safety
            rs.fensaria.app.tatatu.feature.authentication.view.viewModels.LoginViewModel loginViewModel = mLoginViewModel;
            boolean loginViewModelJavaLangObjectNull = false;

            loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
            if (loginViewModelJavaLangObjectNull) {

                loginViewModel.onClick(callbackArg_0);
            }
            break;
        }
        case 6: {
            // localize variables for thread safety
            rs.fensaria.app.tatatu.feature.authentication.view.viewModels.LoginViewModel loginViewModel = mLoginViewModel;
            boolean loginViewModelJavaLangObjectNull = false;

            loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
            if (loginViewModelJavaLangObjectNull) {

                loginViewModel.onClick(callbackArg_0);
            }
            break;
        }
        case 7: {
            // localize variables for thread safety
            rs.fensaria.app.tatatu.feature.authentication.view.viewModels.LoginViewModel loginViewModel = mLoginViewModel;
            boolean loginViewModelJavaLangObjectNull = false;

            loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
            if (loginViewModelJavaLangObjectNull) {

                loginViewModel.onClick(callbackArg_0);
            }
            break;
        }
        case 8: {
            // localize variables for thread safety
            rs.fensaria.app.tatatu.feature.authentication.view.viewModels.LoginViewModel loginViewModel = mLoginViewModel;
            boolean loginViewModelJavaLangObjectNull = false;

            loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
            if (loginViewModelJavaLangObjectNull) {

                loginViewModel.onClick(callbackArg_0);
            }
            break;
        }
        case 9: {
            // localize variables for thread safety
            rs.fensaria.app.tatatu.feature.authentication.view.viewModels.LoginViewModel loginViewModel = mLoginViewModel;
            boolean loginViewModelJavaLangObjectNull = false;

            loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
            if (loginViewModelJavaLangObjectNull) {

                loginViewModel.onClick(callbackArg_0);
            }
            break;
        }
    }
  }
  /**
   * Only mCallback20 (id 2) is built with this type of listener, so sourceId is not checked. The
   * checkbox and its new state are forwarded when a model is set.
   */
  public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
    // localize variables for thread safety
    boolean loginViewModelJavaLangObjectNull = false;
    // Copied to a local so the null check and the call see the same model.
    rs.fensaria.app.tatatu.feature.authentication.view.viewModels.LoginViewModel loginViewModel = mLoginViewModel;



    loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
    if (loginViewModelJavaLangObjectNull) {




        loginViewModel.onCheckedChange(callbackArg_0, callbackArg_1);
    }
  }
}
