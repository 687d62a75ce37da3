/*
 * Fills the V2 header's view references from an inflated common_header_wfi_v2 root. There are no
 * variables, no observed fields and no bound expressions, so a binding pass only clears the dirty
 * mask. The static table assigns view ids to slots 1 to 15 of the bindings array, with slot 0
 * being the root found by its tag. The constructor casts each slot to its parent field before
 * invalidating.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tatatu.R;

public class CommonHeaderWfiV2BindingImpl extends CommonHeaderWfiV2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Most ids come from the imported com.tatatu.R, while version_name comes from
        // rs.fensaria.app.tatatu.R.
        sViewsWithIds.put(R.id.sectionWallet, 1);
        sViewsWithIds.put(R.id.walletLabel, 2);
        sViewsWithIds.put(R.id.walletText, 3);
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.version_name, 4);
        sViewsWithIds.put(R.id.sectionAuction, 5);
        sViewsWithIds.put(R.id.ivAuctionMedia, 6);
        sViewsWithIds.put(R.id.clViewAllAuctions, 7);
        sViewsWithIds.put(R.id.ivVAllAuctions, 8);
        sViewsWithIds.put(R.id.tvLiveAuctionTitle, 9);
        sViewsWithIds.put(R.id.tvLiveAuction, 10);
        sViewsWithIds.put(R.id.tvViewAllAuction, 11);
        sViewsWithIds.put(R.id.tvAuctionTime, 12);
        sViewsWithIds.put(R.id.vClick, 13);
        sViewsWithIds.put(R.id.sectionEnded, 14);
        sViewsWithIds.put(R.id.arrowEnded, 15);
    }

    public CommonHeaderWfiV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the bindings array size, covering slots 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private CommonHeaderWfiV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 leaves onFieldChange nothing to observe.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (rs.fensaria.app.tatatu.feature.utils.AutoResizeTextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (rs.fensaria.app.tatatu.feature.utils.AutoResizeTextView) bindings[9]
            , (rs.fensaria.app.tatatu.feature.utils.AutoResizeTextView) bindings[11]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (rs.fensaria.app.tatatu.feature.utils.AutoResizeTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.wfiHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, a full refresh. hasPendingBindings reports true until the
                // next pass clears it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so true is returned for any id and the value is not
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No bound expressions exist, so clearing the mask is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
