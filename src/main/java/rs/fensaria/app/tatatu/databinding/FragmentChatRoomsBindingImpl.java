/*
 * Wires the chat-rooms screen's view tree into typed fields and keeps one included search-box
 * binding in step with it. The static tables tell mapBindings which of 15 slots each view and the
 * included layout fill. The private constructor then hands those slots, cast, to the parent and
 * starts with a full invalidation. Dirty bits in mDirtyFlags are changed under this object's lock
 * by invalidateAll and by search-box change callbacks. They make hasPendingBindings true until
 * executeBindings clears them and runs the search box's own bindings.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentChatRoomsBindingImpl extends FragmentChatRoomsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: index 0 is the root layout, 2 is the included search box, and 1 and 3 to
        // 14 are views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The include sits under slot 0, the root, so its binding lands in bindings[2]; the name,
        // slot and layout arrays are parallel, one entry per include.
        sIncludes.setIncludes(0, new String[] {"chat_common_search_box"},
                new int[] {2}, new int[] {rs.fensaria.app.tatatu.R.layout.chat_common_search_box});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put ties a view id to the slot the constructor reads it from; the ids are taken
        // from two R classes as written.
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.toolbar, 1);
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.dividerone, 3);
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.messagesTxtView, 4);
        sViewsWithIds.put(com.tatatu.R.id.srl, 5);
        sViewsWithIds.put(com.tatatu.R.id.chatRoomsRV, 6);
        sViewsWithIds.put(com.tatatu.R.id.noChatContainer, 7);
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.noChatIcon, 8);
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.emptyChatMsgTxtView, 9);
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.startConversationChatMsgTxtView, 10);
        sViewsWithIds.put(com.tatatu.R.id.noResultsContainer, 11);
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.noSearchIcon, 12);
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.emptySearchMsgTxtView, 13);
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.makeSureTxtView, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentChatRoomsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled Object[15], which the private
        // constructor below unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentChatRoomsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, here only the search box as field 0.
        // Arguments follow the parent constructor's order, not slot order: for example, the last
        // argument, the toolbar, comes from slot 1.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (rs.fensaria.app.tatatu.databinding.ChatCommonSearchBoxBinding) bindings[2]
            , (rs.fensaria.app.tatatu.core.ui.BaseSwipeRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag after reading it leaves room for setRootTag to record this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with bit 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full refresh; the search box is invalidated separately because its
                // flags live in its own binding.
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
        // Checked outside the lock, so a pending change in the search box counts even when this
        // binding's own bits are zero.
        if (searchBox.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner as this one.
        searchBox.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the search box; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchBox((rs.fensaria.app.tatatu.databinding.ChatCommonSearchBoxBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchBox(rs.fensaria.app.tatatu.databinding.ChatCommonSearchBoxBinding ChatCommonSearchBox, int fieldId) {
        // Only field id 0 sets bit 0; returning true tells the caller a rebind is needed, while
        // other ids return false and leave the flags alone.
        switch (fieldId) {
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
            // Both bits are cleared without being read, since the only work in this pass is the
            // search box's.
            mDirtyFlags = 0;
        }
        // Runs the included binding's bindings as part of this binding's pass.
        executeBindingsOn(searchBox);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchBox
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing, since no variable fields exist here to hold
        // a value.
        boolean variableSet = true;
        return variableSet;
    }

}
