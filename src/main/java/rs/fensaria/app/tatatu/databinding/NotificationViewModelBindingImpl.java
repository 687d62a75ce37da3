/*
 * Maps an inflated item_notification tree into four slots and passes them straight to the base
 * class. Slot 0, the root, becomes clMainNotification. A single dirty bit marks a pending rebind,
 * and executeBindings clears it without touching any view because no expressions are bound.
 */
package rs.fensaria.app.tatatu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import rs.fensaria.app.tatatu.R;

public class NotificationViewModelBindingImpl extends NotificationViewModelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root takes slot 0, so the three ids fill slots 1 to 3 in the order icon, date,
        // title.
        sViewsWithIds.put(R.id.img_notification_icon, 1);
        sViewsWithIds.put(R.id.txt_notification_date, 2);
        sViewsWithIds.put(R.id.txt_notification_title, 3);
    }

    public NotificationViewModelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NotificationViewModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in index order here, so each cast matches the field at the same
        // position.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the root's binding tag now that it has been mapped. The root is reached through
        // clMainNotification because no separate root field exists.
        this.clMainNotification.setTag(null);
        setRootTag(root);
        // Resets the all-ones initial flags to 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit means a pass is still due. It is read under the same lock that
            // executeBindings uses to clear it.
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
        // Accepts only variable id 5; returns false for any other.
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
        // Stores the reference without setting a dirty bit or requesting a rebind.
        this.mData = Data;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
