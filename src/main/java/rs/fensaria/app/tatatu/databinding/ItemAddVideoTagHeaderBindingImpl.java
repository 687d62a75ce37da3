/*
 * Concrete binding for the video-tag header layout, which has no variables, so its rebind cycle
 * only sets and clears a dirty flag. Construction maps the view tree into a three-slot array
 * (root, image view, text view), passes the two views to the parent and immediately invalidates,
 * which schedules a first rebind. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under the instance lock.
 */
package rs.fensaria.app.tatatu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import rs.fensaria.app.tatatu.R;

public class ItemAddVideoTagHeaderBindingImpl extends ItemAddVideoTagHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the array returned by mapBindings. Slot 0 is the root, so the two
        // views with ids take slots 1 and 2.
        sViewsWithIds.put(R.id.img_video_tag, 1);
        sViewsWithIds.put(com.tatatu.R.id.txt_tag_your_friends_message, 2);
    }

    // Bound views
    private final ConstraintLayout mboundView0;
    /**
     * Starts at -1, so hasPendingBindings reports true until the first pass. Bit 0x1 is the only
     * flag this class sets.
     */
    private long mDirtyFlags = -1L;

    public ItemAddVideoTagHeaderBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemAddVideoTagHeaderBindingImpl(final DataBindingComponent bindingComponent, final View root,
                                             final Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
        mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag the layout left on the root. setRootTag then ties the root to this
        // binding for later bind lookups.
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings. The flag is written first, so a check made before that pass
        // reports pending work.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final java.lang.Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound to the views, so a pass only clears the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
