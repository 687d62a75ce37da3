/*
 * Binds the live auction fragment layout's views and its two included sub-layouts into one binding
 * object. The public constructor calls mapBindings to walk the inflated view tree, using the two
 * static tables to place each view and each included binding at a fixed slot of a 24-entry array.
 * The private constructor then passes those slots to the base class in the order its parameters
 * expect. The binding evaluates no expressions of its own: its dirty bits only record that the
 * sponsor or loader binding changed or that everything was invalidated, and executeBindings clears
 * them and forwards the work to the two included bindings.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rs.fensaria.app.tatatu.R;

public class FragmentLiveAuctionBindingImpl extends FragmentLiveAuctionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 24 to match the slot count passed to mapBindings; the highest slot used below is
        // 23.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        // The inner ConstraintLayout at slot 1 (mboundView1) holds two includes, whose bindings go
        // to slots 3 and 4. The constructor casts slot 3 to the sponsor binding and slot 4 to the
        // loader binding, so these numbers must stay in step with those casts.
        sIncludes.setIncludes(1, 
            new String[] {"auction_sponsor_layout_new_design", "loader"},
            new int[] {3, 4},
            new int[] {R.layout.auction_sponsor_layout_new_design,
                R.layout.loader});
        // Maps a view id to the array slot mapBindings fills with that view. For example,
        // arrowLeft lands in slot 10, which the constructor passes as its first ImageView
        // argument. Slots 0 and 1 are not listed because those two layouts are not found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.auctionsToolbar, 2);
        sViewsWithIds.put(R.id.llAuctionTime, 5);
        sViewsWithIds.put(com.tatatu.R.id.auctionEndsLabel, 6);
        sViewsWithIds.put(com.tatatu.R.id.tvAuctionEnds, 7);
        sViewsWithIds.put(R.id.clItemGallery, 8);
        sViewsWithIds.put(R.id.vpItemGallery, 9);
        sViewsWithIds.put(R.id.arrowLeft, 10);
        sViewsWithIds.put(R.id.arrowRight, 11);
        sViewsWithIds.put(com.tatatu.R.id.dotsIndicator, 12);
        sViewsWithIds.put(R.id.tvProductName, 13);
        sViewsWithIds.put(R.id.description, 14);
        sViewsWithIds.put(R.id.readMore, 15);
        sViewsWithIds.put(R.id.offersContainer, 16);
        sViewsWithIds.put(R.id.seAllBids, 17);
        sViewsWithIds.put(R.id.rvBidList, 18);
        sViewsWithIds.put(R.id.bottomContainer, 19);
        sViewsWithIds.put(com.tatatu.R.id.bidButtonContainer, 20);
        sViewsWithIds.put(R.id.bidButton, 21);
        sViewsWithIds.put(com.tatatu.R.id.highestBidButtonContainer, 22);
        sViewsWithIds.put(R.id.highestBidButton, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * All bits are set so the binding counts as dirty from construction; the constructor's
     * invalidateAll then narrows this to 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentLiveAuctionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 24 and both static tables must describe the same layout. If they do not, slots
        // come back null or mismatched, and a mismatched slot makes a cast in the next constructor
        // throw ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentLiveAuctionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: id 0 is the sponsor binding and id 1 is
        // the loader, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (rs.fensaria.app.tatatu.feature.utils.AutoResizeTextView) bindings[6]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (at.blogc.android.views.ExpandableTextView) bindings[14]
            , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (rs.fensaria.app.tatatu.databinding.LoaderBinding) bindings[4]
            , (rs.fensaria.app.tatatu.databinding.AuctionSponsorLayoutNewDesignBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (rs.fensaria.app.tatatu.feature.utils.AutoResizeTextView) bindings[7]
            , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[13]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that was used to locate this view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, which only runs the included
        // bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all invalidation bit. The per-child bits 0x1 and 0x2 are not
                // set because the children are invalidated directly below.
                mDirtyFlags = 0x4L;
        }
        // These calls run after the lock is released, so this binding's monitor is not held while
        // each child takes its own.
        iSponsor.invalidateAll();
        iLoader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x4 left by invalidateAll, means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout also counts, because executeBindings is what
        // pushes that work through.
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
        // Reports every variable id as handled while storing nothing; no code here reads a
        // variable.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the same owner to both included bindings so their observations follow one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        iSponsor.setLifecycleOwner(lifecycleOwner);
        iLoader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId follows the order set by the constructor's count of 2: 0 is the sponsor
        // binding and 1 is the loader. Any other id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeISponsor((rs.fensaria.app.tatatu.databinding.AuctionSponsorLayoutNewDesignBinding) object, fieldId);
            case 1 :
                return onChangeILoader((rs.fensaria.app.tatatu.databinding.LoaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeISponsor(rs.fensaria.app.tatatu.databinding.AuctionSponsorLayoutNewDesignBinding ISponsor, int fieldId) {
        // Field 0 is the catch-all id. A general change reported by the sponsor layout sets bit
        // 0x1 and returns true to request a rebind, while a specific field id returns false and is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeILoader(rs.fensaria.app.tatatu.databinding.LoaderBinding ILoader, int fieldId) {
        // Follows the same rule as the sponsor handler but sets bit 0x2 for the loader.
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
            // Flags are cleared before the children run, so a change reported during their bind
            // sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // The sponsor is bound before the loader; nothing else is evaluated here.
        executeBindingsOn(iSponsor);
        executeBindingsOn(iLoader);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): iSponsor
        flag 1 (0x2L): iLoader
        flag 2 (0x4L): null
    flag mapping end*/
}
