/*
 * Implements CreatePostImageViewModelBinding for one image item. setData stores a DataList, sets a
 * dirty bit and requests a rebind, and executeBindings then hands the item's image path to
 * CreatePostBindingAdapterKt.setImageUrl for imgGallery. The setters and the binding pass share
 * only mDirtyFlags, which is read and written under this object's lock.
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

public class CreatePostImageViewModelBindingImpl extends CreatePostImageViewModelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the selector and the counter are found by id. Slots 0 and 1, the root and the
        // gallery image, are not listed, so mapBindings finds them by their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_selector, 2);
        sViewsWithIds.put(R.id.imgCounter, 3);
    }

    public CreatePostImageViewModelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CreatePostImageViewModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[3]
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[2]
        );
        // Clears the tags that were used to locate these two views.
        this.clMain.setTag(null);
        this.imgGallery.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the rebind-everything bit; assigning it makes 0x2 & 0x3 nonzero, so the next
            // pass draws even with no data set.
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
        // Only id 5, the id that setData announces, is accepted; any other id returns false.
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
            // The OR keeps bits already pending, so two setData calls before a pass give a single
            // rebind that uses the latest item.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        String dataImagePath = null;
        DataList data = mData;

        boolean dataNotNull = (data) != (null);
        if ((dirtyFlags & 0x3L) != 0 && dataNotNull) {
            dataImagePath = data.getImagePath();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // This runs whenever any dirty bit is set; with a null item, setImageUrl receives
            // null.
            CreatePostBindingAdapterKt.setImageUrl(this.imgGallery, dataImagePath);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
