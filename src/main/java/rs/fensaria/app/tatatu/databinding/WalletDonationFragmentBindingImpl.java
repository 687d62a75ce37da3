/*
 * Connects the wallet donation layout to its abstract binding. A static table maps sixteen view
 * ids to slots 1–16 of a 17-slot array that mapBindings fills from the root. The private
 * constructor casts each slot into the matching superclass field, and slot 0 holds the
 * constraint-layout root. The layout has no includes, no observed fields and no variables, so the
 * dirty flag only records that a first pass is due. executeBindings simply clears that flag.
 */
package rs.fensaria.app.tatatu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tatatu.R;

public class WalletDonationFragmentBindingImpl extends WalletDonationFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.walletToolbar, 1);
        sViewsWithIds.put(R.id.donationContainer, 2);
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.youAreDonatigTo, 3);
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.percentageContainer, 4);
        sViewsWithIds.put(R.id.arrowLess, 5);
        sViewsWithIds.put(R.id.percentageValue, 6);
        sViewsWithIds.put(R.id.arrowMore, 7);
        sViewsWithIds.put(R.id.earningMessage, 8);
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.cancelDonationMessage, 9);
        sViewsWithIds.put(R.id.giveBackButton, 10);
        sViewsWithIds.put(R.id.cancelButton, 11);
        sViewsWithIds.put(R.id.congratsDialog, 12);
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.thanksForDonation, 13);
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.aDonorBadgeTxt, 14);
        sViewsWithIds.put(R.id.doneButton, 15);
        sViewsWithIds.put(R.id.progressBar, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WalletDonationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one more than the highest slot (16), which leaves slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private WalletDonationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing here is observed. The casts follow the superclass
        // parameter order: bindings[14] (aDonorBadgeTxt) comes first and bindings[3]
        // (youAreDonatigTo) comes last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag on the root. setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 (flag 0) marks a full rebind.
                mDirtyFlags = 0x1L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever reports a need to rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as accepted, although none is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a pass does, because no view here takes values from bound
            // data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
