/*
 * Implements the sign-in choice binding. It locates the root and six views by id into a seven-slot
 * array, passes them to the base constructor in its parameter order, and tags the root with this
 * binding. With no variables or observed fields, the only state is one dirty bit. invalidateAll
 * sets it and executeBindings clears it.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rs.fensaria.app.tatatu.R;

/**
 * Has no variables or observed fields: the views are found by id, executeBindings has nothing to
 * write.
 */
public class AuthorizationInitialFragmentBindingImpl extends AuthorizationInitialFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 0 is the root (found by its layout tag); 1-6 must match the casts below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.emailLoginContainer, 1);
        sViewsWithIds.put(R.id.logInTxt, 2);
        sViewsWithIds.put(R.id.facebookLoginContainer, 3);
        sViewsWithIds.put(R.id.googleLoginContainer, 4);
        sViewsWithIds.put(R.id.login_button_fb, 5);
        sViewsWithIds.put(R.id.signUpProgressBar, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AuthorizationInitialFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the array size: the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AuthorizationInitialFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields. The argument order is the base constructor's: the email,
        // Facebook and Google containers (slots 1, 3, 4), then logInTxt (2), the Facebook
        // LoginButton (5) and the progress bar (6).
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.facebook.login.widget.LoginButton) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The lookup tag is dropped before setRootTag puts this binding on the root, so the view
        // maps back to this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the one dirty bit and schedules a pass. Until that pass runs, hasPendingBindings
        // returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // No variable is stored, yet true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the constructor passed a field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts at all ones. The constructor's invalidateAll narrows it to 0x1, the only bit the flag
     * mapping lists.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
