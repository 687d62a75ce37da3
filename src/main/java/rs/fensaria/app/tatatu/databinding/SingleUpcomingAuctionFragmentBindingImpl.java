/*
 * Concrete binding for the upcoming-auction layout. It locates every view once at construction and
 * keeps the sponsor and loader includes as child bindings, with no expressions of its own. A
 * dirty-flag word records what needs rebinding: 0x1 for the sponsor child, 0x2 for the loader
 * child and 0x4 for a full refresh. invalidateAll, child-change callbacks and setLifecycleOwner
 * set flags or forward state, and executeBindings clears the flags and flushes both children in
 * turn.
 */
package rs.fensaria.app.tatatu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SingleUpcomingAuctionFragmentBindingImpl extends SingleUpcomingAuctionFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots match the bindings array. Slot 1 is the container holding the included
        // sponsor layout (slot 3) and loader layout (slot 4).
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"auction_sponsor_layout", "loader"},
            new int[] {3, 4},
            new int[] {rs.fensaria.app.tatatu.R.layout.auction_sponsor_layout, rs.fensaria.app.tatatu.R.layout.loader});
        // Maps view ids to slot indices so mapBindings can place id-bearing views. Slots 0 and 1
        // are not listed and are located through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.auctionsToolbar, 2);
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.firstContainer, 5);
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.llAuctionTime, 6);
        sViewsWithIds.put(com.tatatu.R.id.auctionEndsLabel, 7);
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.tvAuctionUpcoming, 8);
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.clItemGallery, 9);
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.vpItemGallery, 10);
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.arrowLeft, 11);
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.arrowRight, 12);
        sViewsWithIds.put(com.tatatu.R.id.dotsIndicator, 13);
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.tvProductName, 14);
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.tvProductDescription, 15);
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.viewAuctionNowButton, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings walks the inflated tree once and returns the 17-slot array consumed by the
     * private constructor.
     */
    public SingleUpcomingAuctionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private SingleUpcomingAuctionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, one each for iSponsor and iLoader. Every cast index must
        // agree with the slot numbers in the static maps, or a field receives the wrong view and
        // the cast fails.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[7]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[13]
            , (android.widget.ScrollView) bindings[5]
            , (rs.fensaria.app.tatatu.databinding.LoaderBinding) bindings[4]
            , (rs.fensaria.app.tatatu.databinding.AuctionSponsorLayoutBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[8]
            , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[15]
            , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the view carried for mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding so a later bind on the same view finds this instance.
        setRootTag(root);
        // Schedules the first full bind, replacing the all-ones initial flags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. The children are invalidated too, because this word
                // does not cover their own state.
                mDirtyFlags = 0x4L;
        }
        iSponsor.invalidateAll();
        iLoader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock first, then each child, so a pending child alone
        // makes the whole binding report pending.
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
        // Forwarded to both children so their LiveData observations follow the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        iSponsor.setLifecycleOwner(lifecycleOwner);
        iLoader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is iSponsor and 1 is iLoader. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeISponsor((rs.fensaria.app.tatatu.databinding.AuctionSponsorLayoutBinding) object, fieldId);
            case 1 :
                return onChangeILoader((rs.fensaria.app.tatatu.databinding.LoaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeISponsor(rs.fensaria.app.tatatu.databinding.AuctionSponsorLayoutBinding ISponsor, int fieldId) {
        // fieldId 0 is the catch-all meaning the whole object changed. Only then is bit 0x1 set
        // and true returned so a rebind follows; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeILoader(rs.fensaria.app.tatatu.databinding.LoaderBinding ILoader, int fieldId) {
        // Same rule for the loader, setting bit 0x2.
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
            // Flags are cleared before the children run, so a change raised during the flush marks
            // this binding dirty again instead of being lost.
            mDirtyFlags = 0;
        }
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
