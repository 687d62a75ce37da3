/*
 * Connects the message box of the new-message layout to a ChatMessagesViewModel in both
 * directions. Three dirty bits drive the cycle: 0x1 when the model's message observable fires, 0x2
 * when setViewModel swaps the model, and 0x4 on a full invalidation. executeBindings snapshots and
 * clears these bits, re-reads the observable, re-registers it in local slot 0 and writes its value
 * into the box. A text watcher, installed only on a full invalidation, runs an inverse listener
 * that copies typed text back into the same observable, which closes the loop. The dirty bits are
 * read and written only while holding the binding's own lock.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rs.fensaria.app.tatatu.R;

public class ChatNewMessageBindingImpl extends ChatNewMessageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 6 come from this table. Slot 0 is the root and slot 1, which has no id entry
        // here, holds messageBox.
        sViewsWithIds.put(R.id.clWriteMessage, 2);
        sViewsWithIds.put(com.tatatu.R.id.btnActionCamera, 3);
        sViewsWithIds.put(com.tatatu.R.id.btnActionGallery, 4);
        sViewsWithIds.put(R.id.btnActionRecordAudio, 5);
        sViewsWithIds.put(com.tatatu.R.id.btnSend, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundRoot;
    // Pushes text typed into the message box back into viewModel.messageObservable
    private androidx.databinding.InverseBindingListener messageBoxandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the box's current text as a String each time the text changes.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(messageBox);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.messageObservable != null
            boolean viewModelMessageObservableJavaLangObjectNull = false;
            // viewModel.messageObservable
            androidx.databinding.ObservableField<java.lang.String> viewModelMessageObservable = null;
            // viewModel
            rs.fensaria.app.tatatu.feature.chat.view.viewModel.ChatMessagesViewModel viewModel = mViewModel;

            // These null checks turn an edit made with no view model, or with no observable, into
            // a no-op. The text stays in the box but is not stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelMessageObservable = viewModel.getMessageObservable();

                viewModelMessageObservableJavaLangObjectNull = (viewModelMessageObservable) != (null);
                if (viewModelMessageObservableJavaLangObjectNull) {
                    // When the value changes, the observable notifies this binding's registration
                    // in slot 0. That sets bit 0x1 and leads to a rebind that writes the value
                    // back into the box.
                    viewModelMessageObservable.set(callbackArg_0);
                }
            }
        }
    };

    public ChatNewMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots: the root at 0, messageBox at 1 and the five id-mapped views at 2
        // to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ChatNewMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves registration slot 0 for the view model's message
        // observable.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            );
        this.boundRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundRoot.setTag(null);
        // Clears the message box's tag as well as the root's, before setRootTag attaches this
        // binding to the root.
        this.messageBox.setTag(null);
        setRootTag(root);
        // Sets 0x4, so the first executeBindings both fills in the text and installs the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only bit that also installs the watcher in executeBindings. Bits
                // 0x1 and 0x2 refresh the text only.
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
        // Id 26 is the view model, and any other id returns false with nothing stored.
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
        synchronized(this) {
            // Bit 0x2 records a swapped model. It makes the next pass re-read and re-register the
            // observable.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that property 26 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the message observable registered in executeBindings. No other local id
        // is tracked.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessageObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessageObservable(androidx.databinding.ObservableField<java.lang.String> ViewModelMessageObservable, int fieldId) {
        // Only fieldId 0 marks the text dirty. A notification with any other property id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class the change matters, so it schedules a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking a snapshot and clearing it under the lock means bits set during this pass are not
        // lost; they cause another pass instead.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.messageObservable
        androidx.databinding.ObservableField<java.lang.String> viewModelMessageObservable = null;
        // viewModel.messageObservable.get()
        java.lang.String viewModelMessageObservableGet = null;
        // viewModel
        rs.fensaria.app.tatatu.feature.chat.view.viewModel.ChatMessagesViewModel viewModel = mViewModel;

        // Any of the three bits re-reads the observable. For example, after setViewModel(vm) the
        // flags are 0x2: 0x2 & 0x7 is nonzero, so the box gets vm's text, while 0x2 & 0x4 is zero,
        // so the watcher is not added again.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.messageObservable
                    viewModelMessageObservable = viewModel.getMessageObservable();
                }
                // Moves registration slot 0 to the current observable. With no view model or no
                // observable this passes null, and the old observable is no longer watched.
                updateRegistration(0, viewModelMessageObservable);

                // read viewModel.messageObservable.get()
                viewModelMessageObservableGet = (viewModelMessageObservable != null) ? viewModelMessageObservable.get() : null;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Writes the observable's value into the box, or null when there is no view model or
            // observable.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageBox, viewModelMessageObservableGet);
        }
        // Only the full invalidation, from the constructor or from invalidateAll, installs the
        // watcher that feeds edits through messageBoxandroidTextAttrChanged.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.messageBox, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, messageBoxandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
