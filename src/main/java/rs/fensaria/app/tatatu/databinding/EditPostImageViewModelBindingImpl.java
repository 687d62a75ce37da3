/*
 * Binds one PostMediaItem to the edit-post image item layout, where the only view that changes is
 * imgGallery. setData stores the item and sets dirty bit 0x1, and invalidateAll sets bit 0x2; both
 * then ask the framework for a rebind. When the rebind runs, executeBindings takes the flags,
 * reads the item's media endpoint and hands it to CreatePostBindingAdapterKt.setImageUrl. The
 * views are found once, in the constructor, through mapBindings and the id table built in the
 * static block.
 */
package rs.fensaria.app.tatatu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rs.fensaria.app.tatatu.R;
import rs.fensaria.app.tatatu.feature.createPost.view.CreatePostBindingAdapterKt;

public class EditPostImageViewModelBindingImpl extends EditPostImageViewModelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 and 1 are not listed here, so
        // mapBindings fills them from the binding tags in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_selector, 2);
        sViewsWithIds.put(R.id.imgCounter, 3);
    }

    public EditPostImageViewModelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, one entry for each slot from 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EditPostImageViewModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the order of the superclass parameters, not the slot order: the counter
        // TextView is slot 3, the gallery is slot 1 and the selector is slot 2. 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find these two views.
        this.clMain.setTag(null);
        this.imgGallery.setTag(null);
        setRootTag(root);
        // Makes the first pass bind the image even if setData is never called. In that case the
        // image gets a null URL.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any bits set earlier are replaced by the
                // full-invalidation bit.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 5 is the id that setData also passes to notifyPropertyChanged. Any other id returns
        // false, which tells the caller that this layout has no such variable.
        if (5 == variableId) {
            setData((rs.fensaria.app.tatatu.model.PostMediaItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable rs.fensaria.app.tatatu.model.PostMediaItem Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A setData that arrives during binding
        // then sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataMediaEndpoint = null;
        rs.fensaria.app.tatatu.model.PostMediaItem data = mData;

        // The 0x3 mask covers a data change (0x1) and a full invalidation (0x2). For example,
        // after construction the flags are 0x2, 0x2 & 0x3 is 0x2, so this branch runs.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.mediaEndpoint
                    dataMediaEndpoint = data.getMediaEndpoint();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // When data is null, dataMediaEndpoint stays null and setImageUrl receives null.
            CreatePostBindingAdapterKt.setImageUrl(this.imgGallery, dataMediaEndpoint);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
