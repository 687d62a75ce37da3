/*
 * Concrete binding for the chat call-creation row, whose only dynamic part is the included
 * avatar-with-username binding. The constructor maps four slots (root, include, video-call icon,
 * call icon) and invalidates. Invalidation, the pending check, the lifecycle owner and the binding
 * pass are each forwarded to the child. Changes reported by the child arrive through onFieldChange
 * as local field 0 and set dirty bit 0x1, while invalidateAll sets 0x2. All bit updates happen
 * under the instance lock.
 */
package rs.fensaria.app.tatatu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import rs.fensaria.app.tatatu.R;

public class ItemChatCallCreationBindingImpl extends ItemChatCallCreationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Size 4 matches the slot count given to mapBindings. setIncludes attaches to slot 0, the
        // root, an include tagged common_round_avatar_with_username whose binding is stored in
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[]{"common_round_avatar_with_username"},
                new int[]{1},
                new int[]{R.layout.common_round_avatar_with_username});
        sViewsWithIds = new SparseIntArray();
        // Views with ids take the slots after the include: videoCall gets 2 and call gets 3.
        sViewsWithIds.put(R.id.videoCall, 2);
        sViewsWithIds.put(R.id.call, 3);
    }

    // Bound views
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ItemChatCallCreationBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemChatCallCreationBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The array order differs from the parameter order, so call comes from slot 3 and
        // videoCall from slot 2. localFieldCount is 1 because the included binding is tracked as
        // observable local field 0.
        super(bindingComponent, root, 1, (ImageView) bindings[3], (CommonRoundAvatarWithUsernameBinding) bindings[1],
                (ImageView) bindings[2]);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, because a full invalidation makes a partial 0x1 mark
            // redundant.
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so its own views are refreshed on the next pass, not only
        // this binding's flags.
        container.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row counts as pending while the included binding still has work, even after this
        // binding's own flags are cleared.
        if (container.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same owner as this row.
        container.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(final int variableId, final java.lang.Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only local field 0 exists. Any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeContainer((CommonRoundAvatarWithUsernameBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeContainer(final CommonRoundAvatarWithUsernameBinding container, final int fieldId) {
        switch (fieldId) {
            // any property of the included binding changed
            case 0:
                synchronized (this) {
                    // Marks the child change. Returning true tells the library a rebind is needed.
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared before the child runs, so a change reported during the child's pass
        // sets a fresh bit and schedules another pass.
        executeBindingsOn(container);
    }
}
