/*
 * Looks up the root and two id'd views of earnings_post_v2 and passes them to the base class. It
 * has no variables or observed fields. Its one dirty bit is set by invalidateAll and cleared by
 * executeBindings without any view being changed.
 */
package rs.fensaria.app.tatatu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EarningsPostV2BindingImpl extends EarningsPostV2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The ids are read from com.tatatu.R and map walletLabel to slot 1 and walletText to slot 2.
    // Slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.tatatu.R.id.walletLabel, 1);
    sViewsWithIds.put(com.tatatu.R.id.walletText, 2);
  }

  public EarningsPostV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root plus the two ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private EarningsPostV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[0]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
      , (rs.fensaria.app.tatatu.feature.utils.AutoResizeTextView) bindings[2]
      );
    // The root's lookup tag is cleared once it has been mapped.
    this.sectionWallet.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag, so hasPendingBindings is true only until the next executeBindings.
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
    // Returns true for any id while storing nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the mask is the whole pass; no view is updated.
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
