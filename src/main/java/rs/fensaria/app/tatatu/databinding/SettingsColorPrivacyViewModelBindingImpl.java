/*
 * Implements the theme-privacy binding. It maps the view tree into six slots, passes the five
 * id-mapped views to the superclass and clears the root's tag. The layout has no binding
 * expressions, so the view model is only stored, no fields are observed, and a binding pass only
 * clears the dirty flags.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.View;

import rs.fensaria.app.tatatu.R;

public class SettingsColorPrivacyViewModelBindingImpl extends SettingsColorPrivacyViewModelBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 5 come from ids; slot 0 is the root ConstraintLayout.
        sViewsWithIds.put(R.id.tb_color_privacy, 1);
        sViewsWithIds.put(com.tatatu.R.id.txt_color_privacy_title, 2);
        sViewsWithIds.put(com.tatatu.R.id.txt_color_privacy_switch_title, 3);
        sViewsWithIds.put(com.tatatu.R.id.switch_color_privacy_title, 4);
        sViewsWithIds.put(R.id.color_privacy_divider, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public SettingsColorPrivacyViewModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SettingsColorPrivacyViewModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; the view arguments follow the superclass parameter order, not the
        // slot order.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 only marks a pass as pending.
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
            setMViewModel((rs.fensaria.app.tatatu.feature.account.settings.view.viewModel.SettingsThemePrivacyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMViewModel(rs.fensaria.app.tatatu.feature.account.settings.view.viewModel.SettingsThemePrivacyViewModel MViewModel) {
        // No rebind is needed, because the layout reads nothing from the view model.
        this.mMViewModel = MViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags is all a pass does, which makes hasPendingBindings false again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
