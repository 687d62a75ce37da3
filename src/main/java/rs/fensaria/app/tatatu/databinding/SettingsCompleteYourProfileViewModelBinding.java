/*
 * Exposes the views of the fragment_complete_your_profile layout as typed fields and holds the
 * SettingsCompleteYourProfileViewModel bound to that layout. Every static inflate and bind path
 * ends in ViewDataBinding.inflateInternal or bind with that layout id. The concrete instance they
 * return fills the six view fields through the protected constructor. setMViewModel is abstract so
 * the subclass can mark the view model dirty and schedule a rebind, while getMViewModel simply
 * reads the shared mMViewModel field.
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

import rs.fensaria.app.tatatu.R;
import rs.fensaria.app.tatatu.feature.account.settings.view.viewModel.SettingsCompleteYourProfileViewModel;

public abstract class SettingsCompleteYourProfileViewModelBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCompleteProfileUpdateLater;

  @NonNull
  public final AppCompatButton btnCompleteProfileUpdateProfile;

  @NonNull
  public final AppCompatImageView imgCompleteProfile;

  @NonNull
  public final AppCompatImageView imgCompleteYourProfileClose;

  @NonNull
  public final AppCompatTextView txtCompleteProfileMsg;

  @NonNull
  public final AppCompatTextView txtCompleteProfileTitle;

  /**
   * Written by the subclass's setMViewModel and read again at click time there; it is null until a
   * view model is set.
   */
  @Bindable
  protected SettingsCompleteYourProfileViewModel mMViewModel;

  /**
   * The views arrive already looked up from the inflated hierarchy; the subclass passes 0 for
   * _localFieldCount because it observes no fields.
   */
  protected SettingsCompleteYourProfileViewModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCompleteProfileUpdateLater,
      AppCompatButton btnCompleteProfileUpdateProfile, AppCompatImageView imgCompleteProfile,
      AppCompatImageView imgCompleteYourProfileClose, AppCompatTextView txtCompleteProfileMsg,
      AppCompatTextView txtCompleteProfileTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCompleteProfileUpdateLater = btnCompleteProfileUpdateLater;
    this.btnCompleteProfileUpdateProfile = btnCompleteProfileUpdateProfile;
    this.imgCompleteProfile = imgCompleteProfile;
    this.imgCompleteYourProfileClose = imgCompleteYourProfileClose;
    this.txtCompleteProfileMsg = txtCompleteProfileMsg;
    this.txtCompleteProfileTitle = txtCompleteProfileTitle;
  }

  /**
   * The subclass stores the value, sets its view-model dirty bit, notifies property id 14 and
   * requests a rebind.
   */
  public abstract void setMViewModel(@Nullable SettingsCompleteYourProfileViewModel mViewModel);

  @Nullable
  public SettingsCompleteYourProfileViewModel getMViewModel() {
    return mMViewModel;
  }

  @NonNull
  public static SettingsCompleteYourProfileViewModelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Hands the default component registered with DataBindingUtil to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsCompleteYourProfileViewModelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<SettingsCompleteYourProfileViewModelBinding>inflateInternal(inflater, R.layout.fragment_complete_your_profile, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsCompleteYourProfileViewModelBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the layout is inflated detached (null root, attachToRoot false), so the
    // caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsCompleteYourProfileViewModelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SettingsCompleteYourProfileViewModelBinding>inflateInternal(inflater, R.layout.fragment_complete_your_profile, null, false, component);
  }

  @NonNull
  public static SettingsCompleteYourProfileViewModelBinding bind(@NonNull View view) {
    // The view must be the root of fragment_complete_your_profile, because the binding found for
    // it is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsCompleteYourProfileViewModelBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SettingsCompleteYourProfileViewModelBinding)bind(component, view, R.layout.fragment_complete_your_profile);
  }
}
