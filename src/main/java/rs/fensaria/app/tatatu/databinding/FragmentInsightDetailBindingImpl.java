/*
 * Fills in the insight detail binding. Views come from a 10-slot array built by mapBindings.
 * heading and icon are stored by their setters and flagged in one dirty-flag word guarded by
 * synchronized(this). executeBindings copies and clears that word, then forwards the heading and
 * icon to the included chart only when their bits or the full-invalidation bit are set.
 * setVariable routes the ids 7 and 8 to the same setters, so assigning by id or directly has the
 * same effect.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rs.fensaria.app.tatatu.R;

public class FragmentInsightDetailBindingImpl extends FragmentInsightDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only view index 1 holds an include: insight_earnings_detail in slot 4. Slots 2, 3 and 5
        // to 9 come from the id map below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"insight_earnings_detail"},
            new int[] {4},
            new int[] {R.layout.insight_earnings_detail});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.dividerone, 3);
        sViewsWithIds.put(R.id.sortByLabel, 5);
        sViewsWithIds.put(R.id.sortByArrow, 6);
        sViewsWithIds.put(com.tatatu.R.id.sortByValue, 7);
        sViewsWithIds.put(R.id.sortBySection, 8);
        sViewsWithIds.put(R.id.insightList, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentInsightDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots cover indexes 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentInsightDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 watched local field, the included chart, which matches the single case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (rs.fensaria.app.tatatu.databinding.InsightEarningsDetailBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starting fully invalidated makes the first pass push both heading and icon to the chart,
        // even while they are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit. Both masks tested in executeBindings include
                // it, so every setter there runs on the next pass.
                mDirtyFlags = 0x8L;
        }
        insightChart.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (insightChart.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the binding id of "heading", 8 of "icon"
        if (7 == variableId) {
            setHeading((java.lang.String) variable);
        }
        else if (8 == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeading(@Nullable java.lang.String Heading) {
        this.mHeading = Heading;
        synchronized(this) {
            // Heading owns bit 0x2, which only the 0xa mask in executeBindings tests.
            mDirtyFlags |= 0x2L;
        }
        // Listeners of this binding are notified under the heading id before the view pass is
        // scheduled.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            // Icon owns bit 0x4, which only the 0xc mask in executeBindings tests.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        insightChart.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInsightChart((rs.fensaria.app.tatatu.databinding.InsightEarningsDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInsightChart(rs.fensaria.app.tatatu.databinding.InsightEarningsDetailBinding InsightChart, int fieldId) {
        // 0 is the id for "all properties changed"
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
        // The fields are read after the lock is released. A setter that runs at this moment still
        // sets its bit and requests another pass, so its value is applied then.
        java.lang.String heading = mHeading;
        android.graphics.drawable.Drawable icon = mIcon;

        // 0xc is icon (0x4) plus full invalidation (0x8). For example, after setIcon alone the
        // flags are 0x4: 0x4 & 0xc is nonzero, so the image updates, while 0x4 & 0xa is zero, so
        // the heading is left alone.
        if ((dirtyFlags & 0xcL) != 0) {


            this.insightChart.setImage(icon);
        }
        // 0xa is heading (0x2) plus full invalidation (0x8).
        if ((dirtyFlags & 0xaL) != 0) {


            this.insightChart.setHeading(heading);
        }
        // Runs the chart's own pending bindings, so the values just set reach its views in this
        // pass. A change signalled only by bit 0x1 is applied through this call alone.
        executeBindingsOn(insightChart);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): insightChart
        flag 1 (0x2L): heading
        flag 2 (0x4L): icon
        flag 3 (0x8L): null
    flag mapping end*/
}
