/*
 * Concrete binding for insight_item that records changed inputs as bits in mDirtyFlags and, on
 * each binding pass, writes only the views those inputs affect. Setters store the value, set a bit
 * under the lock, notify listeners and request a rebind. executeBindings snapshots and clears the
 * mask, unboxes null inputs to false or 0, then updates the divider visibility, dot alpha, icon
 * image and label text. invalidateAll sets bit 0x10, which every mask test includes, so a full
 * pass follows construction. No fields are observed, so onFieldChange always returns false.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rs.fensaria.app.tatatu.R;

public class InsightItemBindingImpl extends InsightItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // These three views have ids but no binding expression, so they are looked up by id into slots
    // 4 to 6.
    sViewsWithIds.put(R.id.dividerItem, 4);
    sViewsWithIds.put(R.id.insightCount, 5);
    sViewsWithIds.put(R.id.insightTTUCount, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public InsightItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: 0 root layout, 1 icon, 2 label, 3 alpha dot, 4 divider, 5 count, 6 TTU count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private InsightItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed local fields.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        );
    this.insightAlphaDot.setTag(null);
    this.insightIcon.setTag(null);
    this.insightLabel.setTag(null);
    // The root layout is kept in a private field because the base class declares no field for it.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 makes every mask test in executeBindings pass.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids: 8 icon, 18 showDivider, 12 label, 1 alpha; other ids return false.
    if (8 == variableId) {
      setIcon((android.graphics.drawable.Drawable) variable);
    }
    else if (18 == variableId) {
      setShowDivider((java.lang.Boolean) variable);
    }
    else if (12 == variableId) {
      setLabel((java.lang.String) variable);
    }
    else if (1 == variableId) {
      setAlpha((java.lang.Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
    this.mIcon = Icon;
    synchronized(this) {
      // Bit 0x1 marks the icon.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }
  @Override
  public void setShowDivider(@Nullable java.lang.Boolean ShowDivider) {
    this.mShowDivider = ShowDivider;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }
  @Override
  public void setLabel(@Nullable java.lang.String Label) {
    this.mLabel = Label;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }
  @Override
  public void setAlpha(@Nullable java.lang.Integer Alpha) {
    this.mAlpha = Alpha;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields are registered, so no field change ever marks this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot and clear under the lock; setters called during the pass set bits for the next
      // one.
      mDirtyFlags = 0;
    }
    android.graphics.drawable.Drawable icon = mIcon;
    java.lang.Boolean showDivider = mShowDivider;
    java.lang.String label = mLabel;
    java.lang.Integer alpha = mAlpha;
    boolean androidxDatabindingViewDataBindingSafeUnboxShowDivider = false;
    int showDividerViewVISIBLEViewINVISIBLE = 0;
    int androidxDatabindingViewDataBindingSafeUnboxAlpha = 0;

    // safeUnbox turns a null Boolean into false, so a missing flag hides the divider. It is
    // computed on every pass but only used when 0x12 matches.
    androidxDatabindingViewDataBindingSafeUnboxShowDivider = androidx.databinding.ViewDataBinding.safeUnbox(showDivider);

    if ((dirtyFlags & 0x12L) != 0) {
        // INVISIBLE still takes up layout space, unlike GONE.
        showDividerViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxShowDivider) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
    }
    if ((dirtyFlags & 0x18L) != 0) {
        // A null alpha becomes 0; for example, setAlpha(null) followed by a pass calls setDotAlpha
        // with 0.
        androidxDatabindingViewDataBindingSafeUnboxAlpha = androidx.databinding.ViewDataBinding.safeUnbox(alpha);
    }

    if ((dirtyFlags & 0x12L) != 0) {
        this.dividerItem.setVisibility(showDividerViewVISIBLEViewINVISIBLE);
    }
    if ((dirtyFlags & 0x18L) != 0) {
        // Mask 0x18 is the alpha bit 0x8 or the full bit 0x10.
        rs.fensaria.app.tatatu.feature.insight.view.InsightsBindingAdapterKt.setDotAlpha(this.insightAlphaDot, androidxDatabindingViewDataBindingSafeUnboxAlpha);
    }
    if ((dirtyFlags & 0x11L) != 0) {
        // Mask 0x11 is the icon bit or the full bit; a null icon is passed to the adapter as it
        // is.
        rs.fensaria.app.tatatu.feature.insight.view.InsightsBindingAdapterKt.setImageResource(this.insightIcon, icon);
    }
    if ((dirtyFlags & 0x14L) != 0) {
        // Mask 0x14 is the label bit or the full bit; after setIcon alone (0x1) the label is not
        // rewritten.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.insightLabel, label);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): icon
      flag 1 (0x2L): showDivider
      flag 2 (0x4L): label
      flag 3 (0x8L): alpha
      flag 4 (0x10L): null
    flag mapping end*/
}
