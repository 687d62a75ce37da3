/*
 * Writes name into tvLabel and username into userNameTextView; the other views are only looked up.
 * Each setter stores its value, ORs its bit into mDirtyFlags under the lock, notifies and requests
 * a rebind. executeBindings then clears the bits and pushes both strings through
 * TextViewBindingAdapter.setText. The root LinearLayout is kept privately as mboundView0 instead
 * of in a public field.
 */
package rs.fensaria.app.tatatu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CommonRoundAvatarWithUsernameBindingImpl extends CommonRoundAvatarWithUsernameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids for slots 3 to 7; slots 0 to 2 are the root and the two text views with bound
        // values, whose tags the constructor clears.
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.roundAvatarImageView, 3);
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.roundAvatarCelebrityImageView, 4);
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.userNameContainer, 5);
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.ivSuggestedVerified, 6);
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.followerTTUBalanceTextView, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CommonRoundAvatarWithUsernameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root, the two bound text views and the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CommonRoundAvatarWithUsernameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // The root is reached only through this private field; the base class has no public field
        // for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLabel.setTag(null);
        this.userNameTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit that stands for no variable; the mask 0x7 in executeBindings
                // includes it, so a full invalidate rewrites both texts.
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
        // 15 and 24 match the ids these setters pass to notifyPropertyChanged; any other id is
        // refused with false.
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
            // Name marks 0x1 and username marks 0x2, but both texts share one mask, so either bit
            // makes the next pass rewrite both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setUsername(@Nullable java.lang.String Username) {
        this.mUsername = Username;
        synchronized(this) {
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
            // The flags are taken and zeroed while locked, so a setter called during the pass sets
            // its bit again and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        java.lang.String username = mUsername;
        // Example: setUsername alone leaves 0x2, and 0x2 & 0x7 is nonzero, so tvLabel is rewritten
        // with the unchanged name as well. A null name or username is passed on to setText as it
        // is.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameTextView, username);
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
