/*
 * Builds the view binding for a live-auction list item. The public constructor walks the inflated
 * tree once with mapBindings into a thirteen-slot array. Slot 0 is the root ConstraintLayout,
 * slots 1 and 2 hold the included sponsor and loader bindings, and slots 3 to 12 hold views found
 * by id. These entries are cast and passed to the superclass constructor, which exposes them as
 * public fields. A dirty-flag mask, guarded by synchronizing on this instance, tracks pending
 * work. Invalidation, pending checks, lifecycle-owner updates and execution each visit the sponsor
 * before the loader.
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

public class TabAuctionLiveListItemBindingImpl extends TabAuctionLiveListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    // Both layouts are included under root index 0. The three arrays pair by position: the sponsor
    // layout goes to slot 1 and the loader to slot 2. Reordering one array without the others
    // breaks the casts in the private constructor.
    sIncludes.setIncludes(0, 
        new String[] {"auction_sponsor_layout_new_design", "loader"},
        new int[] {1, 2},
        new int[] {R.layout.auction_sponsor_layout_new_design, R.layout.loader});
    sViewsWithIds = new SparseIntArray();
    // Each id maps to the slot that the private constructor later casts. For example, slot 7 must
    // hold the product ImageView, or its cast fails.
    sViewsWithIds.put(R.id.llAuctionTime, 3);
    sViewsWithIds.put(com.tatatu.R.id.auctionEndsLabel, 4);
    sViewsWithIds.put(com.tatatu.R.id.tvAuctionEnds, 5);
    sViewsWithIds.put(R.id.clItemGallery, 6);
    sViewsWithIds.put(R.id.auctionProductImage, 7);
    sViewsWithIds.put(R.id.tvProductName, 8);
    sViewsWithIds.put(R.id.currentOfferTitle, 9);
    sViewsWithIds.put(R.id.viewAuctionNowButton, 10);
    sViewsWithIds.put(R.id.tvBidNow, 11);
    sViewsWithIds.put(R.id.currentPrice, 12);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public TabAuctionLiveListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private TabAuctionLiveListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 2 reserves observer ids 0 and 1, which onFieldChange maps to the
    // sponsor and the loader respectively.
    super(bindingComponent, root, 2
      , (rs.fensaria.app.tatatu.feature.utils.AutoResizeTextView) bindings[4]
      , (android.widget.ImageView) bindings[7]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[12]
      , (rs.fensaria.app.tatatu.databinding.LoaderBinding) bindings[2]
      , (rs.fensaria.app.tatatu.databinding.AuctionSponsorLayoutNewDesignBinding) bindings[1]
      , (android.widget.RelativeLayout) bindings[3]
      , (rs.fensaria.app.tatatu.feature.utils.AutoResizeTextView) bindings[5]
      , (android.widget.TextView) bindings[11]
      , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[8]
      , (android.widget.TextView) bindings[10]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is flag 2, the flag with no named field. The sponsor bit and loader bit stay clear
        // until their own change callbacks set them.
        mDirtyFlags = 0x4L;
    }
    iSponsor.invalidateAll();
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
    // The includes are queried only when this binding's own mask is zero; a nonzero mask returns
    // true first.
    if (iSponsor.hasPendingBindings()) {
        return true;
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
    // The included bindings receive the same owner as this binding, so anything lifecycle-aware
    // that they observe follows the host's lifecycle.
    iSponsor.setLifecycleOwner(lifecycleOwner);
    iLoader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Example: a whole-object change on the sponsor arrives as id 0 and sets 0x1. One on
            // the loader arrives as id 1 and sets 0x2. Any other id returns false.
            return onChangeISponsor(((rs.fensaria.app.tatatu.databinding.AuctionSponsorLayoutNewDesignBinding) object), fieldId);
        case 1 :
            return onChangeILoader(((rs.fensaria.app.tatatu.databinding.LoaderBinding) object), fieldId);
    }
    return false;
  }
  private boolean onChangeISponsor(rs.fensaria.app.tatatu.databinding.AuctionSponsorLayoutNewDesignBinding iSponsor, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeILoader(rs.fensaria.app.tatatu.databinding.LoaderBinding iLoader, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The mask is cleared before the includes run, so changes raised during their passes mark
      // this binding dirty again.
      mDirtyFlags = 0;
    }
    // Each include runs its own pending bindings, sponsor first and then loader.
    executeBindingsOn(iSponsor);
    executeBindingsOn(iLoader);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): iSponsor
      flag 1 (0x2L): iLoader
      flag 2 (0x4L): null
    flag mapping end*/
}
