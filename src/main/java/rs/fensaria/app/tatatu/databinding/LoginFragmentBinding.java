/*
 * Typed handle for a login layout: it holds 23 final view references and the bindable login view
 * model, and offers static factories that inflate or bind the layout resource login_fragment_ni. A
 * concrete subclass supplies the views through the protected constructor, implements
 * setLoginViewModel and does the actual binding work. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated variants, which hand the layout id to
 * ViewDataBinding.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import rs.fensaria.app.tatatu.R;
import rs.fensaria.app.tatatu.feature.authentication.view.viewModels.LoginViewModel;

public abstract class LoginFragmentBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once by the constructor from what the subclass passes
   * in.
   */
  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final TextInputEditText edtLoginEmail;

  @NonNull
  public final TextInputEditText edtLoginPassword;

  @NonNull
  public final ImageView facebookImage;

  @NonNull
  public final ConstraintLayout facebookLoginContainer;

  @NonNull
  public final AppCompatTextView facebookTxt;

  @NonNull
  public final FrameLayout flPassword;

  @NonNull
  public final ImageView googleImage;

  @NonNull
  public final ConstraintLayout googleLoginContainer;

  @NonNull
  public final AppCompatTextView googleTxt;

  @NonNull
  public final AppCompatImageView imgLoginLogo;

  @NonNull
  public final AppCompatImageView imgPassword;

  @NonNull
  public final LinearLayoutCompat llEmailMobile;

  @NonNull
  public final LinearLayoutCompat llLoginForgot;

  @NonNull
  public final LinearLayoutCompat llSignUp;

  @NonNull
  public final LoginButton loginButtonFb;

  @NonNull
  public final ProgressBar loginProgressBar;

  @NonNull
  public final AppCompatTextView or;

  @NonNull
  public final SignInButton signInButtonGoogle;

  @NonNull
  public final TextInputLayout txlLoginEmail;

  @NonNull
  public final TextInputLayout txlLoginPassword;

  @NonNull
  public final AppCompatTextView txtForgotPassword;

  @NonNull
  public final AppCompatTextView txtSignUp;

  @Bindable
  protected LoginViewModel mLoginViewModel;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding, where it sizes the table of observed
   * fields. The view arguments are stored into the fields one by one, so callers must pass them in
   * this parameter order.
   */
  protected LoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLogin, TextInputEditText edtLoginEmail, TextInputEditText edtLoginPassword,
      ImageView facebookImage, ConstraintLayout facebookLoginContainer,
      AppCompatTextView facebookTxt, FrameLayout flPassword, ImageView googleImage,
      ConstraintLayout googleLoginContainer, AppCompatTextView googleTxt,
      AppCompatImageView imgLoginLogo, AppCompatImageView imgPassword,
      LinearLayoutCompat llEmailMobile, LinearLayoutCompat llLoginForgot,
      LinearLayoutCompat llSignUp, LoginButton loginButtonFb, ProgressBar loginProgressBar,
      AppCompatTextView or, SignInButton signInButtonGoogle, TextInputLayout txlLoginEmail,
      TextInputLayout txlLoginPassword, AppCompatTextView txtForgotPassword,
      AppCompatTextView txtSignUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.edtLoginEmail = edtLoginEmail;
    this.edtLoginPassword = edtLoginPassword;
    this.facebookImage = facebookImage;
    this.facebookLoginContainer = facebookLoginContainer;
    this.facebookTxt = facebookTxt;
    this.flPassword = flPassword;
    this.googleImage = googleImage;
    this.googleLoginContainer = googleLoginContainer;
    this.googleTxt = googleTxt;
    this.imgLoginLogo = imgLoginLogo;
    this.imgPassword = imgPassword;
    this.llEmailMobile = llEmailMobile;
    this.llLoginForgot = llLoginForgot;
    this.llSignUp = llSignUp;
    this.loginButtonFb = loginButtonFb;
    this.loginProgressBar = loginProgressBar;
    this.or = or;
    this.signInButtonGoogle = signInButtonGoogle;
    this.txlLoginEmail = txlLoginEmail;
    this.txlLoginPassword = txlLoginPassword;
    this.txtForgotPassword = txtForgotPassword;
    this.txtSignUp = txtSignUp;
  }

  /**
   * LoginFragmentBindingImpl stores the model, sets dirty bit 0x2 and requests a rebind.
   */
  public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);

  @Nullable
  public LoginViewModel getLoginViewModel() {
    return mLoginViewModel;
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the inflated layout is returned without being
    // attached to any view group.
    return ViewDataBinding.<LoginFragmentBinding>inflateInternal(inflater, R.layout.login_fragment_ni, null, false, component);
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginFragmentBinding>inflateInternal(inflater, R.layout.login_fragment_ni, root, attachToRoot, component);
  }

  @NonNull
  public static LoginFragmentBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding to build for the view, and the cast assumes the view
    // came from login_fragment_ni.
    return (LoginFragmentBinding)bind(component, view, R.layout.login_fragment_ni);
  }
}
