/*
 * Concrete binding for item_location_tag that shows a PostLocation's title and address. setData
 * stores the location, marks flag 0 and requests a rebind. executeBindings then reads the title,
 * address and hasAddress from the location and writes them to the two text views. When there is no
 * address, the subtitle is set to GONE.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LocationTagModelBindingImpl extends LocationTagModelBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No id map: the three views are found only by their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LocationTagModelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 is the title view and 2 is the subtitle
        // view, which is why the constructor reads bindings[2] first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LocationTagModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[2]
            , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags on both text views, which held the markers used to locate them during
        // mapping.
        this.txtAddLocationTagSubTitle.setTag(null);
        this.txtAddLocationTagTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 (0x2). Because executeBindings tests the 0x3 mask, this alone is
                // enough to rewrite both texts.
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
        // variable id of "data"
        if (5 == variableId) {
            setData((rs.fensaria.app.tatatu.model.PostLocation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable rs.fensaria.app.tatatu.model.PostLocation Data) {
        this.mData = Data;
        synchronized(this) {
            // Flag 0 (0x1) records that data changed. It is set under the lock because
            // executeBindings reads and clears the flags under the same lock.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the "data" property (id 5) before the rebind is scheduled.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults cover a null location: both texts become null and hasAddress stays false,
        // so the subtitle ends up GONE.
        java.lang.String dataTitle = null;
        boolean dataHasAddress = false;
        java.lang.String dataAddress = null;
        rs.fensaria.app.tatatu.model.PostLocation data = mData;
        int dataHasAddressViewGONEViewVISIBLE = 0;

        // The views are touched only if data changed (0x1) or everything was invalidated (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.hasAddress
                    dataHasAddress = data.hasAddress();
                    // read data.address
                    dataAddress = data.getAddress();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataHasAddress) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read data.hasAddress ? View.VISIBLE : View.GONE
                dataHasAddressViewGONEViewVISIBLE = ((dataHasAddress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The subtitle's text is set even when it is being hidden, so a view that is later
            // shown never keeps a stale address.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAddLocationTagSubTitle, dataAddress);
            this.txtAddLocationTagSubTitle.setVisibility(dataHasAddressViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAddLocationTagTitle, dataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.hasAddress ? View.VISIBLE : View.GONE
        flag 3 (0x8L): data.hasAddress ? View.VISIBLE : View.GONE
    flag mapping end*/
}
