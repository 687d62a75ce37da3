/*
 * Holds the views of the match-parent header layout and keeps them reachable, but never writes
 * data into them, because the layout declares no variables. At construction it finds fourteen
 * views by id in one pass, hands them to the superclass and schedules one rebind. That rebind only
 * clears the dirty flag, which is the only mutable state and is read and written under the
 * instance lock.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tatatu.R;

public class CommonHeaderWfiV2MatchParentBindingImpl extends CommonHeaderWfiV2MatchParentBinding {

    /**
     * No included sub-layouts, so mapBindings only looks up the ids listed below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so ids
     * start at 1, and the highest slot, 13, gives the array size of 14 used below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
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
        sViewsWithIds.put(R.id.tvAuctionTime, 11);
        sViewsWithIds.put(R.id.vClick, 12);
        sViewsWithIds.put(R.id.sectionEnded, 13);
    }

    /**
     * mapBindings walks the tree under root and fills a 14-slot array using the id map, then the
     * private constructor unpacks that array.
     */
    public CommonHeaderWfiV2MatchParentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CommonHeaderWfiV2MatchParentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast and passed in the superclass's parameter order, not by slot number; for
        // example, walletText sits in slot 3 but is the thirteenth view argument. A
        // localFieldCount of 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (rs.fensaria.app.tatatu.feature.utils.AutoResizeTextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (rs.fensaria.app.tatatu.feature.utils.AutoResizeTextView) bindings[9]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (rs.fensaria.app.tatatu.feature.utils.AutoResizeTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the root's plain tag; setRootTag then attaches this binding to the root view.
        this.wfiHeader.setTag(null);
        setRootTag(root);
        // Comes last, so every view is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from racing with the reset in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings first runs, because the flag starts with all
     * bits set and invalidateAll sets it to 1.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout has no variables, so every id is reported as accepted and the value is dropped.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, a pass only resets the flag to 0, and hasPendingBindings
     * stays false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
