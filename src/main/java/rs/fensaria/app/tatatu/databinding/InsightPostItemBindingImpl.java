/*
 * Concrete binding for insight_post_item whose only work is locating its views. The constructor
 * maps eight slots from the inflated tree and stores them. The layout has no bound values, so a
 * binding pass only clears the single dirty bit. setVariable reports every id as set without
 * storing anything, and onFieldChange reports no change.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rs.fensaria.app.tatatu.R;

public class InsightPostItemBindingImpl extends InsightPostItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 1 to 7 are views found by id; slot 0 is the root layout.
    sViewsWithIds.put(R.id.postPostedDateTextView, 1);
    sViewsWithIds.put(R.id.postImageView, 2);
    sViewsWithIds.put(R.id.postEarnedFrom, 3);
    sViewsWithIds.put(R.id.postEarnedTokens, 4);
    sViewsWithIds.put(R.id.goToPost, 5);
    sViewsWithIds.put(R.id.goToPostArrow, 6);
    sViewsWithIds.put(R.id.viewPostSection, 7);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public InsightPostItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: 0 root, 1 date text, 2 image, 3 earned-from text, 4 tokens text, 5 go-to-post
    // text, 6 arrow, 7 section view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private InsightPostItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[7]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag that was used during mapping.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag; hasPendingBindings stays true until executeBindings clears it.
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
    boolean variableSet = true;
    // Returns true for any id and stores nothing.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no views to update; clearing the mask ends the pending state.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
