/*
 * Concrete binding for the suggested-person item. setPerson, or setVariable with id 17, stores the
 * person, sets dirty bit 0x2 and requests a rebind. executeBindings then copies the person's name
 * and username into the included avatar binding and flushes that child. Bit 0x1 tracks
 * whole-object changes reported by the avatar child, and 0x4 means a full refresh.
 */
package rs.fensaria.app.tatatu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rs.fensaria.app.tatatu.model.SuggestedPerson;

public class SuggestedItemBindingImpl extends SuggestedItemBinding {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at 0 contains the avatar include at 1, and the follow button,
        // found by id, sits at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"round_avatar_with_username_verified"},
            new int[] {1},
            new int[] {rs.fensaria.app.tatatu.R.layout.round_avatar_with_username_verified});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.btnFollow, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SuggestedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SuggestedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field is the avatar child, which is localFieldId 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (rs.fensaria.app.tatatu.databinding.RoundAvatarWithUsernameVerifiedBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit only; the avatar child is invalidated separately on the next
                // line.
                mDirtyFlags = 0x4L;
        }
        followerAvatar.invalidateAll();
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the person property id. A value of another type makes the cast throw
        // ClassCastException, and any other id returns false to signal the variable is not on this
        // layout.
        if (17 == variableId) {
            setPerson((SuggestedPerson) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPerson(@Nullable SuggestedPerson Person) {
        this.mPerson = Person;
        synchronized(this) {
            // Marks only the person bit. notifyPropertyChanged tells listeners of property 17
            // before the rebind is scheduled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        followerAvatar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFollowerAvatar((rs.fensaria.app.tatatu.databinding.RoundAvatarWithUsernameVerifiedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFollowerAvatar(rs.fensaria.app.tatatu.databinding.RoundAvatarWithUsernameVerifiedBinding FollowerAvatar, int fieldId) {
        // Only fieldId 0, a whole-object change, sets bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen in one locked step, so a setter running concurrently
            // cannot lose its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String personUsername = null;
        java.lang.String personName = null;
        rs.fensaria.app.tatatu.model.SuggestedPerson person = mPerson;

        // Mask 0x6 covers person or full refresh. For example, after setPerson the flags are 0x2,
        // and 0x2 & 0x6 = 2, so the values are read. A child-only change of 0x1 gives 0x1 & 0x6 =
        // 0 and skips them.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null person leaves both strings null, and those nulls are then passed on.
                if (person != null) {
                    // read person.username
                    personUsername = person.getUsername();
                    // read person.name
                    personName = person.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.followerAvatar.setName(personName);
            this.followerAvatar.setUsername(personUsername);
        }
        // Runs even when the person is unchanged, so the avatar's own pending bindings are always
        // flushed.
        executeBindingsOn(followerAvatar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): followerAvatar
        flag 1 (0x2L): person
        flag 2 (0x4L): null
    flag mapping end*/
}
