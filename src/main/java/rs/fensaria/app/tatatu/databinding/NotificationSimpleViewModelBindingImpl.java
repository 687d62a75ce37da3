/*
 * Builds the simple notification item binding by mapping the inflated tree into a four-slot array,
 * with one slot for the root and one per id, and handing those views to the base class.
 * mDirtyFlags tracks a pending rebind: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reads it. Since no expressions are bound, a rebind changes no view.
 */
package rs.fensaria.app.tatatu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import rs.fensaria.app.tatatu.R;

public class NotificationSimpleViewModelBindingImpl extends NotificationSimpleViewModelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 holds the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.roundAvatarImageView, 1);
        sViewsWithIds.put(R.id.txtNotificationBody, 2);
        sViewsWithIds.put(R.id.divider_bottom_notification, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public NotificationSimpleViewModelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NotificationSimpleViewModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The divider comes from slot 3 and the avatar from slot 1, matching the base
        // constructor's parameter order rather than slot order.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's binding tag once it has been mapped to slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the field's all-ones start value with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough here: with nothing bound, the only reason to rebind is a
                // full invalidation.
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

    @SuppressWarnings("SuspiciousMethodCalls")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 5 is the only one handled; other ids return false.
        if (5 == variableId) {
            setData((rs.fensaria.app.tatatu.model.notifications.NotificationData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable rs.fensaria.app.tatatu.model.notifications.NotificationData Data) {
        // Stores the data only; no flag is set, so hasPendingBindings does not change because of
        // this call.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change is ever reported as needing a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
