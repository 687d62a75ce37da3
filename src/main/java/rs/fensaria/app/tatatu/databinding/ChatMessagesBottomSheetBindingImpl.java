/*
 * Fills the bottom-sheet binding. It maps ten view ids to slots 1 to 10 of the array built by
 * mapBindings, keeps the root LinearLayout in slot 0, and passes every slot to the parent
 * constructor. It tracks no variables and no observables, so its rebind cycle only sets and clears
 * one dirty bit: invalidateAll marks the bit, hasPendingBindings reports it, and executeBindings
 * resets it without touching any view.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rs.fensaria.app.tatatu.R;

public class ChatMessagesBottomSheetBindingImpl extends ChatMessagesBottomSheetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the edit, forward, reply and delete groups in turn. The constructor's casts
        // index into these same numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clEdit, 1);
        sViewsWithIds.put(R.id.viewEdit, 2);
        sViewsWithIds.put(R.id.bottomSheetEdit, 3);
        sViewsWithIds.put(R.id.clForward, 4);
        sViewsWithIds.put(R.id.bottomSheetForward, 5);
        sViewsWithIds.put(R.id.clReply, 6);
        sViewsWithIds.put(R.id.bottomSheetReply, 7);
        sViewsWithIds.put(R.id.clDelete, 8);
        sViewsWithIds.put(R.id.viewDelete, 9);
        sViewsWithIds.put(R.id.bottomSheetDelete, 10);
    }

    public ChatMessagesBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 covers the root plus the ten id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ChatMessagesBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so the slots are read out of sequence.
        // For example, the delete text is slot 10 but is passed second, right after the root in
        // slot 0.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[2]
            );
        // bottomSheet is the root view here, so clearing its tag clears the root's tag before
        // setRootTag attaches this binding.
        this.bottomSheet.setTag(null);
        setRootTag(root);
        // Sets bit 0x1, so one rebind is pending after construction.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything, because this binding holds no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty and the local field count is 0, so no observable is registered and
        // the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bit is the only work, because no view takes a bound value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
