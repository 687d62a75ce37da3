/*
 * Binds the interests screen's layout. A static table maps eight view ids to slots in the array
 * that mapBindings fills, and the private constructor passes those slots, cast to their types, to
 * the superclass fields. mDirtyFlags, read and written only while holding the lock on this,
 * records whether a rebind is pending: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it without writing any view. setVariable sends the signUpAddUserViewModel
 * id to its setter, which only stores the reference.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rs.fensaria.app.tatatu.R;

/**
 * The layout declares the signUpAddUserViewModel variable but no expression reads it, so setting it
 * only stores it; the views are found by id (the toolbar is a plain included layout).
 */
public class InterestsActivityBindingImpl extends InterestsActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 0 is the root (found by its layout tag); 1-8 must match the casts below.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, doneButton is put at slot 8, and the constructor reads bindings[8] as its
        // first TextView argument. toolbarInterests at slot 1 is cast only to View.
        sViewsWithIds.put(R.id.toolbarInterests, 1);
        sViewsWithIds.put(R.id.tvInterestsTitle, 2);
        sViewsWithIds.put(R.id.tvInterestsText, 3);
        sViewsWithIds.put(R.id.tvChooseInterest, 4);
        sViewsWithIds.put(R.id.interestRV, 5);
        sViewsWithIds.put(R.id.pbInterestProgress, 6);
        sViewsWithIds.put(R.id.ivAllInterestsSelectedBckg, 7);
        sViewsWithIds.put(R.id.doneButton, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public InterestsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: slot 0 for the root plus the eight ids above. A smaller size would
        // leave no slot for index 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private InterestsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange never has
        // anything to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[6]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapBindings has used it to find the root. setRootTag then
        // ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the flag the mapping lists as null, the one used for a full rebind. It
                // replaces the all-ones value that the field initializer set.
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
        if (rs.fensaria.app.tatatu.BR.signUpAddUserViewModel == variableId) {
            setSignUpAddUserViewModel((rs.fensaria.app.tatatu.feature.authentication.view.viewModels.SignUpAddUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSignUpAddUserViewModel(@Nullable rs.fensaria.app.tatatu.feature.authentication.view.viewModels.SignUpAddUserViewModel SignUpAddUserViewModel) {
        // Only stores the reference. No dirty flag is set, no rebind is requested, and
        // executeBindings never reads the field.
        this.mSignUpAddUserViewModel = SignUpAddUserViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): SignUpAddUserViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
