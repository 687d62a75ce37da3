/*
 * Implements the binding for single_auction_item. It holds no variables of its own and only
 * coordinates two included layouts, the sponsor and loader bindings. Static tables tell
 * mapBindings where each of the 45 views lands and which slots hold included layouts under which
 * parent. Dirty bits 0x1 and 0x2 record changes reported by the nested bindings, and 0x4 marks a
 * full refresh. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * reach both nested bindings, so those stay in step with this one.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rs.fensaria.app.tatatu.R;

public class SingleAuctionItemBindingImpl extends SingleAuctionItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sized to the full 45-slot array. The setIncludes call states that the view in slot 1
        // contains the sponsor layout at slot 3 and the loader layout at slot 4, each paired with
        // its layout resource.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(45);
        sIncludes.setIncludes(1
            , new String[] {"auction_sponsor_layout_new_design", "loader"}
            , new int[] {3, 4}
            , new int[] {rs.fensaria.app.tatatu.R.layout.auction_sponsor_layout_new_design, rs.fensaria.app.tatatu.R.layout.loader});
        // Maps view ids to slots 2 and 5 to 44. Slots 0 and 1 are the root and the include parent,
        // held by the constructor, and slots 3 and 4 are filled through sIncludes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.auctionsToolbar, 2);
        sViewsWithIds.put(R.id.tvProductName, 5);
        sViewsWithIds.put(R.id.clItemGallery, 6);
        sViewsWithIds.put(R.id.vpItemGallery, 7);
        sViewsWithIds.put(R.id.tvAuctionWonByLabel, 8);
        sViewsWithIds.put(R.id.winnerImageContainer, 9);
        sViewsWithIds.put(R.id.winnerPicture, 10);
        sViewsWithIds.put(com.tatatu.R.id.vStarBackground, 11);
        sViewsWithIds.put(com.tatatu.R.id.ivCelebIcon, 12);
        sViewsWithIds.put(R.id.winnerName, 13);
        sViewsWithIds.put(com.tatatu.R.id.tvBid, 14);
        sViewsWithIds.put(R.id.divider_1, 15);
        sViewsWithIds.put(R.id.iAuctionFinishedPanel, 16);
        sViewsWithIds.put(R.id.tvItemDetailsLabel, 17);
        sViewsWithIds.put(com.tatatu.R.id.tvEndDate, 18);
        sViewsWithIds.put(R.id.divider1, 19);
        sViewsWithIds.put(com.tatatu.R.id.tvBidsNum, 20);
        sViewsWithIds.put(R.id.divider2, 21);
        sViewsWithIds.put(R.id.tvProductDescription, 22);
        sViewsWithIds.put(R.id.shippingInfoMainContainer, 23);
        sViewsWithIds.put(R.id.shippingIngoTitleContainer, 24);
        sViewsWithIds.put(R.id.addShippingInfoButton, 25);
        sViewsWithIds.put(R.id.countryContainer, 26);
        sViewsWithIds.put(R.id.countryTitle, 27);
        sViewsWithIds.put(R.id.countryValue, 28);
        sViewsWithIds.put(R.id.fullNameContainer, 29);
        sViewsWithIds.put(R.id.fullNameTitle, 30);
        sViewsWithIds.put(R.id.fullNameValue, 31);
        sViewsWithIds.put(R.id.addressContainer, 32);
        sViewsWithIds.put(R.id.addressTitle, 33);
        sViewsWithIds.put(R.id.addressValue, 34);
        sViewsWithIds.put(R.id.cityContainer, 35);
        sViewsWithIds.put(R.id.cityTitle, 36);
        sViewsWithIds.put(R.id.cityValue, 37);
        sViewsWithIds.put(R.id.stateContainer, 38);
        sViewsWithIds.put(R.id.stateTitle, 39);
        sViewsWithIds.put(R.id.stateValue, 40);
        sViewsWithIds.put(R.id.zipCodeContainer, 41);
        sViewsWithIds.put(R.id.zipCodeTitle, 42);
        sViewsWithIds.put(R.id.zipCodeValue, 43);
        sViewsWithIds.put(R.id.confirmButton, 44);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This is the parent of both included layouts, as set by setIncludes. The class uses it only
     * to clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings fills 45 slots and places the sponsor and loader bindings at slots 3 and 4, as
     * sIncludes directs.
     */
    public SingleAuctionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private SingleAuctionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two observed local fields, 0 for iSponsor and 1 for iLoader, as routed
        // in onFieldChange. Slots 3 and 4 hold binding objects, not views.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[44]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[21]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[16]
            , (rs.fensaria.app.tatatu.databinding.LoaderBinding) bindings[4]
            , (rs.fensaria.app.tatatu.databinding.AuctionSponsorLayoutNewDesignBinding) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[20]
            , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[18]
            , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[17]
            , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[22]
            , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[5]
            , (android.view.View) bindings[11]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            );
        // Clears the tags on the two containers this class keeps, then stores this binding on root
        // with setRootTag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Ends with a full invalidation, so the first pass also binds both nested layouts.
        invalidateAll();
    }

    /**
     * Sets the 0x4 full-refresh bit and invalidates both nested bindings before requesting a
     * rebind, so the later executeBindingsOn calls find work pending in them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        iSponsor.invalidateAll();
        iLoader.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or either nested binding reports
     * some. The nested checks run only once the local mask is clear.
     */
    @Override
    public boolean hasPendingBindings() {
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

    /**
     * No variables are stored: every id and value is accepted, and true is returned with no
     * effect.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    /**
     * Forwards the owner to both nested bindings, so anything lifecycle-bound in them follows the
     * same owner as this parent.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        iSponsor.setLifecycleOwner(lifecycleOwner);
        iLoader.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes change reports from the two observed nested bindings by slot. An unknown slot returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeISponsor((rs.fensaria.app.tatatu.databinding.AuctionSponsorLayoutNewDesignBinding) object, fieldId);
            case 1 :
                return onChangeILoader((rs.fensaria.app.tatatu.databinding.LoaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * From the sponsor binding, a fieldId of 0 sets 0x1 and returns true; the loader handler below
     * does the same with 0x2. Other field ids are ignored and return false.
     */
    private boolean onChangeISponsor(rs.fensaria.app.tatatu.databinding.AuctionSponsorLayoutNewDesignBinding ISponsor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeILoader(rs.fensaria.app.tatatu.databinding.LoaderBinding ILoader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Nothing is bound here directly, so the mask is just cleared. executeBindingsOn then lets
     * each nested binding apply its own pending changes, sponsor first and then loader.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
