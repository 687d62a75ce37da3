/*
 * Finds the root and the five id'd views of earnings_post and passes them to the base class. It
 * has no variables and no observed fields. Its dirty mask has a single bit, which invalidateAll
 * sets and executeBindings clears without changing any view, so a rebind here never alters the
 * layout.
 */
package rs.fensaria.app.tatatu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import rs.fensaria.app.tatatu.R;

public class EarningsPostBindingImpl extends EarningsPostBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot, 1 through 5. Slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.postTTUBalanceSection, 1);
    sViewsWithIds.put(R.id.postTTUBalanceLabel, 2);
    sViewsWithIds.put(R.id.postTTUBadgeImageView, 3);
    sViewsWithIds.put(R.id.postTTUBalanceTextView, 4);
    sViewsWithIds.put(R.id.postTTUBalanceArrow, 5);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public EarningsPostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root plus the five ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private EarningsPostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts reorder the slots into the base constructor's parameter order. For example, slot 3
    // becomes the badge image.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[3]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.TextView) bindings[2]
      , (android.view.View) bindings[1]
      , (android.widget.TextView) bindings[4]
      );
    // The root is kept privately and is not exposed as a public field.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag, so hasPendingBindings is true exactly until the next
        // executeBindings.
        mDirtyFlags = 0x1L;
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
    // Reports true for every id while storing nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the mask; no view is updated.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
