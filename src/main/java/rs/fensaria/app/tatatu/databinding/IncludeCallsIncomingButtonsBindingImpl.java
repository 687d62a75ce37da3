/*
 * Concrete binding for include_calls_incoming_buttons that copies five LiveData<Integer> values of
 * CallViewModel onto the visibility of two button images, two labels and a Group, and sends both
 * button clicks to the model. Pending work is tracked in the bit mask mDirtyFlags. setData,
 * LiveData changes reported through onFieldChange, and invalidateAll each set bits and request a
 * rebind. executeBindings later takes and clears the mask under the lock and touches only the
 * views whose bits are set. The click listeners are built once in the constructor and installed on
 * the first full pass, and each click reads mData when it happens.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rs.fensaria.app.tatatu.R;
import rs.fensaria.app.tatatu.generated.callback.OnClickListener;

public class IncludeCallsIncomingButtonsBindingImpl extends IncludeCallsIncomingButtonsBinding implements rs.fensaria.app.tatatu.generated.callback.OnClickListener.Listener {

  /**
   * No nested included layouts, so mapBindings has nothing to resolve beyond plain views.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Views with no expressions are mapped by id to slots 6 to 8 so mapBindings still finds the
    // three Guidelines; slots 0 to 5 hold the root and the views that carry bindings.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.incoming_decline_guideline, 6);
    sViewsWithIds.put(R.id.incoming_accept_guideline, 7);
    sViewsWithIds.put(R.id.incoming_bottom_guideline, 8);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  private final View.OnClickListener mCallback13;
  private final View.OnClickListener mCallback12;

  public IncludeCallsIncomingButtonsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 slots: slot 0 is the root ConstraintLayout, slots 1 to 5 are the bound views, and slots 6
    // to 8 are the Guidelines.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private IncludeCallsIncomingButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 5 gives one observer slot for each LiveData that executeBindings registers with ids 0 to 4.
    // The slot order is not the parameter order: bindings[3] is the decline image and bindings[2]
    // the decline text.
    super(bindingComponent, root, 5
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (androidx.constraintlayout.widget.Group) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[4]
        , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[2]
        );
    // Clears the tags that located these views, then setRootTag stores this binding on the root so
    // it can be looked up from the view.
    this.imgIncomingAcceptCall.setTag(null);
    this.imgIncomingDeclineCall.setTag(null);
    this.incomingBottomGroup.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.txtCallIncomingAccept.setTag(null);
    this.txtCallIncomingDecline.setTag(null);
    setRootTag(root);
    // listeners
    mCallback13 = new OnClickListener(this, 2);
    mCallback12 = new OnClickListener(this, 1);
    // Makes the first executeBindings pass install the listeners and read all five values.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment is enough because 0x40 lies in every mask tested in executeBindings, so
        // every view is refreshed anyway.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Returns true from construction until the first executeBindings pass clears the mask.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 5 is the id of the "data" variable
    if (5 == variableId) {
      setData((rs.fensaria.app.tatatu.feature.voiceVideoCalls.view.CallViewModel) variable);
    }
    else {
      // Any other id is not a variable of this layout; returning false lets the caller know the
      // value was ignored.
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable rs.fensaria.app.tatatu.feature.voiceVideoCalls.view.CallViewModel Data) {
    this.mData = Data;
    synchronized(this) {
        // 0x20 is part of the masks 0x61, 0x62, 0x64, 0x68 and 0x70, so a new model makes all five
        // LiveData be fetched again and re-registered.
        mDirtyFlags |= 0x20L;
    }
    // Notifies observers of this binding that property 5 (data) changed, then schedules
    // executeBindings.
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the id passed to updateLiveDataRegistration. Returning true marks that field
    // dirty and causes a rebind, and an unknown id returns false, so nothing happens.
    switch (localFieldId) {
      case 0 :
        return onChangeDataIncomingDeclineCallImageButton((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
      case 1 :
        return onChangeDataCallIncomingBottom((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
      case 2 :
        return onChangeDataCallIncomingDeclineText((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
      case 3 :
        return onChangeDataIncomingAcceptCallImageButton((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
      case 4 :
        return onChangeDataCallIncomingAcceptText((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDataIncomingDeclineCallImageButton(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataIncomingDeclineCallImageButton, int fieldId) {
    // A LiveData change arrives with fieldId 0; any other fieldId is ignored, and the same pattern
    // holds for the four handlers below.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDataCallIncomingBottom(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataCallIncomingBottom, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDataCallIncomingDeclineText(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataCallIncomingDeclineText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDataIncomingAcceptCallImageButton(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataIncomingAcceptCallImageButton, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDataCallIncomingAcceptText(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataCallIncomingAcceptText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The mask is read and cleared as one step under the lock, so a change that arrives during
    // this pass sets a fresh bit and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The defaults of 0 stay when data, a LiveData, or its value is null, because safeUnbox maps
    // null to 0. The view then gets visibility 0, which is View.VISIBLE.
    int dataIncomingDeclineCallImageButtonGetValue = 0;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> dataCallIncomingBottom = null;
    int dataCallIncomingDeclineTextGetValue = 0;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> dataCallIncomingDeclineText = null;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> dataIncomingDeclineCallImageButton = null;
    rs.fensaria.app.tatatu.feature.voiceVideoCalls.view.CallViewModel data = mData;
    int dataIncomingAcceptCallImageButtonGetValue = 0;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> dataIncomingAcceptCallImageButton = null;
    int dataCallIncomingAcceptTextGetValue = 0;
    int dataCallIncomingBottomGetValue = 0;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> dataCallIncomingAcceptText = null;

    // 0x7f is every flag; with none set, no value is read.
    if ((dirtyFlags & 0x7fL) != 0) {


        // 0x61 is this value's own bit 0x1 plus 0x20 (new model) plus 0x40 (full refresh). For
        // example, after setData only 0x20 is set, 0x61 & 0x20 is nonzero, and the value is
        // fetched again.
        if ((dirtyFlags & 0x61L) != 0) {

                if (data != null) {
                    // read data.incomingDeclineCallImageButton
                    dataIncomingDeclineCallImageButton = data.getIncomingDeclineCallImageButton();
                }
                // Moves the slot-0 observer to the current LiveData, or drops it when null, so
                // later setValue calls reach onFieldChange with id 0.
                updateLiveDataRegistration(0, dataIncomingDeclineCallImageButton);


                if (dataIncomingDeclineCallImageButton != null) {
                    // read data.incomingDeclineCallImageButton.getValue()
                    dataIncomingDeclineCallImageButtonGetValue = ViewDataBinding.safeUnbox(dataIncomingDeclineCallImageButton.getValue());
                }
        }
        // Same steps for callIncomingBottom, with mask 0x62 and observer slot 1.
        if ((dirtyFlags & 0x62L) != 0) {

                if (data != null) {
                    // read data.callIncomingBottom
                    dataCallIncomingBottom = data.getCallIncomingBottom();
                }
                updateLiveDataRegistration(1, dataCallIncomingBottom);


                if (dataCallIncomingBottom != null) {
                    // read data.callIncomingBottom.getValue()
                    dataCallIncomingBottomGetValue = ViewDataBinding.safeUnbox(dataCallIncomingBottom.getValue());
                }
        }
        // Same steps for callIncomingDeclineText, with mask 0x64 and slot 2.
        if ((dirtyFlags & 0x64L) != 0) {

                if (data != null) {
                    // read data.callIncomingDeclineText
                    dataCallIncomingDeclineText = data.getCallIncomingDeclineText();
                }
                updateLiveDataRegistration(2, dataCallIncomingDeclineText);


                if (dataCallIncomingDeclineText != null) {
                    // read data.callIncomingDeclineText.getValue()
                    dataCallIncomingDeclineTextGetValue = ViewDataBinding.safeUnbox(dataCallIncomingDeclineText.getValue());
                }
        }
        // Same steps for incomingAcceptCallImageButton, with mask 0x68 and slot 3.
        if ((dirtyFlags & 0x68L) != 0) {

                if (data != null) {
                    // read data.incomingAcceptCallImageButton
                    dataIncomingAcceptCallImageButton = data.getIncomingAcceptCallImageButton();
                }
                updateLiveDataRegistration(3, dataIncomingAcceptCallImageButton);


                if (dataIncomingAcceptCallImageButton != null) {
                    // read data.incomingAcceptCallImageButton.getValue()
                    dataIncomingAcceptCallImageButtonGetValue = ViewDataBinding.safeUnbox(dataIncomingAcceptCallImageButton.getValue());
                }
        }
        // Same steps for callIncomingAcceptText, with mask 0x70 and slot 4.
        if ((dirtyFlags & 0x70L) != 0) {

                if (data != null) {
                    // read data.callIncomingAcceptText
                    dataCallIncomingAcceptText = data.getCallIncomingAcceptText();
                }
                updateLiveDataRegistration(4, dataCallIncomingAcceptText);


                if (dataCallIncomingAcceptText != null) {
                    // read data.callIncomingAcceptText.getValue()
                    dataCallIncomingAcceptTextGetValue = ViewDataBinding.safeUnbox(dataCallIncomingAcceptText.getValue());
                }
        }
    }
    // Listeners are set only on a full refresh; a new model needs no new listener because each
    // click reads mData itself.
    if ((dirtyFlags & 0x40L) != 0) {

        this.imgIncomingAcceptCall.setOnClickListener(mCallback12);
        this.imgIncomingDeclineCall.setOnClickListener(mCallback13);
    }
    if ((dirtyFlags & 0x68L) != 0) {

        // The integer goes straight to setVisibility, so the LiveData must hold View.VISIBLE,
        // INVISIBLE or GONE.
        this.imgIncomingAcceptCall.setVisibility(dataIncomingAcceptCallImageButtonGetValue);
    }
    if ((dirtyFlags & 0x61L) != 0) {

        this.imgIncomingDeclineCall.setVisibility(dataIncomingDeclineCallImageButtonGetValue);
    }
    if ((dirtyFlags & 0x62L) != 0) {

        // Visibility set on a ConstraintLayout Group applies to every view the group references.
        this.incomingBottomGroup.setVisibility(dataCallIncomingBottomGetValue);
    }
    if ((dirtyFlags & 0x70L) != 0) {

        this.txtCallIncomingAccept.setVisibility(dataCallIncomingAcceptTextGetValue);
    }
    if ((dirtyFlags & 0x64L) != 0) {

        this.txtCallIncomingDecline.setVisibility(dataCallIncomingDeclineTextGetValue);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // Both buttons call the same data.onClick with the clicked view, so the model has to tell
    // accept from decline by that view. When data is null the click is dropped.
    switch(sourceId) {
      case 2: {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        rs.fensaria.app.tatatu.feature.voiceVideoCalls.view.CallViewModel data = mData;


        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {


            data.onClick(callbackArg_0);
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        rs.fensaria.app.tatatu.feature.voiceVideoCalls.view.CallViewModel data = mData;


        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {


            data.onClick(callbackArg_0);
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data.incomingDeclineCallImageButton
      flag 1 (0x2L): data.callIncomingBottom
      flag 2 (0x4L): data.callIncomingDeclineText
      flag 3 (0x8L): data.incomingAcceptCallImageButton
      flag 4 (0x10L): data.callIncomingAcceptText
      flag 5 (0x20L): data
      flag 6 (0x40L): null
    flag mapping end*/
}
