/*
 * Binds the verify-email layout to its view model. The constructor maps views out of the inflated
 * tree, creates two click listeners and calls invalidateAll, which sets dirty bit 0x2 and
 * schedules a rebind. executeBindings takes and clears mDirtyFlags under the instance lock and,
 * while bit 0x2 is set, attaches the listeners to the verify button and the close image. Each
 * click reaches _internalCallbackOnClick with the source id its listener was built with, and is
 * passed to the current view model's onClick if one is set. Setting the view model sets bit 0x1
 * and notifies property 14, and executeBindings attaches listeners only on bit 0x2.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rs.fensaria.app.tatatu.R;

public class SettingsUpgradeAccountVerifyNowEmailViewModelBindingImpl extends SettingsUpgradeAccountVerifyNowEmailViewModelBinding implements rs.fensaria.app.tatatu.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have no binding expression get fixed slots 3 to 5 in the bindings array, by
        // id. Slot 0 is the root, and slots 1 and 2 hold the close image and the button, which
        // mapBindings locates through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_common_verify_account, 3);
        sViewsWithIds.put(R.id.txt_verify_account_email_sent_title, 4);
        sViewsWithIds.put(R.id.txt_verify_email_sent_msg, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    public SettingsUpgradeAccountVerifyNowEmailViewModelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the length of the bindings array: the root, two tagged views and three id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SettingsUpgradeAccountVerifyNowEmailViewModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable field is tracked, which matches
        // onFieldChange always returning false. Each slot is cast to the widget type the layout is
        // expected to hold, and a different view type there throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clearing the tags that mapBindings used frees the views for ordinary tags. setRootTag
        // then links the root to this binding so the binding can be found from the root view.
        this.btnVerifyAccountEmail.setTag(null);
        this.imgVerifyAccountEmailClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new rs.fensaria.app.tatatu.generated.callback.OnClickListener(this, 2);
        mCallback31 = new rs.fensaria.app.tatatu.generated.callback.OnClickListener(this, 1);
        // Invalidate, since data could be already initiated:
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns instead of ORing, so every pending bit is replaced by 0x2, the bit that
            // makes executeBindings attach the listeners again.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, for example 0x2 right after invalidateAll, until
            // executeBindings resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 14 gives false, so callers can tell that this layout has no such
        // variable. A value of the wrong type for id 14 throws ClassCastException in the cast.
        boolean variableSet = true;
        // 14 is the binding variable id of mViewModel
        if (14 == variableId) {
            setMViewModel((rs.fensaria.app.tatatu.feature.account.settings.view.viewModel.SettingsUpgradeAccountVerifyNowEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMViewModel(@Nullable rs.fensaria.app.tatatu.feature.account.settings.view.viewModel.SettingsUpgradeAccountVerifyNowEmailViewModel MViewModel) {
        this.mMViewModel = MViewModel;
        synchronized(this) {
            // ORing keeps any pending 0x2. Example: 0x2 becomes 0x3, and both bits are cleared
            // together by the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Property id 14 is the same id setVariable accepts, so observers of this binding are told
        // the view model changed.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered (local field count 0), so no field change can trigger
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset under the lock, so a bit set by another thread after this point stays in
        // the field for the next pass. Example: 0x3 is read and the field becomes 0. Then 0x3 &
        // 0x2 is nonzero, so the listeners are attached.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        rs.fensaria.app.tatatu.feature.account.settings.view.viewModel.SettingsUpgradeAccountVerifyNowEmailViewModel mViewModel = mMViewModel;

        if ((dirtyFlags & 0x2L) != 0) {
            this.btnVerifyAccountEmail.setOnClickListener(mCallback32);
            this.imgVerifyAccountEmailClose.setOnClickListener(mCallback31);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id is the one given to the listener's constructor. Both cases call the same
        // onClick, so the view model can only tell the button from the close image by the View
        // argument.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // mViewModel != null
                boolean mViewModelJavaLangObjectNull = false;
                // mViewModel
                rs.fensaria.app.tatatu.feature.account.settings.view.viewModel.SettingsUpgradeAccountVerifyNowEmailViewModel mViewModel = mMViewModel;

                // The field is copied to a local first, so the null check and the call use the
                // same object even if setMViewModel runs in between. With no view model set, the
                // click is dropped.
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
                rs.fensaria.app.tatatu.feature.account.settings.view.viewModel.SettingsUpgradeAccountVerifyNowEmailViewModel mViewModel = mMViewModel;

                // Same pattern as case 1, for the button's listener.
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
