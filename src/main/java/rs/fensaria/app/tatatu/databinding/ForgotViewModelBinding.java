/*
 * Gives typed access to the views of the fragment_access_forgot layout and holds the
 * ForgotViewModel they are bound to. Callers get an instance from the static inflate overloads,
 * which build the layout through ViewDataBinding.inflateInternal, or from bind, which wraps a view
 * already inflated from that layout. The concrete subclass supplies the views through the
 * protected constructor and implements setForgotViewModel, which stores into mForgotViewModel for
 * getForgotViewModel to read back.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import rs.fensaria.app.tatatu.R;
import rs.fensaria.app.tatatu.feature.authentication.view.viewModels.ForgotViewModel;

public abstract class ForgotViewModelBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton btnSend;

  @NonNull
  public final TextInputEditText edtMobileCountry;

  @NonNull
  public final AppCompatImageView imgLoginLogo;

  @NonNull
  public final TextInputLayout txlForgotEmail;

  @NonNull
  public final AppCompatTextView txtBackToSignIn;

  @Bindable
  protected ForgotViewModel mForgotViewModel;

  /**
   * Each view argument is already resolved by the subclass from the inflated layout;
   * _localFieldCount is the number of observable fields the subclass will watch.
   */
  protected ForgotViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSend, TextInputEditText edtMobileCountry, AppCompatImageView imgLoginLogo,
      TextInputLayout txlForgotEmail, AppCompatTextView txtBackToSignIn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.edtMobileCountry = edtMobileCountry;
    this.imgLoginLogo = imgLoginLogo;
    this.txlForgotEmail = txlForgotEmail;
    this.txtBackToSignIn = txtBackToSignIn;
  }

  /**
   * Implemented by the subclass, which also flags the change and schedules a rebind.
   */
  public abstract void setForgotViewModel(@Nullable ForgotViewModel forgotViewModel);

  @Nullable
  public ForgotViewModel getForgotViewModel() {
    return mForgotViewModel;
  }

  @NonNull
  public static ForgotViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForgotViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ForgotViewModelBinding>inflateInternal(inflater, R.layout.fragment_access_forgot, root, attachToRoot, component);
  }

  @NonNull
  public static ForgotViewModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForgotViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ForgotViewModelBinding>inflateInternal(inflater, R.layout.fragment_access_forgot, null, false, component);
  }

  public static ForgotViewModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForgotViewModelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_access_forgot.
    return (ForgotViewModelBinding)bind(component, view, R.layout.fragment_access_forgot);
  }
}
