/*
 * Implements the block-account binding. It maps the view tree into four slots, passes the list,
 * toolbar and text views to the superclass and clears the root's tag. The layout has no binding
 * expressions: it observes no fields, setMViewModel only stores the reference, and executeBindings
 * only clears the dirty flags.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.View;

import rs.fensaria.app.tatatu.R;

public class SettingsBlockAccountViewModelBindingImpl extends SettingsBlockAccountViewModelBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 come from ids; slot 0 is the root ConstraintLayout.
        sViewsWithIds.put(R.id.tb_main_settings, 1);
        sViewsWithIds.put(com.tatatu.R.id.rv_block_account, 2);
        sViewsWithIds.put(com.tatatu.R.id.txt_no_block_account, 3);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public SettingsBlockAccountViewModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SettingsBlockAccountViewModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange never has a change to handle.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 only marks a pass as pending; executeBindings reads nothing from it.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 14 is the only accepted variable id; any other id returns false.
        if (14 == variableId) {
            setMViewModel((rs.fensaria.app.tatatu.feature.account.settings.view.viewModel.SettingsBlockAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMViewModel(rs.fensaria.app.tatatu.feature.account.settings.view.viewModel.SettingsBlockAccountViewModel MViewModel) {
        // No dirty bit or rebind is needed, because nothing in this layout reads the view model.
        this.mMViewModel = MViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions, a binding pass only resets the flags so that hasPendingBindings
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
