/*
 * Implements CreatePostVideoDurationBinding for one video item. setData stores a DataListVideo,
 * sets a dirty bit and requests a rebind. executeBindings then passes the item's image path to
 * setImageUrl for imgGallery and its duration string to setVideoDuration for txtDuration, both in
 * CreatePostBindingAdapterKt. mDirtyFlags, read and written under this object's lock, is the only
 * state the setters and the pass share.
 */
package rs.fensaria.app.tatatu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import rs.fensaria.app.tatatu.R;
import rs.fensaria.app.tatatu.feature.createPost.view.CreatePostBindingAdapterKt;
import rs.fensaria.app.tatatu.model.DataListVideo;

public class CreatePostVideoDurationBindingImpl extends CreatePostVideoDurationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 3 and 4 are found by id. Slots 0 to 2, the root, the gallery image and the
        // duration text, are left for mapBindings to find by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_selector, 3);
        sViewsWithIds.put(R.id.imgCounter, 4);
    }

    public CreatePostVideoDurationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CreatePostVideoDurationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 0 root, 4 counter, 1 gallery image, 3 selector and 2 duration text, which
        // matches the superclass's parameter order.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[4]
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[3]
                , (AppCompatTextView) bindings[2]
        );
        this.clMain.setTag(null);
        this.imgGallery.setTag(null);
        // The duration view is located by tag as well, so its tag is cleared along with the other
        // two.
        this.txtDuration.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the rebind-everything bit 0x2; because 0x2 & 0x3 is nonzero, the next pass
            // updates both views even with no data.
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
            setData((DataListVideo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable DataListVideo Data) {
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
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setData that arrives during
            // the pass leaves its bit set for the next one.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        String dataDurationToString = null;
        String dataImagePath = null;
        DataListVideo data = mData;

        boolean dataNotNull = (data) != (null);
        // Example: a snapshot of 0x1 gives 0x1 & 0x3 = 1, so both strings are read from the same
        // item. With a null item, both strings stay null.
        if ((dirtyFlags & 0x3L) != 0 && dataNotNull) {
            dataDurationToString = data.getDurationToString();
            dataImagePath = data.getImagePath();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            CreatePostBindingAdapterKt.setImageUrl(this.imgGallery, dataImagePath);
            CreatePostBindingAdapterKt.setVideoDuration(this.txtDuration, dataDurationToString);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
