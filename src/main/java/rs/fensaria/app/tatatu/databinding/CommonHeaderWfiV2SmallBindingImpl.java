/*
 * Concrete binding for the small header. It finds nine views by id in one pass, passes them to the
 * abstract binding and schedules a rebind, which only clears the dirty flag because the layout has
 * no variables or expressions. mDirtyFlags, guarded by the instance lock, is the only mutable
 * state.
 */
package rs.fensaria.app.tatatu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tatatu.R;

import rs.fensaria.app.tatatu.feature.utils.AutoResizeTextView;

public class CommonHeaderWfiV2SmallBindingImpl extends CommonHeaderWfiV2SmallBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers index the array from mapBindings; slot 0 is kept for the root, so eight ids
    // need nine slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sectionWallet, 1);
    sViewsWithIds.put(R.id.walletLabel, 2);
    sViewsWithIds.put(R.id.walletText, 3);
    sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.version_name, 4);
    sViewsWithIds.put(R.id.sectionAuction, 5);
    sViewsWithIds.put(R.id.tvLiveAuction, 6);
    sViewsWithIds.put(R.id.tvAuctionTime, 7);
    sViewsWithIds.put(R.id.vClick, 8);
  }

  public CommonHeaderWfiV2SmallBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private CommonHeaderWfiV2SmallBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered to match the superclass parameters. For example, slot 5 (sectionAuction)
    // goes first, and slot 0, the root, is passed last as wfiHeader.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[5]
        , (LinearLayout) bindings[1]
        , (AutoResizeTextView) bindings[7]
        , (TextView) bindings[6]
        , (View) bindings[8]
        , (TextView) bindings[4]
        , (AppCompatImageView) bindings[2]
        , (AutoResizeTextView) bindings[3]
        , (ConstraintLayout) bindings[0]
        );
    // Clears the root's plain tag; setRootTag then attaches this binding to the root.
    this.wfiHeader.setTag(null);
    setRootTag(root);
    // Called after every field is set, so the first rebind sees complete views.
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
   * Pending from construction until the first executeBindings, since the flag starts as -1 and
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
   * No variables exist, so any id returns true and the value is ignored.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  /**
   * No observable fields are registered, so nothing here triggers a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Only resets the flag to 0; nothing is written into the views.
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
