/*
 * Binds one image item view to a DataList. setData stores the item, sets a dirty bit and requests
 * a rebind, and executeBindings later passes the item's image path to
 * CreatePostBindingAdapterKt.setImageUrl for imgGallery. mDirtyFlags, read and written under this
 * object's lock, is the only state the setters and the binding pass share.
 */
package rs.fensaria.app.tatatu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import rs.fensaria.app.tatatu.R;
import rs.fensaria.app.tatatu.feature.createPost.view.CreatePostBindingAdapterKt;
import rs.fensaria.app.tatatu.model.DataList;

public class CreatePostImagePreviewViewModelBindingImpl extends CreatePostImagePreviewViewModelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_selector, 2);
        sViewsWithIds.put(R.id.imgCounter, 3);
    }

    public CreatePostImagePreviewViewModelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CreatePostImagePreviewViewModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 0 root layout, 3 counter text, 1 gallery image and 2 selector image; slots
        // 2 and 3 are the ones filled from the id table above.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[3]
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[2]
        );
        this.clMain.setTag(null);
        this.imgGallery.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x2 is the rebind-everything bit, and 0x2 & 0x3 is
            // nonzero, so the first pass draws even if no data was ever set.
            mDirtyFlags = 0x2L;
        }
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            setData((DataList) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable DataList Data) {
        this.mData = Data;
        synchronized (this) {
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
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setData that arrives while the
            // pass runs leaves its bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        String dataImagePath = null;
        DataList data = mData;

        boolean dataNotNull = (data) != (null);
        // Example: after setData the snapshot is 0x1, and 0x1 & 0x3 = 1, so a non-null item's path
        // is read. A null item leaves the path null, and setImageUrl is still called below with
        // null.
        if ((dirtyFlags & 0x3L) != 0 && dataNotNull) {
            dataImagePath = data.getImagePath();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            CreatePostBindingAdapterKt.setImageUrl(this.imgGallery, dataImagePath);
        }
    }

    /**
     * Every bit starts set, so hasPendingBindings is true from construction on; the constructor's
     * invalidateAll then narrows the flags to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
