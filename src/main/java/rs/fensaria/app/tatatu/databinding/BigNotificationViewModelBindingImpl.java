/*
 * Implements the large notification binding. It finds the root and four views by id, passes them
 * to the base class, and tags the root with this binding. setVariable routes only id 5 to setData,
 * which stores the value and nothing more. No view reads that value, so the one dirty bit only
 * marks a pending pass, which executeBindings clears.
 */
package rs.fensaria.app.tatatu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import rs.fensaria.app.tatatu.R;

/**
 * Finds the views and keeps the variables; no view reads an expression, so executeBindings only clears the flags.
 */
public class BigNotificationViewModelBindingImpl extends BigNotificationViewModelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_notification_icon, 1);
    sViewsWithIds.put(R.id.txt_notification_title, 2);
    sViewsWithIds.put(R.id.txt_notification_date, 3);
    sViewsWithIds.put(R.id.img_notification_image, 4);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;


  public BigNotificationViewModelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 5 is the array size: the root plus four ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private BigNotificationViewModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observed fields. Slots 1, 4, 3 and 2 map to the icon, image, date and title
    // parameters of the base constructor.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets bit 0x1 and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // The read happens under the lock, so it sees the latest write from invalidateAll or
      // executeBindings.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any value that is not a NotificationData throws ClassCastException here. Every other id
    // returns false.
    if (5 == variableId) {
      setData((rs.fensaria.app.tatatu.model.notifications.NotificationData) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setData(@Nullable rs.fensaria.app.tatatu.model.notifications.NotificationData data) {
    // No dirty bit is set and no pass is requested, so nothing on screen changes.
    this.mData = data;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * All ones until the constructor's invalidateAll sets 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
