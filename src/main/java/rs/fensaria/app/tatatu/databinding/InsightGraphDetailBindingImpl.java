/*
 * Concrete binding for insight_graph_detail that records changed inputs as bits in mDirtyFlags
 * and, on the next binding pass, pushes only those to the views. Each setter stores its value,
 * sets its bit under the object lock, notifies property listeners and requests a rebind.
 * executeBindings then snapshots and clears the mask, sends the heading and divider flag to the
 * nested balance detail binding and the image to imgIcon. invalidateAll sets bit 0x10, which every
 * mask test includes, so one full pass follows construction. The nested binding is invalidated,
 * checked for pending work and executed together with this one.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rs.fensaria.app.tatatu.R;

public class InsightGraphDetailBindingImpl extends InsightGraphDetailBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Four binding slots; the view in slot 0 (the container) includes common_balance_detail, whose
    // binding lands in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"common_balance_detail"},
        new int[] {2},
        new int[] {R.layout.common_balance_detail});
    sViewsWithIds = new android.util.SparseIntArray();
    // The chart has an id but no binding expression, so it is looked up by id into slot 3.
    sViewsWithIds.put(R.id.chart, 3);
  }

  public InsightGraphDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and fills the array: 0 container, 1 icon, 2 nested
    // binding, 3 chart.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private InsightGraphDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed local field, the nested balance detail binding, which matches case 0 in
    // onFieldChange.
    super(bindingComponent, root, 1
        , (rs.fensaria.app.tatatu.databinding.CommonBalanceDetailBinding) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (rs.fensaria.app.tatatu.feature.insight.view.InsightChart) bindings[3]
        , (android.widget.ImageView) bindings[1]
        );
    // Clears the tags that mapBindings used to find these views.
    this.balanceDetailContainer.setTag(null);
    this.imgIcon.setTag(null);
    setRootTag(root);
    // Schedules a first pass in which every input is written, even when still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of OR-ing: 0x10 alone is enough because each test in executeBindings
        // includes that bit.
        mDirtyFlags = 0x10L;
    }
    // Keeps the nested binding in step, so it also rebinds all of its views.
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
    // Pending work in the nested binding counts as pending work here too.
    if (balanceDetail.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable ids: 10 image, 7 heading, 18 showDivider; any other id returns false. A value of
    // the wrong type throws ClassCastException at the cast.
    if (10 == variableId) {
      setImage((android.graphics.drawable.Drawable) variable);
    }
    else if (7 == variableId) {
      setHeading((java.lang.String) variable);
    }
    else if (18 == variableId) {
      setShowDivider((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setImage(@Nullable android.graphics.drawable.Drawable Image) {
    this.mImage = Image;
    synchronized(this) {
      // Bit 0x2 marks the image; the rebind is only scheduled here, not run.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }
  @Override
  public void setHeading(@Nullable java.lang.String Heading) {
    this.mHeading = Heading;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }
  @Override
  public void setShowDivider(@Nullable java.lang.Boolean ShowDivider) {
    this.mShowDivider = ShowDivider;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    balanceDetail.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the nested balance detail binding.
        return onChangeBalanceDetail((rs.fensaria.app.tatatu.databinding.CommonBalanceDetailBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBalanceDetail(rs.fensaria.app.tatatu.databinding.CommonBalanceDetailBinding BalanceDetail, int fieldId) {
    // Only field id 0 sets bit 0x1 and returns true; other property ids return false.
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
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshots and clears under the lock, so a setter that runs during the pass sets its bit
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.graphics.drawable.Drawable image = mImage;
    java.lang.String heading = mHeading;
    java.lang.Boolean showDivider = mShowDivider;

    // Mask 0x14 is the heading bit 0x4 plus the full bit 0x10; after only setImage (0x2), 0x2 &
    // 0x14 is 0 and the heading is not sent.
    if ((dirtyFlags & 0x14L) != 0) {
        this.balanceDetail.setHeading(heading);
    }
    if ((dirtyFlags & 0x18L) != 0) {
        this.balanceDetail.setShowDivider(showDivider);
    }
    if ((dirtyFlags & 0x12L) != 0) {
        // Passes the image to the shared adapter function as it is, even when null.
        rs.fensaria.app.tatatu.feature.insight.view.InsightsBindingAdapterKt.setImageResource(this.imgIcon, image);
    }
    // Runs the nested binding's pending work now, after its inputs were set above.
    executeBindingsOn(balanceDetail);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): balanceDetail
      flag 1 (0x2L): image
      flag 2 (0x4L): heading
      flag 3 (0x8L): showDivider
      flag 4 (0x10L): null
    flag mapping end*/
}
