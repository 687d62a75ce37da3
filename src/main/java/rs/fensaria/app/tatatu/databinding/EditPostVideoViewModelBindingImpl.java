/*
 * Binds one PostMediaItem to the edit-post video item layout. setData sets dirty bit 0x1 and
 * invalidateAll sets bit 0x2, and both request a rebind. executeBindings then reads the item's
 * media endpoint and passes it to CreatePostBindingAdapterKt.setImageUrl for imgGallery. Only
 * imgGallery is written during binding; txtDuration, imgCounter and imgSelector are just exposed
 * as fields. Views are found once, in the constructor, through mapBindings and the id table from
 * the static block.
 */
package rs.fensaria.app.tatatu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rs.fensaria.app.tatatu.R;
import rs.fensaria.app.tatatu.feature.createPost.view.CreatePostBindingAdapterKt;

public class EditPostVideoViewModelBindingImpl extends EditPostVideoViewModelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 4 come from view ids. Slots 0 and 1, the root and the gallery, are not
        // listed, so mapBindings finds them by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_selector, 2);
        sViewsWithIds.put(R.id.txt_Duration, 3);
        sViewsWithIds.put(R.id.imgCounter, 4);
    }

    public EditPostVideoViewModelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, one entry for each slot from 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EditPostVideoViewModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the order of the superclass parameters: the counter is slot 4, the
        // gallery slot 1, the selector slot 2 and the duration text slot 3. 0 local fields means
        // nothing is observed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Removes the binding tags that mapBindings used to find the root and the gallery.
        this.clMain.setTag(null);
        this.imgGallery.setTag(null);
        setRootTag(root);
        // Makes sure the first pass runs even without setData; the image then gets a null URL.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-invalidation bit; it does not OR them
                // in.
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
        // 5 matches the id that setData notifies. For any other id nothing is stored and false is
        // returned.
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
            // The OR keeps any invalidation bit already set, so a pending full rebind is not
            // downgraded to a data-only one.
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
        // The flags are copied and cleared under the lock, so updates that arrive during binding
        // mark the binding dirty again and are not dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataMediaEndpoint = null;
        rs.fensaria.app.tatatu.model.PostMediaItem data = mData;

        // 0x3 matches either bit. Example: setData after the first pass leaves the flags at 0x1,
        // 0x1 & 0x3 is nonzero, and the endpoint is read again.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.mediaEndpoint
                    dataMediaEndpoint = data.getMediaEndpoint();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // If data is null, setImageUrl receives null.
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
