/*
 * Builds the streaming section binding from an inflated tree, holding its four child views and one
 * dirty bit for the initial pass. mapBindings fills a five-slot array by view id, and the private
 * constructor reorders the slots to fit the parent's parameters. setVariable stores nothing. With
 * no expressions in the layout, executeBindings only clears the bit, so a pass never changes any
 * view.
 */
package rs.fensaria.app.tatatu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tatatu.R;

public class HomeSectionStreamingBindingImpl extends HomeSectionStreamingBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every child view is found by id, because none has a binding expression; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sectionTitle, 1);
        sViewsWithIds.put(R.id.actionText, 2);
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.ivSearch, 3);
        sViewsWithIds.put(R.id.list, 4);
    }
    private final ConstraintLayout mboundView0;

    public HomeSectionStreamingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root at 0, then the title, action text, search icon and list at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomeSectionStreamingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go in parent parameter order: 2 actionText, 3 ivSearch, 4 list, then 1
        // sectionTitle.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Only the root's tag is cleared, since no child was located by a binding tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit, so the first pass is still reported as pending by
                // hasPendingBindings.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, changes never request a rebind through this path.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the bit under the lock, the same lock invalidateAll uses, so a concurrent
        // invalidation is either seen before the clear or leaves its bit set afterward.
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
