/*
 * Concrete binding that writes the bound user's username into the name text of the search-result
 * item. There are two dirty bits: 0x1 from setUser and 0x2 from invalidateAll. executeBindings
 * snapshots and clears them under the instance lock and updates the text when either bit is set.
 * setVariable maps id 23 to setUser, so data set generically follows the same path as the typed
 * setter.
 */
package rs.fensaria.app.tatatu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tatatu.R;

import rs.fensaria.app.tatatu.feature.utils.AutoResizeTextView;
import rs.fensaria.app.tatatu.model.User;

public class ItemChatNewGroupUserSearchBindingImpl extends ItemChatNewGroupUserSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and slot 1 is the name text, which is found without an id. The
        // profile picture and close icon fill slots 2 and 3.
        sViewsWithIds.put(R.id.profilePicture, 2);
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.ivClose, 3);
    }

    // Bound views
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemChatNewGroupUserSearchBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemChatNewGroupUserSearchBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[3], (View) bindings[2], (AutoResizeTextView) bindings[1]);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        // The name text is located through its layout tag, which is cleared once the view is
        // captured.
        userName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because the full rebind covers whatever the 0x1 bit
            // requested.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final java.lang.Object variable) {
        // Returns false for ids other than 23 so callers can tell the variable is not part of this
        // layout.
        boolean variableSet = true;
        // 23 is the id of the "user" variable
        if (23 == variableId) {
            setUser((rs.fensaria.app.tatatu.model.User) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUser(@Nullable final User user) {
        this.mUser = user;
        synchronized (this) {
            // Marks the change before requesting a rebind, so the next pass picks it up.
            mDirtyFlags |= 0x1L;
        }
        // Listeners observing the user property are notified before the text changes.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshotting and zeroing together means a setUser made during this pass leaves a new
            // bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final User user = mUser;
        java.lang.String userUsername = null;

        // For example, after setUser the flags are 0x1, and 0x1 & 0x3 = 0x1, so the username is
        // read. A full invalidation gives 0x2 & 0x3 = 0x2 with the same effect.
        final long dirtyFlagsForUso = dirtyFlags & 0x3L;
        if (dirtyFlagsForUso != 0) {
            if (user != null) {
                // read user.username
                userUsername = user.getUsername();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null user leaves userUsername null, so the text is cleared rather than left
            // showing a previous name.
            TextViewBindingAdapter.setText(this.userName, userUsername);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
