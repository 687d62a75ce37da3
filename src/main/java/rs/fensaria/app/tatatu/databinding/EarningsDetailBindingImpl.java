/*
 * Turns the four bindable values into view updates through a bitmask of dirty flags. Each setter
 * stores its value, sets its own bit, notifies listeners and requests a rebind. executeBindings
 * later snapshots and clears the mask and updates only the views whose bit, or the all-values bit
 * 0x20, is set. Heading and divider flag are forwarded to the included balance-detail binding.
 * Image and icon size go to imgIcon through InsightsBindingAdapterKt. The included binding is
 * executed last. invalidateAll, hasPendingBindings and setLifecycleOwner also pass through to the
 * included binding.
 */
package rs.fensaria.app.tatatu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import rs.fensaria.app.tatatu.R;
import rs.fensaria.app.tatatu.feature.insight.view.InsightsBindingAdapterKt;

public class EarningsDetailBindingImpl extends EarningsDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Three slots in total. Index 0 (the root) includes common_balance_detail, which is stored in
    // slot 2; the constructor casts that slot to CommonBalanceDetailBinding.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"common_balance_detail"},
        new int[] {2},
        new int[] {R.layout.common_balance_detail});
    // No id table is used, so mapBindings looks up no view by id for this layout.
    sViewsWithIds = null;
  }

  public EarningsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a three-slot array: slot 0 is the root ConstraintLayout, slot 1 is the
    // icon and slot 2 is the included binding, matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private EarningsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed local field: balanceDetail, which is local field id 0 in onFieldChange.
    super(bindingComponent, root, 1
      , (rs.fensaria.app.tatatu.databinding.CommonBalanceDetailBinding) bindings[2]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.widget.ImageView) bindings[1]
      );
    this.clWalletDetail.setTag(null);
    this.imgIcon.setTag(null);
    // Stores this binding on the root view, so a later bind on that view can return it.
    setRootTag(root);
    // Marks everything dirty, so the first executeBindings pushes all values, nulls included, into
    // the views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, which is fine because every mask in executeBindings contains
        // 0x20. For example, 0x24 tests heading or all values.
        mDirtyFlags = 0x20L;
    }
    balanceDetail.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Bindings are pending if this mask is non-zero or the included binding has its own pending
    // work.
    if (balanceDetail.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The ids match those passed to notifyPropertyChanged in the setters. An unknown id returns
    // false, and a value of the wrong type fails the cast with a ClassCastException.
    if (10 == variableId) {
      setImage((android.graphics.drawable.Drawable) variable);
    }
    else if (7 == variableId) {
      setHeading((java.lang.String) variable);
    }
    else if (9 == variableId) {
      setIconSize((java.lang.Float) variable);
    }
    else if (18 == variableId) {
      setShowDivider((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Each setter follows the same order: store the field, set its bit under the lock, notify
   * listeners, then request a rebind that later runs executeBindings.
   */
  public void setImage(@Nullable android.graphics.drawable.Drawable Image) {
    this.mImage = Image;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }
  public void setHeading(@Nullable java.lang.String Heading) {
    this.mHeading = Heading;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }
  public void setIconSize(@Nullable java.lang.Float IconSize) {
    this.mIconSize = IconSize;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }
  public void setShowDivider(@Nullable java.lang.Boolean ShowDivider) {
    this.mShowDivider = ShowDivider;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding observes the same lifecycle owner as this one.
    balanceDetail.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is balanceDetail, the only observed field here. Any other id returns
        // false.
        return onChangeBalanceDetail((rs.fensaria.app.tatatu.databinding.CommonBalanceDetailBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBalanceDetail(rs.fensaria.app.tatatu.databinding.CommonBalanceDetailBinding BalanceDetail, int fieldId) {
    // Only field id 0 sets bit 0x1. That bit keeps hasPendingBindings true until the next pass,
    // which always runs the included binding at its end.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the mask inside the lock, so a setter running during this pass sets a
    // fresh bit for the next pass instead of losing it.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.graphics.drawable.Drawable image = mImage;
    java.lang.String heading = mHeading;
    java.lang.Float iconSize = mIconSize;
    java.lang.Boolean showDivider = mShowDivider;
    float iconSizeValue = 0.0f;

    // 0x28 is the iconSize bit 0x8 plus the all bit 0x20.
    if ((dirtyFlags & 0x28L) != 0) {

        // safeUnbox turns a null Float into 0.0f, so a missing icon size reaches setIconWidth as
        // 0.
        iconSizeValue = androidx.databinding.ViewDataBinding.safeUnbox(iconSize);
    }
    // 0x24 is the heading bit 0x4 plus 0x20. In the same way, 0x30 is showDivider plus 0x20 and
    // 0x22 is image plus 0x20.
    if ((dirtyFlags & 0x24L) != 0) {
        this.balanceDetail.setHeading(heading);
    }
    if ((dirtyFlags & 0x30L) != 0) {
        this.balanceDetail.setShowDivider(showDivider);
    }
    if ((dirtyFlags & 0x22L) != 0) {
        InsightsBindingAdapterKt.setImageResource(this.imgIcon, image);
    }
    if ((dirtyFlags & 0x28L) != 0) {
        InsightsBindingAdapterKt.setIconWidth(this.imgIcon, iconSizeValue);
    }
    // Runs the included binding's pending updates after the heading and divider have been handed
    // to it.
    executeBindingsOn(balanceDetail);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): balanceDetail
        flag 1 (0x2L): image
        flag 2 (0x4L): heading
        flag 3 (0x8L): iconSize
        flag 4 (0x10L): showDivider
        flag 5 (0x20L): null
    flag mapping end*/
}
