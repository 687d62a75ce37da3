/*
 * Concrete binding for the chat user-search screen, with no include and no bound expressions.
 * mapBindings fills fourteen slots, with the root layout at 0 and the id-marked views at 1 to 13,
 * and the private constructor passes them, cast, to the parent. Its one dirty bit is set by
 * invalidateAll, including the call in the constructor, and cleared by executeBindings, which has
 * no other work. hasPendingBindings is true only between those two calls.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentChatUserSearchBindingImpl extends FragmentChatUserSearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets null and skips include handling.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the indices the constructor reads; for example, backArrow
        // is put at 3 and read as bindings[3].
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.appBar, 1);
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.toolbar, 2);
        sViewsWithIds.put(com.tatatu.R.id.backArrow, 3);
        sViewsWithIds.put(com.tatatu.R.id.tvTitle, 4);
        sViewsWithIds.put(com.tatatu.R.id.tvNext, 5);
        sViewsWithIds.put(com.tatatu.R.id.srl, 6);
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.tvNewGroup, 7);
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.tvNewGroupTitle, 8);
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.rvNewGroup, 9);
        sViewsWithIds.put(com.tatatu.R.id.searchLabelEditText, 10);
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.userListLabel, 11);
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.userList, 12);
        sViewsWithIds.put(com.tatatu.R.id.noResultsFoundTextView, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentChatUserSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen is one root slot plus the thirteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentChatUserSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange never reports a change.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (rs.fensaria.app.tatatu.core.ui.BaseSwipeRefreshLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[5]
            , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag frees it for setRootTag, which records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit so the first scheduled pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, nothing outside can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any id as set without storing it, since no variable fields exist here.
        boolean variableSet = true;
        return variableSet;
    }

}
