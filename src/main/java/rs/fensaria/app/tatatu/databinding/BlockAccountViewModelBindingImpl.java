/*
 * Binds item_block_user to a BlockAccountDataList. Construction gathers the layout's views into a
 * seven-slot array, hands them to the base class and schedules a first pass. A long of dirty flags
 * records what needs redoing: bit 0x1 is set when a model is assigned and bit 0x2 by
 * invalidateAll. executeBindings snapshots and clears the flags under the instance lock. If either
 * bit was set, it pushes the model's picture, name and username through SettingsBindAdapterKt into
 * the image and two text views.
 */
package rs.fensaria.app.tatatu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import rs.fensaria.app.tatatu.R;
import rs.fensaria.app.tatatu.feature.account.settings.view.viewModel.SettingsBindAdapterKt;
import rs.fensaria.app.tatatu.model.BlockAccountDataList;

public class BlockAccountViewModelBindingImpl extends BlockAccountViewModelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with no expressions are found by id into slots 4 to 6; slots 0 to 3 are the root
        // and the views with expressions, located by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_block_main, 4);
        sViewsWithIds.put(R.id.btn_Confirm, 5);
        sViewsWithIds.put(R.id.item_divider, 6);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public BlockAccountViewModelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BlockAccountViewModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters: 5 is btnConfirm, 4 clBlockMain, 1 the image, 6 the divider, 3 txtDes
        // and 2 txtUserName; 0 observed fields matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[5]
            , (ConstraintLayout) bindings[4]
            , (AppCompatImageView) bindings[1]
            , (View) bindings[6]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        // Tags used to locate the expression views are cleared once the views are captured.
        this.imgBlockUser.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtDes.setTag(null);
        this.txtUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is harmless here, because either bit triggers the
                // same full pass in executeBindings.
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
        // 14 is the property id of mViewModel; any other id leaves state untouched and returns
        // false.
        if (14 == variableId) {
            setMViewModel((BlockAccountDataList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMViewModel(@Nullable BlockAccountDataList MViewModel) {
        this.mMViewModel = MViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 14 are told first, then the rebind is scheduled.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a model set during the pass adds fresh bits for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String mViewModelName = null;
        String mViewModelUsername = null;
        String mViewModelPicture = null;
        BlockAccountDataList mViewModel = mMViewModel;

        // Mask 0x3 covers both bits; for example, a fresh instance holds 0x2, so it binds even
        // before any model is set.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all three values stay null and are passed to the adapters as
                // null.
                if (mViewModel != null) {
                    // read mViewModel.name
                    mViewModelName = mViewModel.getName();
                    // read mViewModel.username
                    mViewModelUsername = mViewModel.getUsername();
                    // read mViewModel.picture
                    mViewModelPicture = mViewModel.getPicture();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            SettingsBindAdapterKt.setImageUrl(this.imgBlockUser, mViewModelPicture);
            SettingsBindAdapterKt.setSettingsName(this.txtDes, mViewModelName);
            SettingsBindAdapterKt.setSettingsName(this.txtUserName, mViewModelUsername);
        }
    }
    /**
     * This initializer runs after the base constructor but before the constructor body, so
     * invalidateAll replaces the all-ones value with 0x2. Guarded by this.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
