/*
 * Declares the base binding for the sign_up_add_username layout. It exposes thirteen of its views
 * as public final fields, among them four checkboxes, the username input and its layout, the Next
 * button and two containers. It also keeps a SignUpAddUserViewModel variable whose setter is left
 * to a concrete subclass. Static factories inflate the layout or bind an existing view; the ones
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads. Those overloads call ViewDataBinding.inflateInternal or bind with this layout id.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import rs.fensaria.app.tatatu.R;
import rs.fensaria.app.tatatu.feature.authentication.view.viewModels.SignUpAddUserViewModel;

/**
 * Abstract because setSignUpAddUserViewModel must be supplied by the subclass that holds the
 * binding logic.
 */
public abstract class SignUpAddUsernameFragmentBindingNI extends ViewDataBinding {
  @NonNull
  public final TextView IDeclareTextView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatTextView createUsernameTxt;

  @NonNull
  public final TextInputEditText edtUsername;

  @NonNull
  public final ConstraintLayout firstContainer;

  /**
   * The four checkboxes are exposed for the caller to read or wire up; this class assigns no
   * listener or expression to them.
   */
  @NonNull
  public final CheckBox iAgreeTheCommunicationCB;

  @NonNull
  public final CheckBox iAgreeTheCommunicationLastCB;

  @NonNull
  public final CheckBox iAgreeToTheProcessingCB;

  @NonNull
  public final AppCompatImageView imgSignUpLogo;

  @NonNull
  public final AppCompatImageView imgVerified;

  @NonNull
  public final CheckBox rAndUPrivacyPolicyCB;

  @NonNull
  public final TextInputLayout txlUsername;

  @NonNull
  public final ConstraintLayout usernameContainer;

  /**
   * Written by the subclass setter and returned by the getter; it stays null until set.
   */
  @Bindable
  protected SignUpAddUserViewModel mSignUpAddUserViewModel;

  /**
   * The view arguments must arrive in this order, which matches the field assignments below.
   */
  protected SignUpAddUsernameFragmentBindingNI(Object _bindingComponent, View _root,
      int _localFieldCount, TextView IDeclareTextView, AppCompatButton btnNext,
      AppCompatTextView createUsernameTxt, TextInputEditText edtUsername,
      ConstraintLayout firstContainer, CheckBox iAgreeTheCommunicationCB,
      CheckBox iAgreeTheCommunicationLastCB, CheckBox iAgreeToTheProcessingCB,
      AppCompatImageView imgSignUpLogo, AppCompatImageView imgVerified, CheckBox rAndUPrivacyPolicyCB,
      TextInputLayout txlUsername, ConstraintLayout usernameContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.IDeclareTextView = IDeclareTextView;
    this.btnNext = btnNext;
    this.createUsernameTxt = createUsernameTxt;
    this.edtUsername = edtUsername;
    this.firstContainer = firstContainer;
    this.iAgreeTheCommunicationCB = iAgreeTheCommunicationCB;
    this.iAgreeTheCommunicationLastCB = iAgreeTheCommunicationLastCB;
    this.iAgreeToTheProcessingCB = iAgreeToTheProcessingCB;
    this.imgSignUpLogo = imgSignUpLogo;
    this.imgVerified = imgVerified;
    this.rAndUPrivacyPolicyCB = rAndUPrivacyPolicyCB;
    this.txlUsername = txlUsername;
    this.usernameContainer = usernameContainer;
  }

  public abstract void setSignUpAddUserViewModel(@Nullable SignUpAddUserViewModel signUpAddUserViewModel);

  @Nullable
  public SignUpAddUserViewModel getSignUpAddUserViewModel() {
    return mSignUpAddUserViewModel;
  }

  @NonNull
  public static SignUpAddUsernameFragmentBindingNI inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignUpAddUsernameFragmentBindingNI inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this binding type for the sign_up_add_username layout.
    return ViewDataBinding.<SignUpAddUsernameFragmentBindingNI>inflateInternal(inflater, R.layout.sign_up_add_username, root, attachToRoot, component);
  }

  @NonNull
  public static SignUpAddUsernameFragmentBindingNI inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignUpAddUsernameFragmentBindingNI inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached view with no parent-derived layout
    // parameters.
    return ViewDataBinding.<SignUpAddUsernameFragmentBindingNI>inflateInternal(inflater, R.layout.sign_up_add_username, null, false, component);
  }

  public static SignUpAddUsernameFragmentBindingNI bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignUpAddUsernameFragmentBindingNI bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells bind which layout the view belongs to, and the returned binding is cast
    // to this type.
    return (SignUpAddUsernameFragmentBindingNI)bind(component, view, R.layout.sign_up_add_username);
  }
}
