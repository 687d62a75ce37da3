/*
 * Declares a binding that holds final references to the views of one login screen and a single
 * LoginViewModel variable. Instances come only through the static inflate and bind factories. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one. Those end in ViewDataBinding.inflateInternal or the base
 * bind, always with R.layout.fragment_access_login. The subclass supplies the views to the
 * constructor and implements setLoginViewModel. Every view field is final and set once, so the
 * model reference is the only state that changes after construction.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import rs.fensaria.app.tatatu.R;
import rs.fensaria.app.tatatu.feature.authentication.view.viewModels.LoginViewModel;

/**
 * Abstract because reacting to the model and wiring listeners is left to the subclass, which must
 * implement setLoginViewModel and call the constructor with every view.
 */
public abstract class LoginViewModelBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier3;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatCheckBox checkboxRemember;

  /**
   * Its visibility follows the model's mobile visibility value in LoginViewModelBindingImpl.
   */
  @NonNull
  public final FrameLayout clMobile;

  @NonNull
  public final Barrier dividerBarrier;

  @NonNull
  public final TextInputEditText edtLoginEmail;

  @NonNull
  public final TextInputEditText edtLoginPassword;

  /**
   * Its text follows the model's country code, and it also gets the model's country code text
   * watcher.
   */
  @NonNull
  public final TextInputEditText edtMobileCountry;

  @NonNull
  public final TextInputEditText edtMobileNumber;

  @NonNull
  public final FrameLayout flPassword;

  @NonNull
  public final AppCompatImageView imgFacebook;

  @NonNull
  public final AppCompatImageView imgGoogle;

  @NonNull
  public final AppCompatImageView imgLoginLogo;

  @NonNull
  public final AppCompatImageView imgPassword;

  @NonNull
  public final LinearLayoutCompat llEmailMobile;

  @NonNull
  public final LinearLayoutCompat llLoginForgot;

  @NonNull
  public final LinearLayoutCompat llOr;

  @NonNull
  public final LinearLayoutCompat llSignUp;

  @NonNull
  public final LoginButton loginButtonFb;

  @NonNull
  public final ProgressBar loginProgressBar;

  @NonNull
  public final RadioButton rbEmail;

  @NonNull
  public final RadioButton rbMobile;

  /**
   * Check changes go to the model's radioGroupClick listener once a model is bound.
   */
  @NonNull
  public final RadioGroup rgLogin;

  @NonNull
  public final SignInButton signInButtonGoogle;

  /**
   * Its visibility follows the model's email visibility value in LoginViewModelBindingImpl.
   */
  @NonNull
  public final TextInputLayout txlLoginEmail;

  @NonNull
  public final TextInputLayout txlLoginPassword;

  @NonNull
  public final TextInputLayout txlMobile;

  @NonNull
  public final AppCompatTextView txtFacebook;

  @NonNull
  public final AppCompatTextView txtForgotPassword;

  @NonNull
  public final AppCompatTextView txtGoogle;

  @NonNull
  public final AppCompatTextView txtSignUp;

  @NonNull
  public final View view2;

  /**
   * Written by the subclass's setLoginViewModel and read back by getLoginViewModel; null until a
   * model is set.
   */
  @Bindable
  protected LoginViewModel mLoginViewModel;

  protected LoginViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier3, AppCompatButton btnLogin, AppCompatCheckBox checkboxRemember,
      FrameLayout clMobile, Barrier dividerBarrier, TextInputEditText edtLoginEmail,
      TextInputEditText edtLoginPassword, TextInputEditText edtMobileCountry,
      TextInputEditText edtMobileNumber, FrameLayout flPassword, AppCompatImageView imgFacebook,
      AppCompatImageView imgGoogle, AppCompatImageView imgLoginLogo,
      AppCompatImageView imgPassword, LinearLayoutCompat llEmailMobile,
      LinearLayoutCompat llLoginForgot, LinearLayoutCompat llOr, LinearLayoutCompat llSignUp,
      LoginButton loginButtonFb, ProgressBar loginProgressBar, RadioButton rbEmail,
      RadioButton rbMobile, RadioGroup rgLogin, SignInButton signInButtonGoogle,
      TextInputLayout txlLoginEmail, TextInputLayout txlLoginPassword, TextInputLayout txlMobile,
      AppCompatTextView txtFacebook, AppCompatTextView txtForgotPassword,
      AppCompatTextView txtGoogle, AppCompatTextView txtSignUp, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier3 = barrier3;
    this.btnLogin = btnLogin;
    this.checkboxRemember = checkboxRemember;
    this.clMobile = clMobile;
    this.dividerBarrier = dividerBarrier;
    this.edtLoginEmail = edtLoginEmail;
    this.edtLoginPassword = edtLoginPassword;
    this.edtMobileCountry = edtMobileCountry;
    this.edtMobileNumber = edtMobileNumber;
    this.flPassword = flPassword;
    this.imgFacebook = imgFacebook;
    this.imgGoogle = imgGoogle;
    this.imgLoginLogo = imgLoginLogo;
    this.imgPassword = imgPassword;
    this.llEmailMobile = llEmailMobile;
    this.llLoginForgot = llLoginForgot;
    this.llOr = llOr;
    this.llSignUp = llSignUp;
    this.loginButtonFb = loginButtonFb;
    this.loginProgressBar = loginProgressBar;
    this.rbEmail = rbEmail;
    this.rbMobile = rbMobile;
    this.rgLogin = rgLogin;
    this.signInButtonGoogle = signInButtonGoogle;
    this.txlLoginEmail = txlLoginEmail;
    this.txlLoginPassword = txlLoginPassword;
    this.txlMobile = txlMobile;
    this.txtFacebook = txtFacebook;
    this.txtForgotPassword = txtForgotPassword;
    this.txtGoogle = txtGoogle;
    this.txtSignUp = txtSignUp;
    this.view2 = view2;
  }

  /**
   * The subclass stores the model and also requests a rebind, so setting a model, or null,
   * refreshes the views.
   */
  public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);

  @Nullable
  public LoginViewModel getLoginViewModel() {
    return mLoginViewModel;
  }

  @NonNull
  public static LoginViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root may be null, and attachToRoot decides whether the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Fixes the layout that backs this binding; the other inflate overload that calls
    // inflateInternal uses the same id.
    return ViewDataBinding.<LoginViewModelBinding>inflateInternal(inflater, R.layout.fragment_access_login, root, attachToRoot, component);
  }

  @NonNull
  public static LoginViewModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the detached inflate below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<LoginViewModelBinding>inflateInternal(inflater, R.layout.fragment_access_login, null, false, component);
  }

  /**
   * For a view hierarchy that already exists; binds it instead of inflating a new one.
   */
  public static LoginViewModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginViewModelBinding bind(@NonNull View view, @Nullable Object component) {
    // The base result is cast to this type, so the view must come from the same layout id.
    return (LoginViewModelBinding)bind(component, view, R.layout.fragment_access_login);
  }
}
