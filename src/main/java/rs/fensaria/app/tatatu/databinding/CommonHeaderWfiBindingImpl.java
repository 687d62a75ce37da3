/*
 * Fills the header's view references from an inflated common_header_wfi root and keeps the
 * included auction item binding in step with this one, since the header declares no variables of
 * its own. The static tables tell mapBindings where the include sits and which ids fill which
 * slots. The constructor casts those slots into the parent's fields and then invalidates
 * everything. Invalidation, the pending check, the lifecycle owner and each binding pass are all
 * forwarded to the included binding, and a whole-binding change notice from it sets bit 0x1.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CommonHeaderWfiBindingImpl extends CommonHeaderWfiBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 13 slots in all, the same size handed to mapBindings. The view in slot 1,
        // sectionAuction, holds the include tagged live_auction_home_item, whose binding lands in
        // slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"live_auction_home_item"},
            new int[] {2},
            new int[] {rs.fensaria.app.tatatu.R.layout.live_auction_home_item});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 12 are found by id. Slots 0 and 1, the root and sectionAuction, are found by
        // tag.
        sViewsWithIds.put(com.tatatu.R.id.sectionWallet, 3);
        sViewsWithIds.put(com.tatatu.R.id.walletLabel, 4);
        sViewsWithIds.put(com.tatatu.R.id.walletText, 5);
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.version_name, 6);
        sViewsWithIds.put(com.tatatu.R.id.sectionFollowing, 7);
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.friendsLabel, 8);
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.friendsText, 9);
        sViewsWithIds.put(com.tatatu.R.id.sectionInvite, 10);
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.inviteLabel, 11);
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.plus, 12);
    }

    public CommonHeaderWfiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CommonHeaderWfiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches onFieldChange, where local field 0 is the included
        // binding.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (rs.fensaria.app.tatatu.databinding.LiveAuctionHomeItemBinding) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.sectionAuction.setTag(null);
        this.wfiHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. The include is invalidated as well, so it redraws
                // in the same pass.
                mDirtyFlags = 0x2L;
        }
        iAuction.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The header counts as pending when the include still has work, even if its own mask is
        // clear.
        if (iAuction.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same owner as the header.
        iAuction.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared here, so true is returned for any id and the value is not
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIAuction((rs.fensaria.app.tatatu.databinding.LiveAuctionHomeItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIAuction(rs.fensaria.app.tatatu.databinding.LiveAuctionHomeItemBinding IAuction, int fieldId) {
        // 0 is the id for a change of the whole binding
        if (fieldId == 0) {
            // Any other field id returns false, meaning the change was not handled here.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared without testing any bit, so the included binding's pending work
            // runs on every pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(iAuction);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): IAuction
        flag 1 (0x2L): null
    flag mapping end*/
}
