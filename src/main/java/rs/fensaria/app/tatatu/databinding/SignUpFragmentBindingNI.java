/*
 * Declares the typed view fields and the bindable SignUpViewModel for the sign_up_fragment_ni
 * layout. It also offers static entry points that inflate or bind that layout into an instance of
 * a concrete subclass. The fields are filled once by the constructor from views a subclass has
 * already located, and setSignUpViewModel is left to that subclass. Each inflate and bind overload
 * without a component fills in DataBindingUtil's default component and defers to the overload that
 * takes one.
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
import rs.fensaria.app.tatatu.feature.authentication.view.viewModels.SignUpViewModel;

@SuppressWarnings("unchecked")
public abstract class SignUpFragmentBindingNI extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSignUp;

  @NonNull
  public final TextInputEditText edtSignUpEmail;

  @NonNull
  public final TextInputEditText edtSignUpFullName;

  @NonNull
  public final TextInputEditText edtSignUpPassword;

  @NonNull
  public final ImageView facebookImage;

  @NonNull
  public final ConstraintLayout facebookLoginContainer;

  @NonNull
  public final AppCompatTextView facebookTxt;

  @NonNull
  public final FrameLayout flSignUpPassword;

  @NonNull
  public final ImageView googleImage;

  @NonNull
  public final ConstraintLayout googleLoginContainer;

  @NonNull
  public final AppCompatTextView googleTxt;

  @NonNull
  public final AppCompatImageView imgSignUpLogo;

  @NonNull
  public final AppCompatImageView imgSignUpPassword;

  @NonNull
  public final LinearLayoutCompat llBackToLogin;

  @NonNull
  public final LinearLayoutCompat llSignUpEmailMobile;

  /**
   * The social sign-in widgets, the Facebook LoginButton and Google SignInButton, are declared
   * like any other view and get no special handling here.
   */
  @NonNull
  public final LoginButton loginButtonFb;

  @NonNull
  public final AppCompatTextView or;

  @NonNull
  public final SignInButton signInButtonGoogle;

  @NonNull
  public final ProgressBar signUpProgressBar;

  @NonNull
  public final TextInputLayout txlSignUpEmail;

  @NonNull
  public final TextInputLayout txlSignUpFullName;

  @NonNull
  public final TextInputLayout txlSignUpPassword;

  @NonNull
  public final AppCompatTextView txtSignUpLogIn;

  @Bindable
  protected SignUpViewModel mSignUpViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass will register.
   * The view arguments are assigned by position, so callers must pass them in declaration order.
   */
  protected SignUpFragmentBindingNI(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSignUp, TextInputEditText edtSignUpEmail, TextInputEditText edtSignUpFullName,
      TextInputEditText edtSignUpPassword, ImageView facebookImage, ConstraintLayout facebookLoginContainer,
      AppCompatTextView facebookTxt, FrameLayout flSignUpPassword, ImageView googleImage,
      ConstraintLayout googleLoginContainer, AppCompatTextView googleTxt,
      AppCompatImageView imgSignUpLogo, AppCompatImageView imgSignUpPassword,
      LinearLayoutCompat llBackToLogin, LinearLayoutCompat llSignUpEmailMobile,
      LoginButton loginButtonFb, AppCompatTextView or, SignInButton signInButtonGoogle,
      ProgressBar signUpProgressBar, TextInputLayout txlSignUpEmail, TextInputLayout txlSignUpFullName,
      TextInputLayout txlSignUpPassword, AppCompatTextView txtSignUpLogIn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignUp = btnSignUp;
    this.edtSignUpEmail = edtSignUpEmail;
    this.edtSignUpFullName = edtSignUpFullName;
    this.edtSignUpPassword = edtSignUpPassword;
    this.facebookImage = facebookImage;
    this.facebookLoginContainer = facebookLoginContainer;
    this.facebookTxt = facebookTxt;
    this.flSignUpPassword = flSignUpPassword;
    this.googleImage = googleImage;
    this.googleLoginContainer = googleLoginContainer;
    this.googleTxt = googleTxt;
    this.imgSignUpLogo = imgSignUpLogo;
    this.imgSignUpPassword = imgSignUpPassword;
    this.llBackToLogin = llBackToLogin;
    this.llSignUpEmailMobile = llSignUpEmailMobile;
    this.loginButtonFb = loginButtonFb;
    this.or = or;
    this.signInButtonGoogle = signInButtonGoogle;
    this.signUpProgressBar = signUpProgressBar;
    this.txlSignUpEmail = txlSignUpEmail;
    this.txlSignUpFullName = txlSignUpFullName;
    this.txlSignUpPassword = txlSignUpPassword;
    this.txtSignUpLogIn = txtSignUpLogIn;
  }

  /**
   * Abstract because storing the model, marking the binding dirty and requesting a rebind belong
   * to the concrete subclass.
   */
  public abstract void setSignUpViewModel(SignUpViewModel SignUpViewModel);

  public SignUpViewModel getSignUpViewModel() {
    return mSignUpViewModel;
  }

  @NonNull
  public static SignUpFragmentBindingNI inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignUpFragmentBindingNI inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.sign_up_fragment_ni. The cast assumes that layout maps to
    // this binding type.
    return (SignUpFragmentBindingNI)ViewDataBinding.inflateInternal(inflater, R.layout.sign_up_fragment_ni, root, attachToRoot, component);
  }

  @NonNull
  public static SignUpFragmentBindingNI inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignUpFragmentBindingNI inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SignUpFragmentBindingNI)ViewDataBinding.inflateInternal(inflater, R.layout.sign_up_fragment_ni, null, false, component);
  }

  /**
   * Binds an already-inflated view of sign_up_fragment_ni instead of inflating a new one.
   */
  public static SignUpFragmentBindingNI bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignUpFragmentBindingNI bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with this layout id and casts the result to this type.
    return (SignUpFragmentBindingNI)bind(component, view, R.layout.sign_up_fragment_ni);
  }
}
