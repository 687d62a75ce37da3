/*
 * Concrete binding for the auction history item: it maps the inflated view tree into an array,
 * passes the views to the parent constructor and keeps the root ConstraintLayout. It has no
 * variables of its own, so its work is to keep the included sponsor binding in step: invalidation,
 * the pending-bindings check, the lifecycle owner and binding execution are all passed on to that
 * child. A long bit set records what is stale; it is changed under the instance lock and cleared
 * when bindings run.
 */
package rs.fensaria.app.tatatu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class AuctionHistoryItemBindingImpl extends AuctionHistoryItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static  {
    // Eleven slots: the root at 0, the included sponsor layout at 1 and the views with ids at 2 to
    // 10; the include entry places the sponsor layout, a child of the root, in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, new String[] {"auction_sponsor_layout"}, new int[] {1}, new int[] {rs.fensaria.app.tatatu.R.layout.auction_sponsor_layout});
    // Maps each view id to its slot in the bindings array; the slots must match the casts in the
    // private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.auctionImageContainer, 2);
    sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.auctionProductImage, 3);
    sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.auctionDate, 4);
    sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.auctionProductName, 5);
    sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.wonTitle, 6);
    sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.ttuTokenIcon, 7);
    sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.productBidValue, 8);
    sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.checkoutButton, 9);
    sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.dividerone, 10);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * Bit 0x1 is set when the sponsor binding reports a change and 0x2 by invalidateAll; the value
   * starts with all bits set until the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public AuctionHistoryItemBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks root once and fills an 11-entry array using the include and id tables
    // above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private AuctionHistoryItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 1 is the number of observed local fields; the sponsor binding is field 0, which
    // onFieldChange handles.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[4]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.view.View) bindings[10]
        , (rs.fensaria.app.tatatu.databinding.AuctionSponsorLayoutBinding) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[6]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag so it no longer holds the layout tag used while mapping; setRootTag
    // then stores this binding on the root so bind can find it later.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks everything stale and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR, so a pending 0x1 is dropped; the child is invalidated on its
        // own in the next step.
        mDirtyFlags = 0x2L;
    }
    iSponsor.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The own flags can be clear while the child still has work, so both are checked; the lock is
    // released before the child is asked.
    if (iSponsor.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables of its own; every id is accepted
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included layout observes with the same owner as this one.
    iSponsor.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the sponsor binding, the only field that is observed.
        return onChangeISponsor((rs.fensaria.app.tatatu.databinding.AuctionSponsorLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeISponsor(rs.fensaria.app.tatatu.databinding.AuctionSponsorLayoutBinding iSponsor, int fieldId) {
    switch (fieldId) {
      // Only field id 0 marks the sponsor as changed; any other field id returns false and leaves
      // the flags as they are.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flags are cleared without being read, because the only work is running the child's
      // pending bindings.
      mDirtyFlags = 0;
    }
    executeBindingsOn(iSponsor);
  }
}
