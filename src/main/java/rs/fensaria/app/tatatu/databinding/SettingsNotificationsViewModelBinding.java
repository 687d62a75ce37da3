/*
 * Exposes the 27 non-root views of the fragment_notification_settings layout as typed fields and
 * holds a SettingsNotificationsViewModel. The layout has a push section and an in-app section,
 * each with a title and four rows of label, switch and a following view. Every inflate and bind
 * path goes through ViewDataBinding with that layout id. The returned concrete instance fills the
 * fields through the protected constructor. The view model is stored through the abstract
 * setMViewModel and read back by getMViewModel.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rs.fensaria.app.tatatu.R;
import rs.fensaria.app.tatatu.feature.account.settings.view.viewModel.SettingsNotificationsViewModel;

public abstract class SettingsNotificationsViewModelBinding extends ViewDataBinding {
  /**
   * The eight fields typed as View offer only generic View methods; this one is filled from slot
   * 21, just after the in-app content switch at slot 20.
   */
  @NonNull
  public final View inAppContentDivider;

  @NonNull
  public final View inAppDivider;

  /**
   * Filled from slot 24, right after switchInAppEnableNotification at slot 23;
   * inAppEnableNotificationWhen follows its switch in the same way, at slot 27.
   */
  @NonNull
  public final View inAppEnableNotification;

  @NonNull
  public final View inAppEnableNotificationWhen;

  /**
   * Push-section counterpart of inAppContentDivider, filled from slot 8.
   */
  @NonNull
  public final View pushContentDivider;

  @NonNull
  public final View pushDivider;

  @NonNull
  public final View pushEnableNotification;

  @NonNull
  public final View pushEnableNotificationWhen;

  /**
   * Each in-app switch pairs with the text field of the same suffix: switchInApp with
   * txtEnableInApp (slots 17 and 16), and switchInAppContent with txtInAppEnableContent (slots 20
   * and 19).
   */
  @NonNull
  public final SwitchCompat switchInApp;

  @NonNull
  public final SwitchCompat switchInAppContent;

  @NonNull
  public final SwitchCompat switchInAppEnableNotification;

  @NonNull
  public final SwitchCompat switchInAppEnableNotificationWhen;

  /**
   * The push switches at slots 4, 7, 10 and 13 each come right after their labels at slots 3, 6, 9
   * and 12.
   */
  @NonNull
  public final SwitchCompat switchPush;

  @NonNull
  public final SwitchCompat switchPushContent;

  @NonNull
  public final SwitchCompat switchPushEnableNotification;

  @NonNull
  public final SwitchCompat switchPushEnableNotificationWhen;

  /**
   * Slot 1, the first id after the root; it is typed only as View, so any narrower type needs a
   * cast by the caller.
   */
  @NonNull
  public final View tbNotificationSettings;

  @NonNull
  public final AppCompatTextView txtEnableInApp;

  @NonNull
  public final AppCompatTextView txtEnablePush;

  @NonNull
  public final AppCompatTextView txtInAppEnableContent;

  @NonNull
  public final AppCompatTextView txtInAppEnableNotification;

  @NonNull
  public final AppCompatTextView txtInAppEnableNotificationWhen;

  /**
   * Title of the in-app section at slot 15; every in-app view lies in slots 15 to 27 and every
   * push view in slots 2 to 14.
   */
  @NonNull
  public final AppCompatTextView txtInAppNotificationSettingsTitle;

  @NonNull
  public final AppCompatTextView txtPushEnableContent;

  @NonNull
  public final AppCompatTextView txtPushEnableNotification;

  @NonNull
  public final AppCompatTextView txtPushEnableNotificationWhen;

  @NonNull
  public final AppCompatTextView txtPushNotificationSettingsTitle;

  /**
   * None of the shown binding code reads this field when setting up views; it holds whatever
   * setMViewModel was given and is null until then.
   */
  @Bindable
  protected SettingsNotificationsViewModel mMViewModel;

  /**
   * The parameters follow the alphabetical field order, not the layout order, and the subclass
   * supplies them from mixed slots, so adding a view means keeping both lists in step.
   */
  protected SettingsNotificationsViewModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View inAppContentDivider, View inAppDivider,
      View inAppEnableNotification, View inAppEnableNotificationWhen, View pushContentDivider,
      View pushDivider, View pushEnableNotification, View pushEnableNotificationWhen,
      SwitchCompat switchInApp, SwitchCompat switchInAppContent,
      SwitchCompat switchInAppEnableNotification, SwitchCompat switchInAppEnableNotificationWhen,
      SwitchCompat switchPush, SwitchCompat switchPushContent,
      SwitchCompat switchPushEnableNotification, SwitchCompat switchPushEnableNotificationWhen,
      View tbNotificationSettings, AppCompatTextView txtEnableInApp,
      AppCompatTextView txtEnablePush, AppCompatTextView txtInAppEnableContent,
      AppCompatTextView txtInAppEnableNotification,
      AppCompatTextView txtInAppEnableNotificationWhen,
      AppCompatTextView txtInAppNotificationSettingsTitle,
      AppCompatTextView txtPushEnableContent, AppCompatTextView txtPushEnableNotification,
      AppCompatTextView txtPushEnableNotificationWhen,
      AppCompatTextView txtPushNotificationSettingsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inAppContentDivider = inAppContentDivider;
    this.inAppDivider = inAppDivider;
    this.inAppEnableNotification = inAppEnableNotification;
    this.inAppEnableNotificationWhen = inAppEnableNotificationWhen;
    this.pushContentDivider = pushContentDivider;
    this.pushDivider = pushDivider;
    this.pushEnableNotification = pushEnableNotification;
    this.pushEnableNotificationWhen = pushEnableNotificationWhen;
    this.switchInApp = switchInApp;
    this.switchInAppContent = switchInAppContent;
    this.switchInAppEnableNotification = switchInAppEnableNotification;
    this.switchInAppEnableNotificationWhen = switchInAppEnableNotificationWhen;
    this.switchPush = switchPush;
    this.switchPushContent = switchPushContent;
    this.switchPushEnableNotification = switchPushEnableNotification;
    this.switchPushEnableNotificationWhen = switchPushEnableNotificationWhen;
    this.tbNotificationSettings = tbNotificationSettings;
    this.txtEnableInApp = txtEnableInApp;
    this.txtEnablePush = txtEnablePush;
    this.txtInAppEnableContent = txtInAppEnableContent;
    this.txtInAppEnableNotification = txtInAppEnableNotification;
    this.txtInAppEnableNotificationWhen = txtInAppEnableNotificationWhen;
    this.txtInAppNotificationSettingsTitle = txtInAppNotificationSettingsTitle;
    this.txtPushEnableContent = txtPushEnableContent;
    this.txtPushEnableNotification = txtPushEnableNotification;
    this.txtPushEnableNotificationWhen = txtPushEnableNotificationWhen;
    this.txtPushNotificationSettingsTitle = txtPushNotificationSettingsTitle;
  }

  /**
   * The subclass only stores the value; it sets no dirty bit and requests no rebind.
   */
  public abstract void setMViewModel(@Nullable SettingsNotificationsViewModel mViewModel);

  @Nullable
  public SettingsNotificationsViewModel getMViewModel() {
    return mMViewModel;
  }

  @NonNull
  public static SettingsNotificationsViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsNotificationsViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingsNotificationsViewModelBinding>inflateInternal(inflater, R.layout.fragment_notification_settings, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsNotificationsViewModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsNotificationsViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingsNotificationsViewModelBinding>inflateInternal(inflater, R.layout.fragment_notification_settings, null, false, component);
  }

  @NonNull
  public static SettingsNotificationsViewModelBinding bind(@NonNull View view) {
    // The view must be the root of fragment_notification_settings; the binding returned by
    // ViewDataBinding.bind is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsNotificationsViewModelBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SettingsNotificationsViewModelBinding)bind(component, view, R.layout.fragment_notification_settings);
  }
}
