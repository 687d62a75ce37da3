/*
 * Binds the heading and the show-divider flag to the balance detail views. Each setter stores its
 * value, ORs its own dirty bit, notifies the property id and requests a rebind. executeBindings
 * takes and clears the bits, then sets the divider's visibility and passes the heading to a
 * binding adapter, each step only when its own bit or the invalidate-all bit is set. The
 * constructor clears the binding tags and calls invalidateAll so the first pass applies both
 * values.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rs.fensaria.app.tatatu.R;

public class CommonBalanceDetailBindingImpl extends CommonBalanceDetailBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Seven views are found by id into slots 3 to 9; slots 0 to 2 come from binding tags.
        sViewsWithIds.put(R.id.img_ttu_token_icon, 3);
        sViewsWithIds.put(com.tatatu.R.id.txt_account_balance, 4);
        sViewsWithIds.put(com.tatatu.R.id.clickHolderEquivalent, 5);
        sViewsWithIds.put(R.id.txt_account_balance_equivalent_title, 6);
        sViewsWithIds.put(R.id.txt_account_balance_equivalent, 7);
        sViewsWithIds.put(R.id.img_arrow, 8);
        sViewsWithIds.put(com.tatatu.R.id.txt_account_balance_equivalent_amount, 9);
    }

    public CommonBalanceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots in all: 0 to 2 by tag, 3 to 9 by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CommonBalanceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root layout, slot 1 the divider and slot 2 the balance title, matching the
        // three tags cleared below.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.clWalletDetail.setTag(null);
        this.dividerone.setTag(null);
        this.txtAccountBalanceTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the invalidate-all bit; it sits in both masks below (0x6 and 0x5), so
                // the first pass updates both views.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 7 and 18 map to heading and showDivider; any other id returns false.
        if (7 == variableId) {
            setHeading((java.lang.String) variable);
        }
        else if (18 == variableId) {
            setShowDivider((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which only the heading mask 0x5 tests.
     */
    public void setHeading(@Nullable java.lang.String Heading) {
        this.mHeading = Heading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which only the divider mask 0x6 tests.
     */
    public void setShowDivider(@Nullable java.lang.Boolean ShowDivider) {
        this.mShowDivider = ShowDivider;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock keeps a setter call made during the pass
        // from being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both values are read into locals once, so a change made while this method runs does not
        // mix old and new values in the same pass.
        java.lang.String heading = mHeading;
        java.lang.Boolean showDivider = mShowDivider;
        int showDividerViewVISIBLEViewINVISIBLE = 0;
        boolean showDividerBoolean = false;

        // The mask 0x6 is showDivider 0x2 plus invalidate-all 0x4; after setHeading alone the
        // flags are 0x1, and 0x1 & 0x6 = 0, so the divider is left as it is.
        if ((dirtyFlags & 0x6L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {
                // read safeUnbox(showDivider), false when null
                showDividerBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showDivider);
                if((dirtyFlags & 0x6L) != 0) {
                    if(showDividerBoolean) {
                            // Bits 0x10 and 0x8 record which branch of the conditional was taken,
                            // as the flag mapping below lists.
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read showDivider ? View.VISIBLE : View.INVISIBLE
                showDividerViewVISIBLEViewINVISIBLE = ((showDividerBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.dividerone.setVisibility(showDividerViewVISIBLEViewINVISIBLE);
        }
        // The mask 0x5 is heading 0x1 plus invalidate-all 0x4; after setShowDivider alone the
        // flags are 0x2, and 0x2 & 0x5 = 0, so the heading is not bound again.
        if ((dirtyFlags & 0x5L) != 0) {

            rs.fensaria.app.tatatu.feature.insight.view.InsightsBindingAdapterKt.setImageResource(this.txtAccountBalanceTitle, heading);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): heading
        flag 1 (0x2L): showDivider
        flag 2 (0x4L): null
        flag 3 (0x8L): showDivider ? View.VISIBLE : View.INVISIBLE == false
        flag 4 (0x10L): showDivider ? View.VISIBLE : View.INVISIBLE == true
    flag mapping end*/
}
