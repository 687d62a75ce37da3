/*
 * Connects the round avatar views to the RoundAvatarWithUsernameVerifiedBinding fields and keeps
 * two text views in step with the name and username properties. Each setter stores its value,
 * raises a dirty bit, notifies observers and requests a rebind. executeBindings later takes a
 * snapshot of the bits, clears them under the lock, and writes only the text views whose bits were
 * raised. Bit 0x4 means invalidate all and triggers both views.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rs.fensaria.app.tatatu.R;

public class RoundAvatarWithUsernameVerifiedBindingImpl extends RoundAvatarWithUsernameVerifiedBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views found by id take slots 3 to 6. Slots 1 and 2 hold the two text views, which are
        // found through their binding tags instead, and slot 0 is the root, giving a count of 7.
        sViewsWithIds.put(R.id.roundAvatarImageView, 3);
        sViewsWithIds.put(R.id.roundAvatarMomentImageView, 4);
        sViewsWithIds.put(R.id.roundAvatarCelebrityImageView, 5);
        sViewsWithIds.put(R.id.linearLayoutCompat4, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RoundAvatarWithUsernameVerifiedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RoundAvatarWithUsernameVerifiedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        // The root ConstraintLayout has no superclass field, so this class keeps its own
        // reference.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that marked these two text views for mapping, now that they are held in
        // fields.
        this.tvLabel.setTag(null);
        this.userNameTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit. executeBindings treats that bit as a reason to
                // write both text views.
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
        // 15: name, 24: username
        if (15 == variableId) {
            setName((String) variable);
        }
        else if (24 == variableId) {
            setUsername((String) variable);
        }
        else {
            // Ids other than the two handled above are reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    public void setName(@Nullable String Name) {
        // Stores the value, then raises bit 0x1 so the next executeBindings rewrites tvLabel.
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear the change under the same id that setVariable uses for name.
        notifyPropertyChanged(15);
        // Requests a rebind on every call, even when the new value equals the old one.
        super.requestRebind();
    }
    public void setUsername(@Nullable String Username) {
        this.mUsername = Username;
        synchronized(this) {
            // Bit 0x2 marks only userNameTextView for rewriting.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the snapshot and clears the bits in one locked step. A setter that runs while
            // the views are being updated raises a fresh bit and requests another pass, so its
            // change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        java.lang.String username = mUsername;
        // 0x6 means username (0x2) or invalidate all (0x4), and 0x5 below means name (0x1) or
        // invalidate all. Example: after setName alone the snapshot is 0x1. Then 0x1 & 0x5 is
        // nonzero, so tvLabel is written, while 0x1 & 0x6 is 0, so userNameTextView is skipped.
        // After invalidateAll the snapshot is 0x4, which passes both tests.
        long dirtyFlagsOr = dirtyFlags & 0x6L;
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, name);
        }
        if (dirtyFlagsOr != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameTextView, username);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): username
        flag 2 (0x4L): null
    flag mapping end*/
}
