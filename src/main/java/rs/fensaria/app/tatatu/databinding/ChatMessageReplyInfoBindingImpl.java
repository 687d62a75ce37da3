/*
 * Fills the abstract reply-info binding. A static table maps three view ids to slots 1 to 3 of the
 * array built by mapBindings, the root ConstraintLayout sits in slot 0, and the constructor passes
 * those slots to the parent's fields. Its rebind cycle is minimal: invalidateAll sets one bit and
 * asks for a rebind, hasPendingBindings reports that bit, and executeBindings only clears it and
 * writes nothing to the views. setViewModel only stores the reference, so changing the model sets
 * no bit and requests no rebind.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rs.fensaria.app.tatatu.R;

public class ChatMessageReplyInfoBindingImpl extends ChatMessageReplyInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivReplay, 1);
        sViewsWithIds.put(com.tatatu.R.id.tvUserName, 2);
        sViewsWithIds.put(com.tatatu.R.id.tvText, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRoot;

    public ChatMessageReplyInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the array to hold the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChatMessageReplyInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must match sViewsWithIds: slot 1 is the image, 3 is the text and 2 is the
        // user name. The parent's parameter order differs from this slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[2]
            );
        this.boundRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared after the lookup, then setRootTag attaches this binding to the
        // root view.
        this.boundRoot.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 set, so hasPendingBindings returns true until the first executeBindings
        // clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only variable id 26 is accepted, and it is stored as the view model. Any other id stores
        // nothing and returns false.
        if (26 == variableId) {
            setViewModel((rs.fensaria.app.tatatu.feature.chat.view.viewModel.ChatMessagesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable rs.fensaria.app.tatatu.feature.chat.view.viewModel.ChatMessagesViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the pending bit under the same lock that invalidateAll uses. No view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
