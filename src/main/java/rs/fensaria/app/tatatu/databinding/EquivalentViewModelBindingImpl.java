/*
 * Backs item_common_selection with a binding in which label is also the root view, taken from slot
 * 0 and stored by the parent constructor. Rebinds follow the usual dirty-flag cycle, but only
 * invalidateAll sets a flag, so a pass is scheduled at construction and after an explicit
 * invalidation.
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
public class EquivalentViewModelBindingImpl extends EquivalentViewModelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The map is empty: no view besides the root is looked up, so mapBindings fills one slot,
    // which is label.
    sViewsWithIds = new SparseIntArray();
  }

  public EquivalentViewModelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private EquivalentViewModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.CheckedTextView) bindings[0]
        );
    this.label.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the only flag this binding uses.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True until executeBindings clears the flags, which first happens after the constructor's
      // invalidateAll.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // 11 is the id this binding accepts for item; any other id returns false.
    if (11 == variableId) {
      setItem((rs.fensaria.app.tatatu.model.SelectableItem) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setItem(@Nullable rs.fensaria.app.tatatu.model.SelectableItem item) {
    // Only stores the item for getItem; it sets no dirty bit and requests no rebind.
    this.mItem = item;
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
   * Starts with every bit set; the constructor replaces this with 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
