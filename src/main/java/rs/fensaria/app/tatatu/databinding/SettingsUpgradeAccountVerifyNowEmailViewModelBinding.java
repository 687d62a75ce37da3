/*
 * Exposes the five views of fragment_upgrade_account_verify_now_email_sent as typed fields and
 * holds a SettingsUpgradeAccountVerifyNowEmailViewModel for that layout. Every inflate and bind
 * path goes through ViewDataBinding with that layout id. The instance they return fills the fields
 * through the protected constructor. The view model is set through the abstract setMViewModel and
 * read back by getMViewModel from the shared mMViewModel field.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rs.fensaria.app.tatatu.R;
import rs.fensaria.app.tatatu.feature.account.settings.view.viewModel.SettingsUpgradeAccountVerifyNowEmailViewModel;

public abstract class SettingsUpgradeAccountVerifyNowEmailViewModelBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnVerifyAccountEmail;

  /**
   * Typed as the platform ImageView rather than AppCompatImageView, unlike
   * imgVerifyAccountEmailClose.
   */
  @NonNull
  public final ImageView imgCommonVerifyAccount;

  @NonNull
  public final AppCompatImageView imgVerifyAccountEmailClose;

  @NonNull
  public final AppCompatTextView txtVerifyAccountEmailSentTitle;

  @NonNull
  public final AppCompatTextView txtVerifyEmailSentMsg;

  /**
   * Null until setMViewModel runs; getMViewModel returns it unchanged.
   */
  @Bindable
  protected SettingsUpgradeAccountVerifyNowEmailViewModel mMViewModel;

  /**
   * The views arrive already resolved from the inflated layout; each is stored once in a final
   * field.
   */
  protected SettingsUpgradeAccountVerifyNowEmailViewModelBinding(Object _bindingComponent,
      View _root, int _localFieldCount, AppCompatButton btnVerifyAccountEmail,
      ImageView imgCommonVerifyAccount, AppCompatImageView imgVerifyAccountEmailClose,
      AppCompatTextView txtVerifyAccountEmailSentTitle,
      AppCompatTextView txtVerifyEmailSentMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVerifyAccountEmail = btnVerifyAccountEmail;
    this.imgCommonVerifyAccount = imgCommonVerifyAccount;
    this.imgVerifyAccountEmailClose = imgVerifyAccountEmailClose;
    this.txtVerifyAccountEmailSentTitle = txtVerifyAccountEmailSentTitle;
    this.txtVerifyEmailSentMsg = txtVerifyEmailSentMsg;
  }

  /**
   * Left to the subclass, which decides whether setting the view model schedules a rebind.
   */
  public abstract void setMViewModel(
      @Nullable SettingsUpgradeAccountVerifyNowEmailViewModel mViewModel);

  @Nullable
  public SettingsUpgradeAccountVerifyNowEmailViewModel getMViewModel() {
    return mMViewModel;
  }

  @NonNull
  public static SettingsUpgradeAccountVerifyNowEmailViewModelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component registered with DataBindingUtil to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsUpgradeAccountVerifyNowEmailViewModelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<SettingsUpgradeAccountVerifyNowEmailViewModelBinding>inflateInternal(inflater, R.layout.fragment_upgrade_account_verify_now_email_sent, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsUpgradeAccountVerifyNowEmailViewModelBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsUpgradeAccountVerifyNowEmailViewModelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SettingsUpgradeAccountVerifyNowEmailViewModelBinding>inflateInternal(inflater, R.layout.fragment_upgrade_account_verify_now_email_sent, null, false, component);
  }

  @NonNull
  public static SettingsUpgradeAccountVerifyNowEmailViewModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsUpgradeAccountVerifyNowEmailViewModelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the binding returned by ViewDataBinding.bind is
    // cast to this type.
    return (SettingsUpgradeAccountVerifyNowEmailViewModelBinding)bind(component, view, R.layout.fragment_upgrade_account_verify_now_email_sent);
  }
}
