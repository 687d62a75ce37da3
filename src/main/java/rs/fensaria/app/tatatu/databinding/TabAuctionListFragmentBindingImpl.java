/*
 * Builds the view binding for the auction-list tab layout. The public constructor walks the
 * inflated view tree once with mapBindings and fills a three-slot array: slot 0 is the root
 * ConstraintLayout, slot 1 the included loader binding and slot 2 the RecyclerView. A 64-bit
 * dirty-flag mask, guarded by synchronizing on this instance, records pending work. invalidateAll
 * and loader change callbacks set bits, requestRebind schedules a pass, and executeBindings clears
 * the mask and forwards the pass to the loader. The layout declares no variables, so a binding
 * pass only reaches the included layout.
 */
package rs.fensaria.app.tatatu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import rs.fensaria.app.tatatu.BR;
import rs.fensaria.app.tatatu.R;

public class TabAuctionListFragmentBindingImpl extends TabAuctionListFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The size 3 matches the count passed to mapBindings. The include entry under parent index 0
    // puts the loader layout's binding into slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"loader"},
        new int[] {1},
        new int[] {R.layout.loader});
    sViewsWithIds = new SparseIntArray();
    // The RecyclerView is found by its id rather than by a binding tag, and lands in slot 2.
    sViewsWithIds.put(R.id.recyclerViewLiveAuction, 2);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public TabAuctionListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private TabAuctionListFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves observer id 0, which onFieldChange maps to the loader.
    super(bindingComponent, root, 1
      , (rs.fensaria.app.tatatu.databinding.LoaderBinding) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags the root view with this binding so that a later bind on the same view finds it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assignment replaces the mask instead of OR-ing into it. 0x2 is the flag with no
        // named field, and it keeps hasPendingBindings true until executeBindings runs.
        mDirtyFlags = 0x2L;
    }
    iLoader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (iLoader.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    iLoader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeILoader(((rs.fensaria.app.tatatu.databinding.LoaderBinding) object), fieldId);
    }
    return false;
  }
  private boolean onChangeILoader(rs.fensaria.app.tatatu.databinding.LoaderBinding iLoader, int fieldId) {
    // Only a whole-object change (BR._all) sets bit 0x1 and requests a rebind. Property-specific
    // changes return false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The mask is cleared before the include executes, so changes that arrive during the pass
      // set bits again for the next pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(iLoader);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): iLoader
      flag 1 (0x2L): null
    flag mapping end*/
}
