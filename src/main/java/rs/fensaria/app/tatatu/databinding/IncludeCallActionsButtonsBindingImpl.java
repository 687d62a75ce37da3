/*
 * Keeps the four call action buttons in step with a CallViewModel. setData stores the model and
 * marks it dirty. executeBindings then reads the LiveData properties that depend on the dirty
 * bits, registers an observer on each in a numbered slot, and applies visibility, the mute icon
 * and two adapters from CallsBindingAdapterKt. When an observed LiveData emits, onFieldChange maps
 * its slot to one dirty bit, so the next pass redoes only the views that depend on it. Taps on all
 * four buttons go through _internalCallbackOnClick to the model's onClick. Dirty bits are read and
 * written under the object's lock.
 */
package rs.fensaria.app.tatatu.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import rs.fensaria.app.tatatu.R;
import rs.fensaria.app.tatatu.feature.voiceVideoCalls.VoiceVideoCallType;
import rs.fensaria.app.tatatu.feature.voiceVideoCalls.view.CallViewModel;
import rs.fensaria.app.tatatu.feature.voiceVideoCalls.view.CallsBindingAdapterKt;

public class IncludeCallActionsButtonsBindingImpl extends IncludeCallActionsButtonsBinding implements rs.fensaria.app.tatatu.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the two guidelines are found by id, in slots 5 and 6. The root and the four image
        // views, in slots 0 to 4, are found through the layout's binding tags, which the
        // constructor clears after lookup.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.call_started_bottom_guideline, 5);
        sViewsWithIds.put(R.id.call_started_decline_guideline, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * There is one listener per button, each created with the source id that
     * _internalCallbackOnClick switches on: mCallback33 is 1 (decline), mCallback34 is 2 (video),
     * mCallback35 is 3 (speaker/camera) and mCallback36 is 4 (mute).
     */
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback34;

    public IncludeCallActionsButtonsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's 7 views into the bindings array before the private constructor
        // unpacks them into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IncludeCallActionsButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves 9 observer slots, matching the LiveData slots 0 to 8 used by
        // updateLiveDataRegistration and onFieldChange. The array indices choose the view for each
        // field; for example, bindings[4] becomes the mute button.
        super(bindingComponent, root, 9
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        // Clears the lookup tags the four buttons carried so that mapBindings could find them.
        this.imgCallStartedDeclineCall.setTag(null);
        this.imgCallStartedMuteCall.setTag(null);
        this.imgCallStartedVideoCall.setTag(null);
        this.imgSpeakerCameraCall.setTag(null);
        // The root ConstraintLayout sits in slot 0 and is kept privately because no public field
        // refers to it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The listeners are created once and refer to this binding rather than to a model, so a
        // tap acts on whatever model mData holds at that moment.
        mCallback35 = new rs.fensaria.app.tatatu.generated.callback.OnClickListener(this, 3);
        mCallback33 = new rs.fensaria.app.tatatu.generated.callback.OnClickListener(this, 1);
        mCallback36 = new rs.fensaria.app.tatatu.generated.callback.OnClickListener(this, 4);
        mCallback34 = new rs.fensaria.app.tatatu.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x400 so the first pass attaches the click listeners and reads every property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x400 instead of OR-ing. Every mask tested in
                // executeBindings includes 0x400, so the next pass redoes every view and
                // reattaches the listeners.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until executeBindings clears the flags, including the time before the
            // first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 5 is accepted, and any other id returns false. A value of another type under id
        // 5 fails the cast in setData's call.
        if (5 == variableId) {
            setData((rs.fensaria.app.tatatu.feature.voiceVideoCalls.view.CallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable rs.fensaria.app.tatatu.feature.voiceVideoCalls.view.CallViewModel Data) {
        // The field is assigned outside the lock; the pass reads mData only when it runs, so the
        // latest model wins.
        this.mData = Data;
        synchronized(this) {
            // Bit 0x200 is in every property mask. A new model therefore makes the next pass
            // re-read and re-register all nine LiveData, which replaces the observers held on the
            // old model's LiveData.
            mDirtyFlags |= 0x200L;
        }
        // Uses the same id 5 that setVariable accepts, so listeners on this binding's properties
        // learn of the model change.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings. Each
        // case casts the object to the LiveData type kept in that slot and sets dirty bit 1 <<
        // slot; for example, slot 3 (isMute) sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeDataSpeaker((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDataSpeakerCameraVisible((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeDataMiceVisible((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeDataIsMute((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeDataVideoClick((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeDataStartedDeclineCall((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeDataVideoVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeDataCameraSwitchIcon((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeDataCallType((androidx.lifecycle.MutableLiveData<rs.fensaria.app.tatatu.feature.voiceVideoCalls.VoiceVideoCallType>) object, fieldId);
        }
        // An unknown slot marks nothing and returns false, so no rebind follows.
        return false;
    }
    private boolean onChangeDataSpeaker(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Data, int fieldId) {
        // Only field id 0, the id a LiveData change reports, sets the bit. Returning true asks the
        // base class to schedule a rebind. The eight handlers below follow the same pattern with
        // their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataSpeakerCameraVisible(androidx.lifecycle.MutableLiveData<java.lang.Integer> Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataMiceVisible(androidx.lifecycle.MutableLiveData<java.lang.Integer> Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsMute(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataVideoClick(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataStartedDeclineCall(androidx.lifecycle.MutableLiveData<java.lang.Integer> Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataVideoVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataCameraSwitchIcon(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataCallType(androidx.lifecycle.MutableLiveData<rs.fensaria.app.tatatu.feature.voiceVideoCalls.VoiceVideoCallType> Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CallViewModel data = mData;
        // These defaults apply when the model or a LiveData value is null: false, 0 or a null
        // reference. safeUnbox maps a null to the same false or 0, and visibility 0 equals
        // View.VISIBLE, so a missing value leaves the button shown.
        boolean androidxDatabindingViewDataBindingSafeUnboxDataSpeakerValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataCameraSwitchIconValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxDataSpeakerCameraVisibleValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxDataMiceVisibleValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxDataStartedDeclineCallValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxDataVideoVisibilityValue = 0;
        Drawable dataUDrawableDataIsMuteValueDrawableIcMuteRestedActiveDatabindingBackClosureIcMuteRestedGetDrawablImgCallStartedMuteCallContextDataIsMuteValueDrawableIcMuteRestedActiveDatabindingBackClosureIcMuteRestedGetDrawablImgCallStartedMuteCallContextDataUDrawable = null;
        java.lang.Boolean dataVideoClickValue = null;
        VoiceVideoCallType dataCallTypeValue = null;

        // 0x7ff covers bits 0 to 10, so this whole block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // Mask 0x781 is speaker, cameraSwitchIcon, callType, data and the full-invalidate bit.
            // For example, if only cameraSwitchIcon emits, dirtyFlags is 0x80 and 0x80 & 0x781 is
            // nonzero, so both booleans are re-read and speakerCamera runs again below.
            if ((dirtyFlags & 0x781L) != 0) {
                MutableLiveData<java.lang.Boolean> dataSpeaker = null;
                MutableLiveData<java.lang.Boolean> dataCameraSwitchIcon = null;
                if (data != null) {
                    // read data.speaker
                    dataSpeaker = data.getSpeaker();
                    // read data.cameraSwitchIcon
                    dataCameraSwitchIcon = data.getCameraSwitchIcon();
                }
                // Registering a null LiveData removes any earlier observer in that slot, so a null
                // model stops updates from the previous model.
                updateLiveDataRegistration(0, dataSpeaker);
                updateLiveDataRegistration(7, dataCameraSwitchIcon);

                // read safeUnbox(data.speaker.getValue())
                androidxDatabindingViewDataBindingSafeUnboxDataSpeakerValue = ViewDataBinding.safeUnbox(dataSpeaker != null ? dataSpeaker.getValue() : null);
                // read safeUnbox(data.cameraSwitchIcon.getValue())
                androidxDatabindingViewDataBindingSafeUnboxDataCameraSwitchIconValue = ViewDataBinding.safeUnbox(dataCameraSwitchIcon != null ? dataCameraSwitchIcon.getValue() : null);
            }
            // Each single-property block below uses its own bit plus 0x600 (a new model and the
            // full-invalidate bit); for example, 0x602 is used for speakerCameraVisible.
            if ((dirtyFlags & 0x602L) != 0) {
                MutableLiveData<java.lang.Integer> dataSpeakerCameraVisible = null;
                if (data != null) {
                    // read data.speakerCameraVisible
                    dataSpeakerCameraVisible = data.getSpeakerCameraVisible();
                }
                updateLiveDataRegistration(1, dataSpeakerCameraVisible);

                // read safeUnbox(data.speakerCameraVisible.getValue())
                androidxDatabindingViewDataBindingSafeUnboxDataSpeakerCameraVisibleValue = ViewDataBinding.safeUnbox(dataSpeakerCameraVisible != null ? dataSpeakerCameraVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x604L) != 0) {
                MutableLiveData<java.lang.Integer> dataMiceVisible = null;
                if (data != null) {
                    // read data.miceVisible
                    dataMiceVisible = data.getMiceVisible();
                }
                updateLiveDataRegistration(2, dataMiceVisible);

                // read safeUnbox(data.miceVisible.getValue())
                androidxDatabindingViewDataBindingSafeUnboxDataMiceVisibleValue = ViewDataBinding.safeUnbox(dataMiceVisible != null ? dataMiceVisible.getValue() : null);
            }
            // A null or unset isMute value unboxes to false and selects ic_mute_rested. Either
            // drawable is loaded through the mute button's own context.
            if ((dirtyFlags & 0x608L) != 0) {
                MutableLiveData<java.lang.Boolean> dataIsMute = null;
                if (data != null) {
                    // read data.isMute()
                    dataIsMute = data.isMute();
                }
                updateLiveDataRegistration(3, dataIsMute);

                // read safeUnbox(data.isMute().getValue())
                boolean androidxDatabindingViewDataBindingSafeUnboxDataIsMuteValue = ViewDataBinding.safeUnbox(dataIsMute != null ? dataIsMute.getValue() : null);
                dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxDataIsMuteValue ? 0x1000L : 0x800L;

                // read data.isMute().getValue() ? @drawable/ic_mute_rested_active : @drawable/ic_mute_rested
                dataUDrawableDataIsMuteValueDrawableIcMuteRestedActiveDatabindingBackClosureIcMuteRestedGetDrawablImgCallStartedMuteCallContextDataIsMuteValueDrawableIcMuteRestedActiveDatabindingBackClosureIcMuteRestedGetDrawablImgCallStartedMuteCallContextDataUDrawable = AppCompatResources.getDrawable(imgCallStartedMuteCall.getContext(), androidxDatabindingViewDataBindingSafeUnboxDataIsMuteValue ? R.drawable.ic_mute_rested_active : R.drawable.ic_mute_rested);
            }
            // Mask 0x710 includes callType's bit 0x100 as well as videoClick's 0x10, because
            // videoCamera below takes both values.
            if ((dirtyFlags & 0x710L) != 0) {
                MutableLiveData<java.lang.Boolean> dataVideoClick = null;
                if (data != null) {
                    // read data.videoClick
                    dataVideoClick = data.getVideoClick();
                }
                updateLiveDataRegistration(4, dataVideoClick);

                if (dataVideoClick != null) {
                    // The value is kept boxed and may stay null; videoCamera receives it
                    // unchanged.
                    dataVideoClickValue = dataVideoClick.getValue();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                MutableLiveData<java.lang.Integer> dataStartedDeclineCall = null;
                if (data != null) {
                    // read data.startedDeclineCall
                    dataStartedDeclineCall = data.getStartedDeclineCall();
                }
                updateLiveDataRegistration(5, dataStartedDeclineCall);

                // read safeUnbox(data.startedDeclineCall.getValue())
                androidxDatabindingViewDataBindingSafeUnboxDataStartedDeclineCallValue = ViewDataBinding.safeUnbox(dataStartedDeclineCall != null ? dataStartedDeclineCall.getValue() : null);
            }
            if ((dirtyFlags & 0x640L) != 0) {
                MutableLiveData<java.lang.Integer> dataVideoVisibility = null;
                if (data != null) {
                    // read data.videoVisibility
                    dataVideoVisibility = data.getVideoVisibility();
                }
                updateLiveDataRegistration(6, dataVideoVisibility);

                // read safeUnbox(data.videoVisibility.getValue())
                androidxDatabindingViewDataBindingSafeUnboxDataVideoVisibilityValue = ViewDataBinding.safeUnbox(dataVideoVisibility != null ? dataVideoVisibility.getValue() : null);
            }
            // Mask 0x791 re-reads callType when callType, videoClick, cameraSwitchIcon, the model
            // or the full-invalidate bit is set.
            if ((dirtyFlags & 0x791L) != 0) {
                MutableLiveData<VoiceVideoCallType> dataCallType = null;
                if (data != null) {
                    // read data.callType
                    dataCallType = data.getCallType();
                }
                updateLiveDataRegistration(8, dataCallType);

                if (dataCallType != null) {
                    dataCallTypeValue = dataCallType.getValue();
                }
            }
        }
        // Listeners are attached only on a full invalidate. setData does not reattach them, and
        // that is enough because they read mData at tap time.
        if ((dirtyFlags & 0x400L) != 0) {
            this.imgCallStartedDeclineCall.setOnClickListener(mCallback33);
            this.imgCallStartedMuteCall.setOnClickListener(mCallback36);
            this.imgCallStartedVideoCall.setOnClickListener(mCallback34);
            this.imgSpeakerCameraCall.setOnClickListener(mCallback35);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            // The Integer goes straight to setVisibility, so the model's value must be one of the
            // View visibility constants; an unset value gives 0, which means visible.
            this.imgCallStartedDeclineCall.setVisibility(androidxDatabindingViewDataBindingSafeUnboxDataStartedDeclineCallValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            this.imgCallStartedMuteCall.setVisibility(androidxDatabindingViewDataBindingSafeUnboxDataMiceVisibleValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imgCallStartedMuteCall, dataUDrawableDataIsMuteValueDrawableIcMuteRestedActiveDatabindingBackClosureIcMuteRestedGetDrawablImgCallStartedMuteCallContextDataIsMuteValueDrawableIcMuteRestedActiveDatabindingBackClosureIcMuteRestedGetDrawablImgCallStartedMuteCallContextDataUDrawable);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            this.imgCallStartedVideoCall.setVisibility(androidxDatabindingViewDataBindingSafeUnboxDataVideoVisibilityValue);
        }
        if ((dirtyFlags & 0x710L) != 0) {
            // Either argument can be null here when the model or its values are absent.
            CallsBindingAdapterKt.videoCamera(this.imgCallStartedVideoCall, dataVideoClickValue, dataCallTypeValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            this.imgSpeakerCameraCall.setVisibility(androidxDatabindingViewDataBindingSafeUnboxDataSpeakerCameraVisibleValue);
        }
        if ((dirtyFlags & 0x781L) != 0) {
            CallsBindingAdapterKt.speakerCamera(this.imgSpeakerCameraCall, androidxDatabindingViewDataBindingSafeUnboxDataSpeakerValue, androidxDatabindingViewDataBindingSafeUnboxDataCameraSwitchIconValue, dataCallTypeValue);
        }
    }

    /**
     * Entry point for the four listeners built in the constructor; sourceId is the id each
     * listener was created with.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean dataJavaLangObjectNull = false;
        // Reads mData once, so the null check and the call below act on the same model even if
        // setData runs between them.
        rs.fensaria.app.tatatu.feature.voiceVideoCalls.view.CallViewModel data = mData;

        // All four source ids call the same onClick with the tapped view, so the model can only
        // tell the buttons apart by that view. A null model makes taps do nothing.
        switch(sourceId) {
            case 3: {
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {
                    data.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {
                    data.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {
                    data.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {
                    data.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces the value with
     * 0x400 before any pass. Bits 0 to 8 track the LiveData slots of the same number, bit 9 a new
     * model and bit 10 a full invalidate.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.speaker
        flag 1 (0x2L): data.speakerCameraVisible
        flag 2 (0x4L): data.miceVisible
        flag 3 (0x8L): data.isMute().getValue()
        flag 4 (0x10L): data.videoClick
        flag 5 (0x20L): data.startedDeclineCall
        flag 6 (0x40L): data.videoVisibility
        flag 7 (0x80L): data.cameraSwitchIcon
        flag 8 (0x100L): data.callType
        flag 9 (0x200L): data
        flag 10 (0x400L): null
    flag mapping end*/
}
