/*
 * Declares the base binding for the fragment_access_sign_up_add_user_name layout. It holds five of
 * its views as public final fields and keeps a SignUpAddUserViewModel variable that the concrete
 * subclass sets. The static factories without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or
 * bind with this layout id and return the resulting binding.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import rs.fensaria.app.tatatu.R;
import rs.fensaria.app.tatatu.feature.authentication.view.viewModels.SignUpAddUserViewModel;

/**
 * Abstract because the view model setter, with its dirty-bit and rebind logic, lives in the
 * subclass.
 */
public abstract class SignUpAddUserBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final TextInputEditText edtUsername;

  @NonNull
  public final AppCompatImageView imgVerified;

  /**
   * Typed as a plain View, so any kind of view at that slot is accepted.
   */
  @NonNull
  public final View tbMain;

  @NonNull
  public final TextInputLayout txlUsername;

  /**
   * Written by the subclass setter and read by the getter and by the binding logic.
   */
  @Bindable
  protected SignUpAddUserViewModel mSignUpAddUserViewModel;

  /**
   * _localFieldCount is the number of observables the subclass watches; the view arguments come
   * from the mapped bindings array.
   */
  protected SignUpAddUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnNext, TextInputEditText edtUsername, AppCompatImageView imgVerified,
      View tbMain, TextInputLayout txlUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.edtUsername = edtUsername;
    this.imgVerified = imgVerified;
    this.tbMain = tbMain;
    this.txlUsername = txlUsername;
  }

  public abstract void setSignUpAddUserViewModel(@Nullable SignUpAddUserViewModel signUpAddUserViewModel);

  @Nullable
  public SignUpAddUserViewModel getSignUpAddUserViewModel() {
    // Returns null until a view model has been set.
    return mSignUpAddUserViewModel;
  }

  @NonNull
  public static SignUpAddUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignUpAddUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, and the result is cast to this binding type.
    return ViewDataBinding.<SignUpAddUserBinding>inflateInternal(inflater, R.layout.fragment_access_sign_up_add_user_name, root, attachToRoot, component);
  }

  @NonNull
  public static SignUpAddUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignUpAddUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached view with no parent-derived layout
    // parameters.
    return ViewDataBinding.<SignUpAddUserBinding>inflateInternal(inflater, R.layout.fragment_access_sign_up_add_user_name, null, false, component);
  }

  public static SignUpAddUserBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignUpAddUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (SignUpAddUserBinding)bind(component, view, R.layout.fragment_access_sign_up_add_user_name);
  }
}
