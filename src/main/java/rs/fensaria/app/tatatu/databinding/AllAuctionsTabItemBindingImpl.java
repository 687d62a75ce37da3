/*
 * Concrete binding for the all-auctions list item. The static tables tell mapBindings where each
 * view sits in an 18-slot array, the constructor hands those slots to the abstract parent, and the
 * remaining methods drive the two included bindings. executeBindings sets no values of its own; it
 * only runs the sponsor and loader bindings. mDirtyFlags, guarded by synchronizing on this,
 * records what changed: 0x1 for the sponsor, 0x2 for the loader and 0x4 for a full invalidation.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each forward to both nested bindings, so
 * the three behave as one unit.
 */
package rs.fensaria.app.tatatu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import rs.fensaria.app.tatatu.R;

public class AllAuctionsTabItemBindingImpl extends AllAuctionsTabItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the inner ConstraintLayout, holds two includes. The sponsor layout goes into
        // slot 2 and the loader into slot 3 of the 18-entry bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"auction_sponsor_layout", "loader"},
            new int[] {2, 3},
            new int[] {R.layout.auction_sponsor_layout,
                R.layout.loader});
        // Maps each view id to a fixed slot from 4 to 17, so the constructor can cast bindings[n]
        // to the matching view type. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llAuctionTime, 4);
        sViewsWithIds.put(com.tatatu.R.id.auctionEndsLabel, 5);
        sViewsWithIds.put(com.tatatu.R.id.tvAuctionEnds, 6);
        sViewsWithIds.put(R.id.tvProductName, 7);
        sViewsWithIds.put(R.id.clItemGallery, 8);
        sViewsWithIds.put(R.id.vpItemGallery, 9);
        sViewsWithIds.put(R.id.tvGalleryPage, 10);
        sViewsWithIds.put(R.id.arrowLeft, 11);
        sViewsWithIds.put(R.id.arrowRight, 12);
        sViewsWithIds.put(com.tatatu.R.id.dotsIndicator, 13);
        sViewsWithIds.put(R.id.divider, 14);
        sViewsWithIds.put(R.id.currentOfferTitle, 15);
        sViewsWithIds.put(R.id.viewAuctionNowButton, 16);
        sViewsWithIds.put(R.id.currentPrice, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Inner container that hosts both includes. It is kept only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public AllAuctionsTabItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy once and fills an array of 18 entries, using the
        // include table and the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private AllAuctionsTabItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, one per included binding, which matches
        // the two cases in onFieldChange. Arguments follow the parent constructor's order, not
        // slot order; for example, arrowLeft is taken from slot 11.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[14]
            , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[13]
            , (rs.fensaria.app.tatatu.databinding.LoaderBinding) bindings[3]
            , (rs.fensaria.app.tatatu.databinding.AuctionSponsorLayoutBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that served to locate these containers during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find the
        // existing instance.
        setRootTag(root);
        // Schedules a first full rebind. It must run after every field is assigned, because
        // invalidateAll touches iSponsor and iLoader.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of OR-ing, so only the full-invalidation bit 0x4 remains.
                // hasPendingBindings counts that bit as pending work.
                mDirtyFlags = 0x4L;
        }
        // The nested bindings are invalidated too, so they refresh on the next pass even if
        // nothing of their own changed.
        iSponsor.invalidateAll();
        iLoader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's flags first, then each nested binding. Pending work anywhere
        // returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (iSponsor.hasPendingBindings()) {
            return true;
        }
        if (iLoader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives both nested bindings the same owner, so anything they observe follows one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        iSponsor.setLifecycleOwner(lifecycleOwner);
        iLoader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the sponsor binding and 1 is the loader. Any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeISponsor((rs.fensaria.app.tatatu.databinding.AuctionSponsorLayoutBinding) object, fieldId);
            case 1 :
                return onChangeILoader((rs.fensaria.app.tatatu.databinding.LoaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeISponsor(rs.fensaria.app.tatatu.databinding.AuctionSponsorLayoutBinding ISponsor, int fieldId) {
        // Only fieldId 0, the whole-object change, sets the sponsor bit 0x1 and returns true to
        // ask for a rebind. Any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeILoader(rs.fensaria.app.tatatu.databinding.LoaderBinding ILoader, int fieldId) {
        // Mirrors the sponsor handler for the loader, but marks bit 0x2.
        if (fieldId == 0) {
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
            // Flags are cleared before the nested work runs. A change that arrives during that
            // work therefore sets fresh bits for a later pass.
            mDirtyFlags = 0;
        }
        // Executes the sponsor binding first, then the loader. There are no expressions of this
        // binding's own to evaluate.
        executeBindingsOn(iSponsor);
        executeBindingsOn(iLoader);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iSponsor
        flag 1 (0x2L): iLoader
        flag 2 (0x4L): null
    flag mapping end*/
}
