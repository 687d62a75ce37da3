/*
 * Connects the auction item screen's inflated view tree to typed fields and keeps the included
 * loader binding in step with it. Static tables describe an 18-slot array: they say where the
 * loader layout is included and which view id lands in which slot. The public constructor has
 * mapBindings fill that array, and the private constructor casts each slot into the base class
 * fields. Rebinding is driven by one dirty-flag word. invalidateAll and loader changes set it,
 * executeBindings clears it, and each of these steps is forwarded to the loader so both bindings
 * refresh together.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAuctionsItemBindingImpl extends FragmentAuctionsItemBinding {

    /**
     * Describes the single included layout, the loader, so that mapBindings creates a binding for
     * it instead of treating it as a plain view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each view id the fields need a fixed slot in the bindings array that mapBindings
     * fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Slot 0 is the root ScrollView and slot 1 is this ConstraintLayout, which contains the loader
     * include; neither has an id entry, so they are kept here rather than in the base class.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Forwards the owner so the loader observes with the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        iLoader.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the word to 0x2.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The first argument is the slot of the parent view (mboundView1); the loader's binding
        // itself is stored at slot 3.
        sIncludes.setIncludes(1
            , new String[] {"loader"}
            , new int[] {3}
            , new int[] {rs.fensaria.app.tatatu.R.layout.loader});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.iAuctionFinishedPanel, 2);
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.clItemGallery, 4);
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.vpItemGallery, 5);
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.tvGalleryPage, 6);
        sViewsWithIds.put(com.tatatu.R.id.dotsIndicator, 7);
        sViewsWithIds.put(com.tatatu.R.id.tvTitle, 8);
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.tvProductName, 9);
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.tvAuctionWonByLabel, 10);
        sViewsWithIds.put(com.tatatu.R.id.tvBid, 11);
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.divider_1, 12);
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.llAuctionTime, 13);
        sViewsWithIds.put(com.tatatu.R.id.auctionEndsLabel, 14);
        sViewsWithIds.put(com.tatatu.R.id.tvAuctionEnds, 15);
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.tvItemDetailsLabel, 16);
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.tvProductDescription, 17);
    }

    public FragmentAuctionsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and returns an 18-slot array, so this size
        // and the one in sIncludes must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentAuctionsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional and must follow the base constructor's parameter order;
        // auctionEndsLabel was given slot 14 by the table, so bindings[14] comes first. The 1 is
        // the count of observed local fields, which is only the loader.
        super(bindingComponent, root, 1
            , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[12]
            , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[7]
            , (android.view.View) bindings[2]
            , (rs.fensaria.app.tatatu.databinding.LoaderBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[16]
            , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[17]
            , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[9]
            , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[8]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the marker tag the layout left on this view once mapping is done.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 requests a full rebind and bit 0x1 records a loader change, so after a
                // loader change the word reads 0x3 until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in the loader counts as pending here, because executeBindings is what runs
        // it.
        if (iLoader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing; callers always get true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the loader registered through setContainedBinding in the base
                // class; any other id reports no change.
                return onChangeILoader((rs.fensaria.app.tatatu.databinding.LoaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeILoader(rs.fensaria.app.tatatu.databinding.LoaderBinding ILoader, int fieldId) {
        switch (fieldId) {
            // 0 means any property of the included binding changed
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
            // Flags are cleared before delegating, so a loader change raised during the loader's
            // rebind sets 0x1 again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(iLoader);
    }
}
