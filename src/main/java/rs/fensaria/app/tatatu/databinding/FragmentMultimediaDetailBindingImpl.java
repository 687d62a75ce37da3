/*
 * Connects an inflated fragment_multimedia_detail root to its typed fields. An id table gives
 * mapBindings the array slot for each view, and the private constructor casts the slots in the
 * base constructor's order. It then marks the binding dirty so one pass is scheduled. Because no
 * view here takes a bound value, that pass only resets the dirty flag, under the same lock that
 * invalidateAll and hasPendingBindings use.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds fragment_multimedia_detail: no variables, only the view references and the first-bind flag.
 */
public class FragmentMultimediaDetailBindingImpl extends FragmentMultimediaDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, and the ids take slots 1 to 4 in the same order the base constructor
        // takes its parameters.
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.title, 1);
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.info, 2);
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.description, 3);
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.relatedList, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMultimediaDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is the root plus the four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMultimediaDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // The root here is cast to LinearLayout, so the layout's root element must stay a
        // LinearLayout or this cast fails.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, after the line above has cleared that view's tag.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used: 0x1 means a pass is due, and 0 means the views are up to
                // date.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The reset is the whole pass, because no expression writes to a view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
