/*
 * Concrete binding for the post item. It finds seven views by id, passes them to the abstract
 * class and keeps the root container in a private field, because the superclass has no slot for
 * it. Its rebind only clears the dirty flag, since the layout has no variables.
 */
package rs.fensaria.app.tatatu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import rs.fensaria.app.tatatu.R;

public class CommonItemPostBindingImpl extends CommonItemPostBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Seven ids take slots 1 to 7, with slot 0 kept for the root, giving the array size of 8
    // below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.backgroundHolder, 1);
    sViewsWithIds.put(com.tatatu.R.id.placeholder, 2);
    sViewsWithIds.put(com.tatatu.R.id.postPreview, 3);
    sViewsWithIds.put(com.tatatu.R.id.labelNews, 4);
    sViewsWithIds.put(com.tatatu.R.id.postType, 5);
    sViewsWithIds.put(com.tatatu.R.id.postTitle, 6);
    sViewsWithIds.put(com.tatatu.R.id.postSubTitle, 7);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public CommonItemPostBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private CommonItemPostBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered to match the parameters. For example, labelNews sits in slot 4 but is
    // the second view argument, and postType, in slot 5, is passed last.
    super(bindingComponent, root, 0
        , (View) bindings[1]
        , (TextView) bindings[4]
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        , (ImageView) bindings[5]
        );
    // The root needs its own field here, since the constructor above does not take slot 0.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's plain tag before setRootTag attaches this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  /**
   * Pending from construction until the first executeBindings, because the flag starts as -1 and
   * invalidateAll sets it to 1.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  /**
   * No variables exist, so any id returns true and the value is dropped.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  /**
   * Only resets the flag to 0; no view is written.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = -1L;
}
