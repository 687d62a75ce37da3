/*
 * Concrete binding for the small header row. It locates fourteen views by id plus the root, passes
 * all fifteen to the abstract class and requests a rebind that does nothing but clear the dirty
 * flag, because the layout has no variables. The flag is guarded by the instance lock.
 */
package rs.fensaria.app.tatatu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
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

public class CommonHeaderWfiV2SmallRvItemBindingImpl extends CommonHeaderWfiV2SmallRvItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Fourteen ids fill slots 1 to 14, with slot 0 kept for the root, so mapBindings gets an array
    // size of 15.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sectionWallet, 1);
    sViewsWithIds.put(R.id.walletLabel, 2);
    sViewsWithIds.put(R.id.walletText, 3);
    sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.version_name, 4);
    sViewsWithIds.put(R.id.sectionAuction, 5);
    sViewsWithIds.put(R.id.ivAuctionMedia, 6);
    sViewsWithIds.put(R.id.ivVAllAuctionsSmall, 7);
    sViewsWithIds.put(R.id.tvLiveAuctionTitle, 8);
    sViewsWithIds.put(R.id.tvAuctionTime, 9);
    sViewsWithIds.put(R.id.ivVAllAuctions, 10);
    sViewsWithIds.put(R.id.tvViewAllAuctionSmall, 11);
    sViewsWithIds.put(R.id.vClick, 12);
    sViewsWithIds.put(R.id.sectionEnded, 13);
    sViewsWithIds.put(R.id.arrowEnded, 14);
  }

  /**
   * Builds the bindings array from the tree under root, then hands it to the private constructor.
   */
  public CommonHeaderWfiV2SmallRvItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private CommonHeaderWfiV2SmallRvItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order follows the superclass parameters, not the slot numbers. For example, bindings[14]
    // goes first because arrowEnded is the first parameter, and bindings[0], the root, goes last
    // as wfiHeader.
    super(bindingComponent, root, 0
        , (ImageView) bindings[14]
        , (AppCompatImageView) bindings[6]
        , (AppCompatImageView) bindings[10]
        , (AppCompatImageView) bindings[7]
        , (ConstraintLayout) bindings[5]
        , (LinearLayout) bindings[13]
        , (LinearLayout) bindings[1]
        , (AutoResizeTextView) bindings[9]
        , (AutoResizeTextView) bindings[8]
        , (AutoResizeTextView) bindings[11]
        , (View) bindings[12]
        , (TextView) bindings[4]
        , (AppCompatImageView) bindings[2]
        , (AutoResizeTextView) bindings[3]
        , (ConstraintLayout) bindings[0]
        );
    // Clears the root's plain tag; setRootTag then attaches this binding to the root.
    this.wfiHeader.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets bit 0 under the lock, then asks the library to schedule executeBindings.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  /**
   * True until executeBindings runs after construction or after an invalidateAll.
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
   * No variables are declared, so every id reports success and the value is discarded.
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
   * The only work is resetting the flag to 0; no view is updated.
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
