/*
 * Implements CreatePostVideoDurationPreviewBinding for one video preview item. setData stores a
 * DataListVideo, sets a dirty bit and requests a rebind. executeBindings later gives the item's
 * image path to imgGallery and its duration string to txtDuration through the adapter functions in
 * CreatePostBindingAdapterKt. mDirtyFlags, read and written under this object's lock, is the only
 * state shared between the setters and that pass.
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

public class CreatePostVideoDurationPreviewBindingImpl extends CreatePostVideoDurationPreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the selector and the counter are found by id. Slots 0 to 2, the root, the gallery
        // image and the duration text, are left for mapBindings to locate by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_selector, 3);
        sViewsWithIds.put(R.id.imgCounter, 4);
    }

    public CreatePostVideoDurationPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CreatePostVideoDurationPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 0 root, 4 counter, 1 gallery image, 3 selector and 2 duration text,
        // matching the superclass's parameter order.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[4]
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[3]
                , (AppCompatTextView) bindings[2]
        );
        this.clMain.setTag(null);
        this.imgGallery.setTag(null);
        this.txtDuration.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x2 replaces any earlier bits with the rebind-everything bit, and since 0x2 &
        // 0x3 is nonzero, the next pass refreshes both views.
        synchronized (this) {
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
        // Only id 5, the id that setData announces, is accepted; any other id returns false so the
        // caller knows nothing was set.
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
            // The OR keeps pending bits, so several setData calls before a pass give one rebind
            // with the latest item.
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
        String dataDurationToString = null;
        String dataImagePath = null;
        DataListVideo data = mData;

        boolean dataNotNull = (data) != (null);
        if ((dirtyFlags & 0x3L) != 0 && dataNotNull) {
            // Both strings come from the same item in one step; with a null item, both stay null.
            dataDurationToString = data.getDurationToString();
            dataImagePath = data.getImagePath();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // These run whenever any bit of 0x3 is set, even with a null item, in which case both
            // adapters receive null.
            CreatePostBindingAdapterKt.setImageUrl(this.imgGallery, dataImagePath);
            CreatePostBindingAdapterKt.setVideoDuration(this.txtDuration, dataDurationToString);
        }
    }

    /**
     * Every bit starts set, so hasPendingBindings is true from construction; the constructor's
     * invalidateAll then narrows the flags to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
