/*
 * Fills the chat call creation binding from its view tree and keeps the included search box
 * refreshing along with it. The static tables describe a 6-slot array: the search box is included
 * directly under the root at slot 2, and four view ids own slots 1, 3, 4 and 5. The private
 * constructor casts those slots into the base fields, clears the root's tag and invalidates
 * everything. From then on, a dirty-flag word drives invalidateAll, hasPendingBindings and
 * executeBindings, and each of them also acts on the search box.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentChatCallCreationBindingImpl extends FragmentChatCallCreationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Gives the search box the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        searchBox.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Every bit is set at the start, so the binding stays pending until its first executeBindings.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // Slot 0, the root, is the include's parent, and the search box binding is placed at slot
        // 2.
        sIncludes.setIncludes(0
            , new String[] {"common_search_box"}
            , new int[] {2}
            , new int[] {rs.fensaria.app.tatatu.R.layout.common_search_box});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.toolbar, 1);
        sViewsWithIds.put(com.tatatu.R.id.srl, 3);
        sViewsWithIds.put(com.tatatu.R.id.chatRoomsRV, 4);
        sViewsWithIds.put(com.tatatu.R.id.noResult, 5);
    }

    public FragmentChatCallCreationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings visits the tree under root and returns a 6-slot array that matches the
        // tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentChatCallCreationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot lines up with one base constructor parameter; chatRoomsRV's id maps to slot 4,
        // which is passed first. The 1 is the one observed field, the search box.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (rs.fensaria.app.tatatu.databinding.CommonSearchBoxBinding) bindings[2]
            , (rs.fensaria.app.tatatu.core.ui.BaseSwipeRefreshLayout) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that marked the root for mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 asks for a full rebind; if a search box change later ORs in 0x1, the word
                // reads 0x3.
                mDirtyFlags = 0x2L;
        }
        searchBox.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the search box counts as pending here.
        if (searchBox.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted as set, and no variable is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the search box registered in the base constructor; other ids
                // report no change.
                return onChangeSearchBox((rs.fensaria.app.tatatu.databinding.CommonSearchBoxBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchBox(rs.fensaria.app.tatatu.databinding.CommonSearchBoxBinding SearchBox, int fieldId) {
        switch (fieldId) {
            // 0 means any property of the included binding changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset first so that a change fired while the search box rebinds sets 0x1 again
            // instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(searchBox);
    }
}
