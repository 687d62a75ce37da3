/*
 * Concrete notification-settings binding that only resolves views. The constructor maps 28 slots,
 * hands 27 of them to the base class and keeps the root layout. No listener or value is bound:
 * executeBindings just clears mDirtyFlags, so a rebind pass after invalidateAll leaves every view
 * as it was inflated. setMViewModel stores the view model without touching the flags.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rs.fensaria.app.tatatu.R;

public class SettingsNotificationsViewModelBindingImpl extends SettingsNotificationsViewModelBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Gives every non-root view a slot, 1 to 27, in layout order: the push section takes 2 to 14
    // and the in-app section 15 to 27, each made of a title followed by label, switch and view
    // triples.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tb_notification_settings, 1);
    sViewsWithIds.put(R.id.txt_push_notification_settings_title, 2);
    sViewsWithIds.put(R.id.txt_enable_push, 3);
    sViewsWithIds.put(R.id.switch_push, 4);
    sViewsWithIds.put(R.id.push_divider, 5);
    sViewsWithIds.put(R.id.txt_push_enable_content, 6);
    sViewsWithIds.put(R.id.switch_push_content, 7);
    sViewsWithIds.put(R.id.push_content_divider, 8);
    sViewsWithIds.put(R.id.txt_push_enable_notification, 9);
    sViewsWithIds.put(R.id.switch_push_enable_notification, 10);
    sViewsWithIds.put(R.id.push_enable_notification, 11);
    sViewsWithIds.put(R.id.txt_push_enable_notification_when, 12);
    sViewsWithIds.put(R.id.switch_push_enable_notification_when, 13);
    sViewsWithIds.put(R.id.push_enable_notification_when, 14);
    sViewsWithIds.put(R.id.txt_in_app_notification_settings_title, 15);
    sViewsWithIds.put(R.id.txt_enable_in_app, 16);
    sViewsWithIds.put(R.id.switch_in_app, 17);
    sViewsWithIds.put(R.id.in_app_divider, 18);
    sViewsWithIds.put(R.id.txt_in_app_enable_content, 19);
    sViewsWithIds.put(R.id.switch_in_app_content, 20);
    sViewsWithIds.put(R.id.in_app_content_divider, 21);
    sViewsWithIds.put(R.id.txt_in_app_enable_notification, 22);
    sViewsWithIds.put(R.id.switch_in_app_enable_notification, 23);
    sViewsWithIds.put(R.id.in_app_enable_notification, 24);
    sViewsWithIds.put(R.id.txt_in_app_enable_notification_when, 25);
    sViewsWithIds.put(R.id.switch_in_app_enable_notification_when, 26);
    sViewsWithIds.put(R.id.in_app_enable_notification_when, 27);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public SettingsNotificationsViewModelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 28 slots: index 0 is the root layout, which has no entry in sViewsWithIds, and indexes 1 to
    // 27 are the ids listed there.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }
  private SettingsNotificationsViewModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base-class field order, so the slots are read out of order;
    // inAppContentDivider comes first from slot 21 and txtPushNotificationSettingsTitle comes last
    // from slot 2.
    super(bindingComponent, root, 0
      , (android.view.View) bindings[21]
      , (android.view.View) bindings[18]
      , (android.view.View) bindings[24]
      , (android.view.View) bindings[27]
      , (android.view.View) bindings[8]
      , (android.view.View) bindings[5]
      , (android.view.View) bindings[11]
      , (android.view.View) bindings[14]
      , (androidx.appcompat.widget.SwitchCompat) bindings[17]
      , (androidx.appcompat.widget.SwitchCompat) bindings[20]
      , (androidx.appcompat.widget.SwitchCompat) bindings[23]
      , (androidx.appcompat.widget.SwitchCompat) bindings[26]
      , (androidx.appcompat.widget.SwitchCompat) bindings[4]
      , (androidx.appcompat.widget.SwitchCompat) bindings[7]
      , (androidx.appcompat.widget.SwitchCompat) bindings[10]
      , (androidx.appcompat.widget.SwitchCompat) bindings[13]
      , (android.view.View) bindings[1]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets bit 0x2 so a first pass runs; with nothing bound, that pass only clears the flags.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // This stays true from construction until the first executeBindings, and after that it
        // turns true again only when invalidateAll is called.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 14 is routed to setMViewModel, which only stores the value, so returning true here
    // schedules no rebind.
    if (14 == variableId) {
      setMViewModel((rs.fensaria.app.tatatu.feature.account.settings.view.viewModel.SettingsNotificationsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setMViewModel(@Nullable rs.fensaria.app.tatatu.feature.account.settings.view.viewModel.SettingsNotificationsViewModel MViewModel) {
    // No dirty bit is set and no rebind is requested; getMViewModel returns the new value at once.
    this.mMViewModel = MViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With 0 local fields registered, no field change is ever reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears the flags under the lock without updating any view, so hasPendingBindings returns
    // false afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): mViewModel
      flag 1 (0x2L): invalidateAll
  flag mapping end*/
}
