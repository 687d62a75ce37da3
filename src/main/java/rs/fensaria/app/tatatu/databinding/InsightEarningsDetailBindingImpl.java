/*
 * Implements the insight earnings detail binding. It maps the inflated layout's five slots, one of
 * them the binding of an included balance detail layout, and pushes the image and heading values
 * onto them. setImage and setHeading store a value, set a dirty bit and request a rebind.
 * executeBindings then sets the icon through a binding adapter, forwards the heading to the
 * included binding and, only on a full refresh, turns its divider on. The included binding is kept
 * in step: invalidation, pending checks and the lifecycle owner are passed down to it, and its
 * bindings run at the end of each pass.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class InsightEarningsDetailBindingImpl extends InsightEarningsDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots in all: the include entry puts the binding of common_balance_detail at index
        // 2 under the root at index 0, and the id table puts the two views found by id at indexes
        // 3 and 4, leaving index 1 for the icon.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"common_balance_detail"},
            new int[] {2},
            new int[] {rs.fensaria.app.tatatu.R.layout.common_balance_detail});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.iconTextContainer, 3);
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.imgIconLabel, 4);
    }

    public InsightEarningsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private InsightEarningsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives a single observer slot, 0, which onFieldChange maps to
        // balanceDetail.
        super(bindingComponent, root, 1
            , (rs.fensaria.app.tatatu.databinding.CommonBalanceDetailBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Only the root and the icon have tags to clear, since the views at indexes 3 and 4 were
        // found by id.
        this.clWalletDetail.setTag(null);
        this.imgIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 means a full refresh; the included binding is invalidated as well, so both
                // refresh in the same pass.
                mDirtyFlags = 0x8L;
        }
        balanceDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too, because executeBindings
        // also runs the child.
        if (balanceDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 10 and 7 are the ones the setters pass to notifyPropertyChanged; any other id
        // returns false, and a value of the wrong type makes the cast throw ClassCastException.
        if (10 == variableId) {
            setImage((android.graphics.drawable.Drawable) variable);
        }
        else if (7 == variableId) {
            setHeading((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImage(@Nullable android.graphics.drawable.Drawable Image) {
        this.mImage = Image;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setHeading(@Nullable java.lang.String Heading) {
        this.mHeading = Heading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down, so the included binding uses the same lifecycle owner.
        balanceDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBalanceDetail((rs.fensaria.app.tatatu.databinding.CommonBalanceDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBalanceDetail(rs.fensaria.app.tatatu.databinding.CommonBalanceDetailBinding BalanceDetail, int fieldId) {
        // Sets bit 0 only for fieldId 0; any other id leaves the flags as they were and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable image = mImage;
        java.lang.String heading = mHeading;
        // 0xa means image or full refresh; setting only the heading gives flags 0x4, which skips
        // this block and, under 0xc, updates only the heading of balanceDetail.
        if ((dirtyFlags & 0xaL) != 0) {

            rs.fensaria.app.tatatu.feature.insight.view.InsightsBindingAdapterKt.setImageResource(this.imgIcon, image);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.balanceDetail.setHeading(heading);
        }
        // The divider value is a constant, so it is set only on a full refresh (bit 3) and not
        // when just the image or the heading changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.balanceDetail.setShowDivider(true);
        }
        // Runs the included binding last, so the heading set above reaches its views in this same
        // pass.
        executeBindingsOn(balanceDetail);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): balanceDetail
        flag 1 (0x2L): image
        flag 2 (0x4L): heading
        flag 3 (0x8L): null
    flag mapping end*/
}
