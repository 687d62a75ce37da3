/*
 * Builds the tag row binding and keeps the included avatar binding in step with the bound
 * PostMediaItemTag. setData records a change in mDirtyFlags and requests a rebind. executeBindings
 * snapshots and clears the bits under the lock, and copies the tag's name and user name into the
 * nested binding when the data bit or the full-invalidate bit is set. It then always runs the
 * nested binding's own pass. Changes reported by the nested binding arrive through onFieldChange
 * as local field 0 and set their own bit. invalidateAll and setLifecycleOwner are forwarded to the
 * nested binding.
 */
package rs.fensaria.app.tatatu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PeopleTagChildBindingImpl extends PeopleTagChildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the three binding slots. The include entry says the view in slot 0, the root,
        // holds the common_round_avatar_with_username layout, which is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"common_round_avatar_with_username"},
            new int[] {1},
            new int[] {rs.fensaria.app.tatatu.R.layout.common_round_avatar_with_username});
        sViewsWithIds = new SparseIntArray();
        // Slot 2 is the only id-based view; slot 1 is filled by the include and slot 0 by the
        // root.
        sViewsWithIds.put(com.tatatu.R.id.img_video_tag_close, 2);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public PeopleTagChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PeopleTagChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed field, used for the nested
        // binding.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (rs.fensaria.app.tatatu.databinding.CommonRoundAvatarWithUsernameBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-invalidate bit; setting it makes the next executeBindings
                // pass on the data even if setData never ran.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the nested binding too, so its own views refresh on the next pass.
        userInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if the nested binding still has some, even when this binding's own
        // bits are clear.
        if (userInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @SuppressWarnings("SuspiciousMethodCalls")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 5; any other id returns false.
        if (5 == variableId) {
            setData((rs.fensaria.app.tatatu.model.PostMediaItemTag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable rs.fensaria.app.tatatu.model.PostMediaItemTag Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 marks the data as changed; executeBindings tests it through the 0x6 mask.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property id 5, the same id that setVariable routes here.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the nested binding's lifecycle owner equal to this one.
        userInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the nested binding; any other field id reports no change.
                return onChangeUserInfo((rs.fensaria.app.tatatu.databinding.CommonRoundAvatarWithUsernameBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserInfo(rs.fensaria.app.tatatu.databinding.CommonRoundAvatarWithUsernameBinding UserInfo, int fieldId) {
        // 0 is the id for a change of the whole binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 alone does not pass the 0x6 mask in executeBindings, so only
                    // executeBindingsOn(userInfo) does work for it.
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
            // Copying and clearing under the lock means a setData that arrives during the pass
            // sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        rs.fensaria.app.tatatu.model.PostMediaItemTag data = mData;
        java.lang.String dataUserName = null;
        java.lang.String dataName = null;

        // For example, flags of 0x2 after setData give 0x2 & 0x6 = 2, so the values are read;
        // flags of 0x1 alone give 0, so they are skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null tag leaves both strings null, and those nulls are still written to the
                // nested binding.
                if (data != null) {
                    dataUserName = data.getUserName();
                    dataName = data.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.userInfo.setName(dataName);
            this.userInfo.setUsername(dataUserName);
        }
        // Runs the nested binding's pass every time, whatever bits were set here.
        executeBindingsOn(userInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
