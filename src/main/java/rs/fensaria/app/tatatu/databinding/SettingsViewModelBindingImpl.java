/*
 * Binds one settings row to a SettingsList item. The constructor maps the inflated view tree into
 * an array, passes the views to the superclass, clears their binding tags and schedules a first
 * full bind. setData stores the item, sets dirty bit 0x1 and asks for a rebind. executeBindings
 * later takes and clears the dirty bits under the lock, reads name, description and image from the
 * item, and pushes them into the icon and the two text views through the binding adapter
 * functions. The dirty-bit field is the state that setData, invalidateAll and executeBindings
 * share.
 */
package rs.fensaria.app.tatatu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rs.fensaria.app.tatatu.R;

public class SettingsViewModelBindingImpl extends SettingsViewModelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no expression are found by id and placed at slots 4 and 5;
        // mapBindings fills the other slots of the array from the views' binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_item_main, 4);
        sViewsWithIds.put(R.id.img_item_arrow, 5);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public SettingsViewModelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 6 must exceed the highest slot used, which is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SettingsViewModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable is watched, so onFieldChange has
        // nothing to handle; the casts must match the superclass parameter order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Tags are cleared once mapBindings has used them, so they cannot be read again as binding
        // tags.
        this.imgItemSettingsIcons.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.txtItemSettingsDes.setTag(null);
        this.txtItemSettingsName.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // Runs after the field initializer has set every bit, and overwrites the flags with just
        // the full-rebind bit 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the flag mapped to null below and forces a full rebind;
                // executeBindings tests the mask 0x3, so this bit or the data bit triggers an
                // update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, that is, between a setter or invalidation and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted; any other id returns false and leaves the binding
        // unchanged, and a value of the wrong type throws ClassCastException at the cast.
        if (5 == variableId) {
            setData((rs.fensaria.app.tatatu.model.SettingsList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable rs.fensaria.app.tatatu.model.SettingsList Data) {
        this.mData = Data;
        synchronized(this) {
            // The bit is ORed in, so a pending full rebind (0x2) is kept.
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
        // Copy-and-clear under the lock means a setData that arrives during this pass sets its bit
        // again and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mDataMSettingName = null;
        rs.fensaria.app.tatatu.model.SettingsList mData = this.mData;
        java.lang.String mDataMDescription = null;
        android.graphics.drawable.Drawable mDataMImage = null;

        // 0x3 is the data bit 0x1 plus the full-rebind bit 0x2; after setData alone, the flags are
        // 0x1, and 0x1 & 0x3 = 1, so the item is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, all three values stay null and the adapters receive nulls.
                if (mData != null) {
                    // read mData.mSettingName
                    mDataMSettingName = mData.getMSettingName();
                    // read mData.mDescription
                    mDataMDescription = mData.getMDescription();
                    // read mData.mImage
                    mDataMImage = mData.getMImage();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Both branches test the same mask, so the views are updated only when the values
            // above were re-read.
            rs.fensaria.app.tatatu.feature.account.settings.view.viewModel.SettingsBindAdapterKt.setImageResource(this.imgItemSettingsIcons, mDataMImage);
            rs.fensaria.app.tatatu.feature.account.settings.view.viewModel.SettingsBindAdapterKt.setSettingsDesText(this.txtItemSettingsDes, mDataMDescription);
            rs.fensaria.app.tatatu.feature.account.settings.view.viewModel.SettingsBindAdapterKt.setSettingsName(this.txtItemSettingsName, mDataMSettingName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mData
        flag 1 (0x2L): null
    flag mapping end*/
}
