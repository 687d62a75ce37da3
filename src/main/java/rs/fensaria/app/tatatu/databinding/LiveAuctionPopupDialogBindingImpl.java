/*
 * Concrete binding for live_auction_popup_dialog. The constructor maps the views, including the
 * included sponsor layout, into a ten-slot array, passes them to the parent and invalidates
 * everything. Invalidation, pending-binding checks and the lifecycle owner are all forwarded to
 * the sponsor binding. Each executeBindings pass sets the sponsor's center flag after a full
 * invalidation and then flushes the sponsor's own pending bindings.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LiveAuctionPopupDialogBindingImpl extends LiveAuctionPopupDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots in total. The included layout description is attached to the root at index 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // Declares one include, auction_sponsor_layout, whose binding is stored in slot 1; that is
        // why iSponsor is read from bindings[1].
        sIncludes.setIncludes(0, 
            new String[] {"auction_sponsor_layout"},
            new int[] {1},
            new int[] {rs.fensaria.app.tatatu.R.layout.auction_sponsor_layout});
        // Plain views with ids take slots 2 through 9. Slot 0 is the root and slot 1 is the
        // include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tatatu.R.id.imgClose, 2);
        sViewsWithIds.put(com.tatatu.R.id.titleTxt, 3);
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.firstDataHolder, 4);
        sViewsWithIds.put(com.tatatu.R.id.textPart, 5);
        sViewsWithIds.put(com.tatatu.R.id.amountPart, 6);
        sViewsWithIds.put(com.tatatu.R.id.secondPart, 7);
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.bidButton, 8);
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.view, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LiveAuctionPopupDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LiveAuctionPopupDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field id 0 for the sponsor binding, which
        // onFieldChange dispatches on.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (rs.fensaria.app.tatatu.databinding.AuctionSponsorLayoutBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[3]
            , (android.view.View) bindings[9]
            );
        // The root RelativeLayout is kept privately because the abstract class has no field for
        // it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) is set only here and by the all-ones initial value; executeBindings
                // treats it as "apply the constant center value".
                mDirtyFlags = 0x2L;
        }
        // The sponsor binding is invalidated too, so a full refresh also rebinds the included
        // layout.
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
        // The binding counts as pending while the sponsor binding still has unapplied changes,
        // even if this binding's own flags are clear.
        if (iSponsor.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that LiveData bindings inside the sponsor layout observe the same
        // lifecycle as this dialog.
        iSponsor.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeISponsor((rs.fensaria.app.tatatu.databinding.AuctionSponsorLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeISponsor(rs.fensaria.app.tatatu.databinding.AuctionSponsorLayoutBinding ISponsor, int fieldId) {
        // field id 0 means any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as handled and nothing is
        // stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes that arrive during this pass
        // set fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 0x2, so setCenter(true) runs. If only flag
        // 0x1 was raised by a sponsor change, setCenter is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
                this.iSponsor.setCenter(true);
        }
        // Runs the sponsor binding's pending bindings now, so the included views update in the
        // same pass as this binding.
        executeBindingsOn(iSponsor);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iSponsor
        flag 1 (0x2L): null
    flag mapping end*/
}
