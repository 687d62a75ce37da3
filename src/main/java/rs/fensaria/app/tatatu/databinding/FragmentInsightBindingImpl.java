/*
 * Fills in the insight screen binding. mapBindings collects the views into a 10-slot array, and
 * the constructor hands the slots to the base class. After that, everything runs through one
 * dirty-flag word guarded by synchronized(this). invalidateAll or a change in either included
 * binding sets bits and schedules a rebind. executeBindings then takes the bits, applies fixed
 * resource strings and a drawable to the two included bindings, and lets each child run its own
 * pending bindings.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rs.fensaria.app.tatatu.R;

public class FragmentInsightBindingImpl extends FragmentInsightBinding {

    /**
     * Includes are keyed by the index of the container view that holds them. Index 0, the root,
     * holds common_expandable in slot 3, and index 1 holds insight_graph_detail in slot 4.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"common_expandable"},
            new int[] {3},
            new int[] {R.layout.common_expandable});
        sIncludes.setIncludes(1, 
            new String[] {"insight_graph_detail"},
            new int[] {4},
            new int[] {R.layout.insight_graph_detail});
        // Views that have an id but no expression are mapped from id to slot, so mapBindings can
        // drop each one into the array. Slots 2 and 5 to 9 are filled this way.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.insightsTabLayout, 5);
        sViewsWithIds.put(com.tatatu.R.id.srl, 6);
        sViewsWithIds.put(R.id.insightList, 7);
        sViewsWithIds.put(com.tatatu.R.id.insightsResultGroup, 8);
        sViewsWithIds.put(com.tatatu.R.id.noResultInsight, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentInsightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 passed to mapBindings is the highest slot used, 9, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentInsightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of watched local fields. Field 0 is insightChart and field 1 is
        // insightsExpandable, the same order onFieldChange switches on.
        super(bindingComponent, root, 2
            , (rs.fensaria.app.tatatu.databinding.InsightGraphDetailBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (rs.fensaria.app.tatatu.databinding.CommonExpandableBinding) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (rs.fensaria.app.tatatu.core.ui.BaseSwipeRefreshLayout) bindings[6]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings read to find these containers.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tagging the root with this binding lets a later bind on the same view find it instead of
        // building a second one.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so that pass applies the fixed
        // texts and image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces any earlier bits. 0x4 is the bit that gates
                // the fixed values in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, because their own flags decide what they rebind.
        insightsExpandable.invalidateAll();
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
        // A pending change inside either included layout counts as pending for this binding as
        // well.
        if (insightsExpandable.hasPendingBindings()) {
            return true;
        }
        if (insightChart.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets LiveData expressions in the included layouts observe with
        // the same lifecycle.
        insightsExpandable.setLifecycleOwner(lifecycleOwner);
        insightChart.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order of the contained bindings, 0 for the chart and 1 for the
        // expandable. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInsightChart((rs.fensaria.app.tatatu.databinding.InsightGraphDetailBinding) object, fieldId);
            case 1 :
                return onChangeInsightsExpandable((rs.fensaria.app.tatatu.databinding.CommonExpandableBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInsightChart(rs.fensaria.app.tatatu.databinding.InsightGraphDetailBinding InsightChart, int fieldId) {
        // 0 is the id for "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true makes the base class schedule a rebind. No setter in
                    // executeBindings tests this bit, but the pass still runs executeBindingsOn
                    // for both children.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInsightsExpandable(rs.fensaria.app.tatatu.databinding.CommonExpandableBinding InsightsExpandable, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock. A change that arrives during the
            // pass therefore sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x4, so these resource lookups run on the first pass and after
        // each later invalidateAll. A pass caused only by a child, with bits 0x1 or 0x2, skips
        // them.
        if ((dirtyFlags & 0x4L) != 0) {

                this.insightChart.setImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_insights));
                this.insightChart.setHeading(getRoot().getResources().getString(R.string.insights_earned_total));
                this.insightChart.setShowDivider(true);
                this.insightsExpandable.setTitle(getRoot().getResources().getString(R.string.insights_expandable_title));
                this.insightsExpandable.setBody(getRoot().getResources().getString(R.string.insights_expandable_body));
        }
        // The children run their pending bindings after receiving the values above, so the new
        // heading, image and texts reach their views in this same pass.
        executeBindingsOn(insightsExpandable);
        executeBindingsOn(insightChart);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): insightChart
        flag 1 (0x2L): insightsExpandable
        flag 2 (0x4L): null
    flag mapping end*/
}
