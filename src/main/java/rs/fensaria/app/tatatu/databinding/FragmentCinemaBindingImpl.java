/*
 * Concrete binding for the cinema screen, with no include and nothing bound to data. mapBindings
 * fills eight slots: two constraint layouts at 0 and 1, and six id-marked views at 2 to 7. The
 * private constructor hands these to the parent in its parameter order. A single dirty bit marks a
 * pending pass; invalidateAll sets it, and executeBindings clears it with no other work.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCinemaBindingImpl extends FragmentCinemaBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 2 to 7; slots 0 and 1 are not looked up by id.
        sViewsWithIds.put(com.tatatu.R.id.chatsIcon, 2);
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.toolbar, 3);
        sViewsWithIds.put(com.tatatu.R.id.backArrow, 4);
        sViewsWithIds.put(com.tatatu.R.id.title, 5);
        sViewsWithIds.put(com.tatatu.R.id.srl, 6);
        sViewsWithIds.put(com.tatatu.R.id.dataContainer, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentCinemaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 and 1 for the two layouts, 2 to 7 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCinemaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, so onFieldChange below never reports a change.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (rs.fensaria.app.tatatu.core.ui.BaseSwipeRefreshLayout) bindings[6]
            , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both layouts have their tags cleared once read, and setRootTag stores this
        // binding on the root.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Nothing is observed, so no outside change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so clearing the bit completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as set and none is stored.
        boolean variableSet = true;
        return variableSet;
    }

}
