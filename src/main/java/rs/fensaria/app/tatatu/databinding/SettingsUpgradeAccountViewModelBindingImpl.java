/*
 * Connects the upgrade-account layout to its view model through three click listeners on the
 * public-figure, celebrity and charity texts. The constructor maps fourteen views, clears the tags
 * on the root and the three clickable texts, and builds listeners with source ids 1 to 3. It then
 * calls invalidateAll, which sets bit 0x2 and schedules a rebind. executeBindings takes and clears
 * the flags under the lock and attaches the listeners whenever bit 0x2 is set. Clicks come back
 * through _internalCallbackOnClick, which passes the clicked view to the current view model's
 * onClick if one is set.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rs.fensaria.app.tatatu.R;

public class SettingsUpgradeAccountViewModelBindingImpl extends SettingsUpgradeAccountViewModelBinding implements rs.fensaria.app.tatatu.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ten views without expressions get fixed slots 4 to 13 by id. Slots 1 to 3 hold the
        // tagged public-figure, celebrity and charity texts, and slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb_upgrade_account, 4);
        sViewsWithIds.put(R.id.txt_upgrade_title, 5);
        sViewsWithIds.put(R.id.public_divider, 6);
        sViewsWithIds.put(com.tatatu.R.id.img_public_right, 7);
        sViewsWithIds.put(R.id.celebrity_divider, 8);
        sViewsWithIds.put(com.tatatu.R.id.img_celebrity_right, 9);
        sViewsWithIds.put(R.id.charity_divider, 10);
        sViewsWithIds.put(com.tatatu.R.id.img_charity_right, 11);
        sViewsWithIds.put(com.tatatu.R.id.txt_upgrade_message, 12);
        sViewsWithIds.put(com.tatatu.R.id.btn_upgrade_account_verify_now, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public SettingsUpgradeAccountViewModelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array length: the root, three tagged texts and ten id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SettingsUpgradeAccountViewModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's alphabetical parameter order. For example,
        // slot 13 (the button) comes first and slot 5 (the title) comes last, so the slot numbers
        // here are not sequential.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the three clickable texts carried tags for mapBindings. Clearing them frees the
        // tags for ordinary use.
        this.txtCelebrity.setTag(null);
        this.txtCharity.setTag(null);
        this.txtPublicFigure.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new rs.fensaria.app.tatatu.generated.callback.OnClickListener(this, 3);
        mCallback1 = new rs.fensaria.app.tatatu.generated.callback.OnClickListener(this, 1);
        mCallback2 = new rs.fensaria.app.tatatu.generated.callback.OnClickListener(this, 2);
        // Invalidate, since data could be already initiated:
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces all pending bits with 0x2, so the next pass attaches all three listeners
            // again.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag value, such as 0x2 or 0x3, counts as pending until executeBindings
            // resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 14 is accepted. Any other id returns false, and a wrong-typed value for 14
        // throws in the cast.
        boolean variableSet = true;
        // 14 is the binding variable id of mViewModel
        if (14 == variableId) {
            setMViewModel((rs.fensaria.app.tatatu.feature.account.settings.view.viewModel.SettingsUpgradeAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMViewModel(@Nullable rs.fensaria.app.tatatu.feature.account.settings.view.viewModel.SettingsUpgradeAccountViewModel MViewModel) {
        this.mMViewModel = MViewModel;
        synchronized(this) {
            // ORing keeps a pending 0x2, so both bits are cleared together by the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 14, the same id setVariable uses for the view model.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered (local field count 0), so this never asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Example: after the constructor the flags are 0x2. A setMViewModel call before the
            // pass makes them 0x3. This pass reads 0x3, resets the field to 0, and attaches the
            // listeners because 0x3 & 0x2 is 0x2.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        rs.fensaria.app.tatatu.feature.account.settings.view.viewModel.SettingsUpgradeAccountViewModel mViewModel = mMViewModel;

        // Only bit 0x2 drives this block. A view-model change alone (0x1) attaches nothing,
        // because the listeners look up the view model when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.txtCelebrity.setOnClickListener(mCallback2);
            this.txtCharity.setOnClickListener(mCallback3);
            this.txtPublicFigure.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All three cases forward to the same onClick, so the view model can only tell the options
        // apart by the View argument.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // mViewModel != null
                boolean mViewModelJavaLangObjectNull = false;
                // mViewModel
                rs.fensaria.app.tatatu.feature.account.settings.view.viewModel.SettingsUpgradeAccountViewModel mViewModel = mMViewModel;

                // The local copy keeps the null check and the call on one object if setMViewModel
                // runs in between. With no view model set, the click is ignored.
                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {
                    mViewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // mViewModel != null
                boolean mViewModelJavaLangObjectNull = false;
                // mViewModel
                rs.fensaria.app.tatatu.feature.account.settings.view.viewModel.SettingsUpgradeAccountViewModel mViewModel = mMViewModel;

                // Same pattern, for the celebrity text (source id 2).
                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {
                    mViewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // mViewModel != null
                boolean mViewModelJavaLangObjectNull = false;
                // mViewModel
                rs.fensaria.app.tatatu.feature.account.settings.view.viewModel.SettingsUpgradeAccountViewModel mViewModel = mMViewModel;

                // Same pattern, for the charity text (source id 3).
                mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {
                    mViewModel.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
