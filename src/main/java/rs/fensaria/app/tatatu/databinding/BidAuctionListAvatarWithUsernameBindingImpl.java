/*
 * Implements the avatar row binding. It finds eight views, stores name and username, and copies
 * username into userNameTextView on the next pass. setUsername sets bit 0x2, notifies listeners
 * and schedules a pass. executeBindings takes a snapshot of the flags under the lock, clears them,
 * and writes the text only when bit 0x2 or the full-refresh bit 0x4 is present. setName only
 * stores its value.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rs.fensaria.app.tatatu.R;

/**
 * Username is the only value shown. It goes to userNameTextView.
 */
public class BidAuctionListAvatarWithUsernameBindingImpl extends BidAuctionListAvatarWithUsernameBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 0 (root) and 1 (userNameTextView) are found through tags. Slots 2 to 7 are found
        // by id.
        sViewsWithIds.put(R.id.roundAvatarImageView, 2);
        sViewsWithIds.put(R.id.roundAvatarMomentImageView, 3);
        sViewsWithIds.put(R.id.roundAvatarCelebrityImageView, 4);
        sViewsWithIds.put(R.id.userNameContainer, 5);
        sViewsWithIds.put(R.id.tvLabel, 6);
        sViewsWithIds.put(R.id.followerTTUBalanceTextView, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BidAuctionListAvatarWithUsernameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots, indexes 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BidAuctionListAvatarWithUsernameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields. The base order differs from slot order: slot 7 (the
        // balance text) comes first and slot 1 (userNameTextView) comes last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Cleared like the root's tag, because slot 1 was located through that tag. The view's tag
        // is then free for other use.
        this.userNameTextView.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x4, so the first pass writes username even if it was never set (null).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It passes the 0x6 mask, so username is applied.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // A value of the wrong type throws ClassCastException at the matching cast.
        boolean variableSet = true;
        // 15 is name and 24 is username. Other ids return false.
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

    public void setName(@Nullable java.lang.String Name) {
        // Only stores the value. No dirty bit is set and no pass is scheduled, since no view reads
        // name.
        this.mName = Name;
    }
    public void setUsername(@Nullable java.lang.String Username) {
        this.mUsername = Username;
        // Bit 0x2 marks username as changed.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners for id 24 are told on every call, even if the value did not change. A pass is
        // then scheduled.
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
            // Reading and clearing under the lock means a setUsername that runs during this pass
            // re-marks 0x2 for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String username = mUsername;

        // Runs on username changed (0x2) or full refresh (0x4). A null username clears the text.
        if ((dirtyFlags & 0x6L) != 0) {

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
