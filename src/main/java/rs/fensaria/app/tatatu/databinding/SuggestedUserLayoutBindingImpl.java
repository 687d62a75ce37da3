/*
 * Concrete binding for the suggested-user row, with no included layouts and no observable fields.
 * setName and setUsername, or setVariable with ids 15 and 24, store the value, set their own dirty
 * bit and request a rebind. executeBindings then writes only the texts whose bit, or the
 * full-refresh bit 0x4, is set.
 */
package rs.fensaria.app.tatatu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SuggestedUserLayoutBindingImpl extends SuggestedUserLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.roundAvatarImageView, 3);
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.roundAvatarMomentImageView, 4);
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.roundAvatarCelebrityImageView, 5);
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.userNameContainer, 6);
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.ivSuggestedVerified, 7);
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.followerTTUBalanceTextView, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SuggestedUserLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills nine slots. Views 3 to 8 are found by id, while the root and the two
        // bound text views at 1 and 2 are found through their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SuggestedUserLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, because nothing here is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the mapping tags on both bound text views.
        this.tvLabel.setTag(null);
        this.userNameTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts as all ones; this resets it to just the full-refresh bit.
                mDirtyFlags = 0x4L;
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
        // 15 is name and 24 is username. Other ids return false, and a non-String value makes the
        // cast throw ClassCastException.
        if (15 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (24 == variableId) {
            setUsername((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            // Bit 0x1 marks name, and property 15 is announced before the rebind is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setUsername(@Nullable java.lang.String Username) {
        this.mUsername = Username;
        synchronized(this) {
            // Bit 0x2 marks username, announced as property 24.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under one lock keeps a concurrent setter's bit from
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both values are read even when only one bit is set; each is used only under its own
        // mask.
        java.lang.String Name = mName;
        java.lang.String Username = mUsername;

        // 0x5 covers name or full refresh and 0x6 covers username or full refresh. For example,
        // after only setUsername the flags are 0x2: 0x2 & 0x5 = 0 leaves tvLabel alone, while 0x2
        // & 0x6 = 2 updates userNameTextView.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, Name);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameTextView, Username);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): username
        flag 2 (0x4L): null
    flag mapping end*/
}
