/*
 * Declares the typed holder for the fragment_profile_edit layout: one final field for each exposed
 * view, and a single bindable property holding a ProfileEditViewModel. A subclass maps the
 * inflated tree into the constructor's parameters and implements setMViewModel. getMViewModel
 * reads mMViewModel back and is null until a model is set. All the static inflate and bind
 * factories resolve R.layout.fragment_profile_edit. Those without a component argument use
 * DataBindingUtil.getDefaultComponent(). Each view field is assigned once in the constructor and
 * is final after that.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatEditText;
import androidx.emoji.widget.EmojiAppCompatTextView;

import rs.fensaria.app.tatatu.R;
import rs.fensaria.app.tatatu.feature.account.profile.view.viewmodel.ProfileEditViewModel;

public abstract class SettingEditProfileViewModelBinding extends ViewDataBinding {
  /**
   * Both buttons are typed as AppCompatButton, and nothing in this class attaches listeners to
   * them.
   */
  @NonNull
  public final AppCompatButton btnDiscardChanges;

  @NonNull
  public final AppCompatButton btnSaveChanges;

  @NonNull
  public final ConstraintLayout clDeleteSignOut;

  /**
   * The bio and username inputs are EmojiAppCompatEditText, unlike the plain AppCompatEditText
   * fields around them, so code that reads or sets their text deals with the emoji-capable type.
   */
  @NonNull
  public final EmojiAppCompatEditText edtSettingsBio;

  @NonNull
  public final AppCompatEditText edtSettingsDob;

  @NonNull
  public final AppCompatEditText edtSettingsEmail;

  @NonNull
  public final AppCompatEditText edtSettingsFullName;

  @NonNull
  public final AppCompatEditText edtSettingsPassword;

  @NonNull
  public final AppCompatEditText edtSettingsPersonalWebsite;

  @NonNull
  public final AppCompatEditText edtSettingsPhoneNo;

  @NonNull
  public final EmojiAppCompatEditText edtSettingsUsername;

  @NonNull
  public final AppCompatImageView imgSettingsPlusIcon;

  @NonNull
  public final AppCompatImageView imgVerified;

  @NonNull
  public final LinearLayoutCompat llEditPrivateInfo;

  @NonNull
  public final LinearLayoutCompat llPrivateInfo;

  /**
   * Typed as plain View, like settingsDivider and tbEdit, so callers must cast it to reach any
   * widget-specific methods.
   */
  @NonNull
  public final View profilePicture;

  @NonNull
  public final View settingsDivider;

  /**
   * The country and gender pickers are Spinner fields, and this class sets no adapter or selection
   * on either one.
   */
  @NonNull
  public final Spinner spinnerCountry;

  @NonNull
  public final Spinner spinnerGender;

  @NonNull
  public final View tbEdit;

  /**
   * Declared as a plain TextView, so it cannot be used as an edit field through this reference.
   */
  @NonNull
  public final TextView tiEdtSettingsUsername;

  @NonNull
  public final AppCompatTextView txtDeleteProfile;

  @NonNull
  public final AppCompatTextView txtSettingsAddImage;

  @NonNull
  public final AppCompatTextView txtSettingsBio;

  @NonNull
  public final AppCompatTextView txtSettingsCountry;

  @NonNull
  public final AppCompatTextView txtSettingsDob;

  @NonNull
  public final AppCompatTextView txtSettingsEditPrivate;

  @NonNull
  public final AppCompatTextView txtSettingsEmail;

  @NonNull
  public final AppCompatTextView txtSettingsFullName;

  @NonNull
  public final AppCompatTextView txtSettingsGender;

  @NonNull
  public final AppCompatTextView txtSettingsPassword;

  @NonNull
  public final AppCompatTextView txtSettingsPersonalWebsite;

  @NonNull
  public final AppCompatTextView txtSettingsPhoneNo;

  /**
   * txtSettingsUserName and txtSettingsUsername differ only in the case of one letter and in their
   * type. This one is an EmojiAppCompatTextView and the next is an AppCompatTextView, so mixing
   * them up compiles only where the shared supertype is enough.
   */
  @NonNull
  public final EmojiAppCompatTextView txtSettingsUserName;

  @NonNull
  public final AppCompatTextView txtSettingsUsername;

  @NonNull
  public final AppCompatTextView txtSignOut;

  /**
   * Holds the model last passed to setMViewModel and starts as null.
   */
  @Bindable
  protected ProfileEditViewModel mMViewModel;

  /**
   * Parameters follow the field names in case-sensitive alphabetical order. A subclass must pass
   * its cast views in exactly this order, because two views of the same type can be swapped
   * without any compile error.
   */
  protected SettingEditProfileViewModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnDiscardChanges, AppCompatButton btnSaveChanges,
      ConstraintLayout clDeleteSignOut, EmojiAppCompatEditText edtSettingsBio,
      AppCompatEditText edtSettingsDob, AppCompatEditText edtSettingsEmail,
      AppCompatEditText edtSettingsFullName, AppCompatEditText edtSettingsPassword,
      AppCompatEditText edtSettingsPersonalWebsite, AppCompatEditText edtSettingsPhoneNo,
      EmojiAppCompatEditText edtSettingsUsername, AppCompatImageView imgSettingsPlusIcon,
      AppCompatImageView imgVerified, LinearLayoutCompat llEditPrivateInfo,
      LinearLayoutCompat llPrivateInfo, View profilePicture, View settingsDivider,
      Spinner spinnerCountry, Spinner spinnerGender, View tbEdit,
      TextView tiEdtSettingsUsername, AppCompatTextView txtDeleteProfile,
      AppCompatTextView txtSettingsAddImage, AppCompatTextView txtSettingsBio,
      AppCompatTextView txtSettingsCountry, AppCompatTextView txtSettingsDob,
      AppCompatTextView txtSettingsEditPrivate, AppCompatTextView txtSettingsEmail,
      AppCompatTextView txtSettingsFullName, AppCompatTextView txtSettingsGender,
      AppCompatTextView txtSettingsPassword, AppCompatTextView txtSettingsPersonalWebsite,
      AppCompatTextView txtSettingsPhoneNo, EmojiAppCompatTextView txtSettingsUserName,
      AppCompatTextView txtSettingsUsername, AppCompatTextView txtSignOut) {
    // _localFieldCount sizes the base class's tracking of observed fields before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDiscardChanges = btnDiscardChanges;
    this.btnSaveChanges = btnSaveChanges;
    this.clDeleteSignOut = clDeleteSignOut;
    this.edtSettingsBio = edtSettingsBio;
    this.edtSettingsDob = edtSettingsDob;
    this.edtSettingsEmail = edtSettingsEmail;
    this.edtSettingsFullName = edtSettingsFullName;
    this.edtSettingsPassword = edtSettingsPassword;
    this.edtSettingsPersonalWebsite = edtSettingsPersonalWebsite;
    this.edtSettingsPhoneNo = edtSettingsPhoneNo;
    this.edtSettingsUsername = edtSettingsUsername;
    this.imgSettingsPlusIcon = imgSettingsPlusIcon;
    this.imgVerified = imgVerified;
    this.llEditPrivateInfo = llEditPrivateInfo;
    this.llPrivateInfo = llPrivateInfo;
    this.profilePicture = profilePicture;
    this.settingsDivider = settingsDivider;
    this.spinnerCountry = spinnerCountry;
    this.spinnerGender = spinnerGender;
    this.tbEdit = tbEdit;
    this.tiEdtSettingsUsername = tiEdtSettingsUsername;
    this.txtDeleteProfile = txtDeleteProfile;
    this.txtSettingsAddImage = txtSettingsAddImage;
    this.txtSettingsBio = txtSettingsBio;
    this.txtSettingsCountry = txtSettingsCountry;
    this.txtSettingsDob = txtSettingsDob;
    this.txtSettingsEditPrivate = txtSettingsEditPrivate;
    this.txtSettingsEmail = txtSettingsEmail;
    this.txtSettingsFullName = txtSettingsFullName;
    this.txtSettingsGender = txtSettingsGender;
    this.txtSettingsPassword = txtSettingsPassword;
    this.txtSettingsPersonalWebsite = txtSettingsPersonalWebsite;
    this.txtSettingsPhoneNo = txtSettingsPhoneNo;
    this.txtSettingsUserName = txtSettingsUserName;
    this.txtSettingsUsername = txtSettingsUsername;
    this.txtSignOut = txtSignOut;
  }

  /**
   * Implemented by a subclass. Its annotation allows null, which leaves the holder with no model.
   */
  public abstract void setMViewModel(@Nullable ProfileEditViewModel mViewModel);

  @Nullable
  public ProfileEditViewModel getMViewModel() {
    return mMViewModel;
  }

  @NonNull
  public static SettingEditProfileViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and continues in the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingEditProfileViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false still supplies layout params but does not add the
    // view to the root.
    return ViewDataBinding.<SettingEditProfileViewModelBinding>inflateInternal(inflater, R.layout.fragment_profile_edit, root, attachToRoot, component);
  }

  @NonNull
  public static SettingEditProfileViewModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Continues in the two-argument component form below, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingEditProfileViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is not attached and gets no layout params from a container.
    return ViewDataBinding.<SettingEditProfileViewModelBinding>inflateInternal(inflater, R.layout.fragment_profile_edit, null, false, component);
  }

  public static SettingEditProfileViewModelBinding bind(@NonNull View view) {
    // Binds an existing view tree inflated from fragment_profile_edit instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingEditProfileViewModelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call looks up a holder for this layout id, and the cast narrows the result to
    // this type.
    return (SettingEditProfileViewModelBinding)bind(component, view, R.layout.fragment_profile_edit);
  }
}
