/*
 * Keeps item_people_tag's included userInfo binding in step with a User. setUser stores the user
 * and sets flag 1, invalidateAll sets flag 2 and invalidates the child, and a whole-binding change
 * reported by the child sets flag 0. executeBindings takes and clears the flags under the lock and
 * pushes the user's name and username into userInfo when flag 1 or 2 is set. It then always runs
 * the child's own pending bindings. The flags start all set, so the first pass writes everything.
 */
package rs.fensaria.app.tatatu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds item_people_tag: the user's name and user name into the included userInfo.
 */
public class ItemPeopleTagBindingImpl extends ItemPeopleTagBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and slot 1 holds the included layout's binding instead of a plain
        // view.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // Index 0 is the root that holds the include. The string is the include's tag, 1 is the
        // slot its binding fills, and the layout id says what to bind it as.
        sIncludes.setIncludes(0, 
            new String[] {"common_round_avatar_with_username"},
            new int[] {1},
            new int[] {rs.fensaria.app.tatatu.R.layout.common_round_avatar_with_username});
        // No view other than the include is looked up by id, so there is no id map.
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemPeopleTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root and the include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPeopleTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included binding is watched as local field 0 and routed through
        // onFieldChange.
        super(bindingComponent, root, 1
            , (rs.fensaria.app.tatatu.databinding.CommonRoundAvatarWithUsernameBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag links the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2. Because 0x4 & 0x6 = 0x4, the next pass pushes the name and
                // username again even if the user did not change.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so its own views refresh.
        userInfo.invalidateAll();
        // The child is reset before the rebind is requested, so the coming pass sees both bindings
        // dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for this binding as well.
        if (userInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @SuppressWarnings("SuspiciousMethodCalls")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 5 is accepted. Other ids return false.
        if (23 == variableId) {
            // The value is cast to User, so a non-null object of another type throws
            // ClassCastException; null is accepted and clears the user.
            setUser((rs.fensaria.app.tatatu.model.User) variable);
        }
        else {
            // Any id other than 23 leaves the binding unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable rs.fensaria.app.tatatu.model.User User) {
        // The field is written before the flag is set, so any pass that sees flag 1 also sees the
        // new user.
        this.mUser = User;
        synchronized(this) {
            // Flag 1 marks the user as changed. OR keeps any other pending flags.
            mDirtyFlags |= 0x2L;
        }
        // Listeners for id 5 are notified before the rebind is scheduled.
        notifyPropertyChanged(23);
        // Only schedules the pass; the views are written later in executeBindings.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same lifecycle owner as this binding.
        userInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding registered in the constructor; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeUserInfo((rs.fensaria.app.tatatu.databinding.CommonRoundAvatarWithUsernameBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-binding change (fieldId 0) marks flag 0. Other field ids are ignored and return
     * false.
     */
    private boolean onChangeUserInfo(rs.fensaria.app.tatatu.databinding.CommonRoundAvatarWithUsernameBinding UserInfo, int fieldId) {
        // 0 is the id for a change of the whole binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0 is outside the 0x6 mask. The next pass therefore only runs the
                    // child's bindings and does not resend the name and username.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // A local copy, so the checks below use one snapshot of the flags.
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a change arriving during this pass
            // sets new flags and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The user is read once, so the name and username come from the same object even if
        // setUser runs during the pass.
        rs.fensaria.app.tatatu.model.User user = mUser;
        java.lang.String userUsername = null;
        java.lang.String userName = null;

        // Example: after only setUser the flags are 0x2, and 0x2 & 0x6 = 0x2, so the strings are
        // read. On the first pass the flags are all ones, so this branch also runs.
        if ((dirtyFlags & 0x6L) != 0) {
                // With no user, both strings stay null and are still passed down, which clears the
                // child's name and username.
                if (user != null) {
                    userUsername = user.getUsername();
                    userName = user.getName();
                }
        }
        // Uses the same mask as the read above, so the setters run only when the strings were just
        // computed.
        if ((dirtyFlags & 0x6L) != 0) {
            this.userInfo.setName(userName);
            this.userInfo.setUsername(userUsername);
        }
        // The child's pending bindings run on every pass, even when no flag in 0x6 is set.
        executeBindingsOn(userInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): user
        flag 2 (0x4L): null
    flag mapping end*/
}
