/*
 * Binds one row of the follow list, a root LinearLayout wrapping an avatar-with-username include
 * and a profile-action include, and hands both include bindings to the superclass. setUser stores
 * the user, sets a dirty bit and requests a rebind. executeBindings later copies the user's name
 * and username into the avatar binding and then runs both child bindings. One long of dirty bits
 * is read and written only under synchronized(this) and is shared by the setter, onFieldChange and
 * executeBindings. invalidateAll, called at the end of the constructor, also invalidates both
 * children, so the first pass binds everything.
 */
package rs.fensaria.app.tatatu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FollowListItemBindingImpl extends FollowListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"common_round_avatar_with_username", "profile_action"},
            new int[] {1, 2},
            new int[] {rs.fensaria.app.tatatu.R.layout.common_round_avatar_with_username, rs.fensaria.app.tatatu.R.layout.profile_action});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FollowListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FollowListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of local fields, one per include, matching the two cases of
        // onFieldChange. The superclass takes the action binding before the avatar, so the slot
        // indexes here must follow its parameter order.
        super(bindingComponent, root, 2
            , (ProfileActionBinding) bindings[2]
            , (CommonRoundAvatarWithUsernameBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones value from the field initializer with flag 3 alone.
                // Because 0x8 lies inside the 0xc mask of executeBindings, the avatar texts are
                // written even if setUser is never called.
                mDirtyFlags = 0x8L;
        }
        followerAvatar.invalidateAll();
        followStatusButtons.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (followerAvatar.hasPendingBindings()) {
            return true;
        }
        if (followStatusButtons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            setUser((rs.fensaria.app.tatatu.model.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable rs.fensaria.app.tatatu.model.User User) {
        this.mUser = User;
        synchronized(this) {
            // Flag 2 (0x4) also lies in the 0xc mask, and setting the same user again still forces
            // a rebind.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        followerAvatar.setLifecycleOwner(lifecycleOwner);
        followStatusButtons.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // each included layout is a local field: a change in it marks this binding dirty
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a setUser that lands during the
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        rs.fensaria.app.tatatu.model.User user = mUser;
        // Example: after setUser alone the bits are 0x4, and 0x4 & 0xc is nonzero, so the texts
        // are rewritten. After only a child change they are 0x1, the test fails and the avatar
        // text is left as it was.
        if ((dirtyFlags & 0xcL) != 0) {
            java.lang.String userName = user != null ? user.getName() : null;
            java.lang.String userUsername = user != null ? user.getUsername() : null;
            this.followerAvatar.setName(userName);
            this.followerAvatar.setUsername(userUsername);
        }
        executeBindingsOn(followerAvatar);
        executeBindingsOn(followStatusButtons);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): followerAvatar
        flag 1 (0x2L): followStatusButtons
        flag 2 (0x4L): user
        flag 3 (0x8L): null
    flag mapping end*/
}
