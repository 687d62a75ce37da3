/*
 * Binds the live auction home tile to the on flag: setOn marks bit 0x1, and executeBindings picks
 * the auction icon and the label's text color from that flag. The mask is guarded by
 * synchronized(this), 0x2 means a full invalidation, and each pass snapshots and clears the mask
 * before reading on. Views found by id are placed into slots 3 and 4 through sViewsWithIds. The
 * tagged image and label are placed in slots 1 and 2.
 */
package rs.fensaria.app.tatatu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rs.fensaria.app.tatatu.R;

public class LiveAuctionHomeItemBindingImpl extends LiveAuctionHomeItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps views located by id rather than by binding tag: the counter layout goes to slot 3 and
    // the time text to slot 4; the count 5 given to mapBindings covers slots 0 to 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.counter_layout, 3);
    sViewsWithIds.put(com.tatatu.R.id.tvAuctionTime, 4);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

  private long mDirtyFlags = -1L;
  public LiveAuctionHomeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private LiveAuctionHomeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0, so nothing observable is watched and onFieldChange always returns
    // false.
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[3]
      , (android.widget.ImageView) bindings[1]
      , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[4]
      , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[2]
      );
    // Only the tagged views (image, root, label) have their tags cleared; the id-mapped counter
    // and time views are left as found.
    this.imageAuction.setTag(null);
    this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.boundView0.setTag(null);
    this.tvLiveAuction.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // 16 is the id of on; with any other id setVariable returns false and changes nothing.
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
    this.mOn = On;
    synchronized(this) {
      // Bit 0x1 tells executeBindings to recompute; notifyPropertyChanged(16) informs listeners of
      // on, and requestRebind schedules the pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean on = mOn;
    boolean onBooleanOR = false;
    int tvLiveAuctionAndroidColorRed = 0;
    android.graphics.drawable.Drawable imageAuctionAndroidXAppCompatAppCompatResourcesGetDrawableImageAuctionContextOnBooleanIc_auction_icOffIc_auction_icOn = null;

    // Mask 0x3 covers a changed on and a full invalidation, so the first pass after construction
    // always runs this block.
    if ((dirtyFlags & 0x3L) != 0) {

        // A null on leaves onBooleanOR false, so a missing flag renders the off state.
        if (on != null) {
            // read on
            onBooleanOR = on;
        }
        // Bits 0x4 through 0x20 only mirror the branch in the local copy; the color and drawable
        // below are chosen from onBooleanOR directly.
        if((dirtyFlags & 0x3L) != 0) {
            if(onBooleanOR) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
            }
        }


        // read on ? @color/red : @color/ttu_l_text_label_on_gray
        tvLiveAuctionAndroidColorRed = onBooleanOR ? getColorFromResource(tvLiveAuction, R.color.red) : getColorFromResource(tvLiveAuction, R.color.ttu_l_text_label_on_gray);


        // read on ? @drawable/ic_auction_icon_on : @drawable/ic_auction_icon_off
        imageAuctionAndroidXAppCompatAppCompatResourcesGetDrawableImageAuctionContextOnBooleanIc_auction_icOffIc_auction_icOn = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageAuction.getContext(), onBooleanOR ? R.drawable.ic_auction_icon_on : R.drawable.ic_auction_icon_off);
    }
    // Both views are updated together whenever 0x3 bits were pending; for example on = TRUE gives
    // the label R.color.red and the icon ic_auction_icon_on, while FALSE or null gives
    // ttu_l_text_label_on_gray and ic_auction_icon_off.
    if ((dirtyFlags & 0x3L) != 0) {

      rs.fensaria.app.tatatu.feature.auctions.view.BindingAdaptersKt.setSrcCompat(this.imageAuction, imageAuctionAndroidXAppCompatAppCompatResourcesGetDrawableImageAuctionContextOnBooleanIc_auction_icOffIc_auction_icOn);
      this.tvLiveAuction.setTextColor(tvLiveAuctionAndroidColorRed);
    }
  }
  /* flag mapping
      flag 0 (0x1L): on
      flag 1 (0x2L): null
      flag 2 (0x4L): !on
      flag 3 (0x8L): on
      flag 4 (0x10L): !on
      flag 5 (0x20L): on
    flag mapping end*/
}
