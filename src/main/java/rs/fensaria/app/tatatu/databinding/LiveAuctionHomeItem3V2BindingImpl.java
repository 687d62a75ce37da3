/*
 * Implements the title item binding: mapBindings fills one slot with the root AutoResizeTextView,
 * and nothing in the layout is bound to an expression. executeBindings only resets the dirty mask.
 * setOn stores its argument without setting a bit, so it never triggers a pass.
 */
package rs.fensaria.app.tatatu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rs.fensaria.app.tatatu.feature.utils.AutoResizeTextView;

public class LiveAuctionHomeItem3V2BindingImpl extends LiveAuctionHomeItem3V2Binding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * All bits set initially, so the binding reports pending work until its first pass.
   */
  private long mDirtyFlags = -1L;
  public LiveAuctionHomeItem3V2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private LiveAuctionHomeItem3V2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (AutoResizeTextView) bindings[0]
      );
    // The root is the title view itself; its tag is cleared before setRootTag associates this
    // binding with root.
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 stands for a full invalidation; any nonzero mask keeps hasPendingBindings true until
        // executeBindings clears it.
        mDirtyFlags = 0x2L;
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
    // 16 is the id of on; any other id is reported as not handled.
    if (16 == variableId) {
      setOn((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOn(@Nullable java.lang.Boolean On) {
    // Only stored: the title is not bound to on, so no dirty bit or rebind is requested.
    this.mOn = On;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // With no expressions to apply, the pass only zeroes the mask.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): on
      flag 1 (0x2L): null
    flag mapping end*/
}
