/*
 * Connects one chat room row layout to ItemChatRoomBinding. Thirteen ids are mapped to slots 1 to
 * 13 and the SwipeRevealLayout root takes slot 0. The constructor passes all fourteen slots, cast
 * to their types, in the superclass's parameter order, which differs from the slot order. The root
 * is kept in no private field here; it is reached through the inherited swrDrag field. The dirty
 * flag, guarded by the lock on this, only tracks whether the empty initial bind is still pending.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rs.fensaria.app.tatatu.R;

/**
 * Finds the views of one chat room's row by id; the row (a SwipeRevealLayout) is the root. No variables.
 */
public class ItemChatRoomBindingImpl extends ItemChatRoomBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.inSwipe, 1);
        sViewsWithIds.put(R.id.itemContainer, 2);
        sViewsWithIds.put(R.id.picturePlusIndicator, 3);
        sViewsWithIds.put(R.id.imageView4, 4);
        sViewsWithIds.put(R.id.chatRoomName, 5);
        sViewsWithIds.put(R.id.chatText, 6);
        sViewsWithIds.put(R.id.chatLastSeen, 7);
        sViewsWithIds.put(R.id.toReadCount, 8);
        sViewsWithIds.put(R.id.tvReadCount, 9);
        sViewsWithIds.put(R.id.ivPin, 10);
        sViewsWithIds.put(R.id.ivSoundOff, 11);
        sViewsWithIds.put(R.id.checkbox, 12);
        sViewsWithIds.put(R.id.tvChatEarning, 13);
    }
    // views

    public ItemChatRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root at 0 plus thirteen ids, the highest being tvChatEarning at 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemChatRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameters, not the slot numbers. For example,
        // chatLastSeen at slot 7 comes first, and the root at slot 0 is the eleventh argument.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (View) bindings[3]
            , (com.chauthai.swipereveallayout.SwipeRevealLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            );
        // swrDrag holds the root from bindings[0]. Its tag is cleared once mapping is done, and
        // setRootTag then stores this binding on the root.
        this.swrDrag.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the single flag, used for a full rebind; it replaces the all-ones
                // initial value.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // the layout declares no variables
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
