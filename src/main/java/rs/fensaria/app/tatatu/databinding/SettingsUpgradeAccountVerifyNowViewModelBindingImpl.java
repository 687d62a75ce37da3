/*
 * Maps the views of the verify-now layout into the base binding's fields and keeps the dirty-flag
 * bookkeeping that the binding base class relies on. The constructor locates five views, clears
 * the root's tag and calls invalidateAll, which sets bit 0x2 and schedules a rebind. setMViewModel
 * stores the reference without setting a flag or notifying, and executeBindings only clears the
 * flags, so no view is updated from the view model here.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rs.fensaria.app.tatatu.R;

public class SettingsUpgradeAccountVerifyNowViewModelBindingImpl extends SettingsUpgradeAccountVerifyNowViewModelBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All four non-root views are located by id and fill slots 1 to 4. Slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb_verify_account, 1);
        sViewsWithIds.put(R.id.txt_verify_email_sent_msg, 2);
        sViewsWithIds.put(R.id.img_verify_account, 3);
        sViewsWithIds.put(com.tatatu.R.id.btn_verify_account_verify_now, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SettingsUpgradeAccountVerifyNowViewModelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the length of the bindings array: the root plus four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SettingsUpgradeAccountVerifyNowViewModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable field is watched, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root's tag is cleared here. setRootTag links the root to this binding so the
        // binding can be found from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Invalidate, since data could be already initiated:
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets 0x2 so hasPendingBindings reports true until the scheduled pass clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after invalidateAll until executeBindings resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 14 is rejected with false. Id 14 with a value of another type fails
        // the cast.
        boolean variableSet = true;
        // 14 is the binding variable id of mViewModel
        if (14 == variableId) {
            setMViewModel((rs.fensaria.app.tatatu.feature.account.settings.view.viewModel.SettingsUpgradeAccountVerifyNowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMViewModel(@Nullable rs.fensaria.app.tatatu.feature.account.settings.view.viewModel.SettingsUpgradeAccountVerifyNowViewModel MViewModel) {
        // No dirty bit or property notification happens here, so this call leaves
        // hasPendingBindings unchanged.
        this.mMViewModel = MViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is bound from the flags, so the pass just resets them, and hasPendingBindings
        // then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
