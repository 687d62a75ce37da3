/*
 * Binds the call screen layout to a CallViewModel. The constructor resolves the layout's views and
 * three included sub-bindings into slots, then invalidateAll schedules a first pass. setData and
 * the LiveData changes reported through onFieldChange set bits in mDirtyFlags. executeBindings
 * takes and clears those bits, reads only the LiveData whose bits are set, applies their Integer
 * values as view visibilities and forwards the model to the includes. Two click listeners built in
 * the constructor call back into _internalCallbackOnClick, which hands each click to the current
 * model's onClick.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing the callback listener lets both OnClickListener objects built in the constructor
 * report clicks here, with source id 1 or 2.
 */
public class CallViewModelBindingImpl extends CallViewModelBinding implements rs.fensaria.app.tatatu.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings which included layouts sit inside which parent slot, so the three nested
     * bindings can be created.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 13 to match the slot count passed to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The actions-buttons include is a child of slot 0, and its binding is stored in slot 10.
        sIncludes.setIncludes(0, 
            new String[] {"include_call_actions_buttons"},
            new int[] {10},
            new int[] {rs.fensaria.app.tatatu.R.layout.include_call_actions_buttons});
        // Both includes are children of slot 4, the view kept as mboundView4, and go to slots 8
        // and 9 in that order.
        sIncludes.setIncludes(4, 
            new String[] {"include_calls_text_image", "include_calls_incoming_buttons"},
            new int[] {8, 9},
            new int[] {rs.fensaria.app.tatatu.R.layout.include_calls_text_image,
                rs.fensaria.app.tatatu.R.layout.include_calls_incoming_buttons});
        // These views are found by id rather than by a binding tag; the two video views take slots
        // 11 and 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tatatu.R.id.primaryVideoView, 11);
        sViewsWithIds.put(com.tatatu.R.id.thumbnailVideoView, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback38;

    /**
     * Builds the 13-entry slot array from the view tree using the two tables above and hands it to
     * the private constructor, which casts each slot to its declared type.
     */
    public CallViewModelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CallViewModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots this binding tracks, matching cases 0 to 7 in
        // onFieldChange.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (rs.fensaria.app.tatatu.databinding.IncludeCallsTextImageBinding) bindings[8]
            , (rs.fensaria.app.tatatu.databinding.IncludeCallActionsButtonsBinding) bindings[10]
            , (rs.fensaria.app.tatatu.databinding.IncludeCallsIncomingButtonsBinding) bindings[9]
            , (com.twilio.video.VideoView) bindings[11]
            , (com.twilio.video.VideoView) bindings[12]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            );
        // Clears the tags the layout used to mark bound views, so these views carry no binding tag
        // afterwards.
        this.clCallsMain.setTag(null);
        this.clThumbnailVideoView.setTag(null);
        this.flVideoContainer.setTag(null);
        this.imgMuteVideo.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.viewBlurBackground.setTag(null);
        this.viewVideoTransparentBackground.setTag(null);
        this.viewVoiceGreyBackground.setTag(null);
        // Ties the root view to this binding.
        setRootTag(root);
        // listeners
        mCallback37 = new rs.fensaria.app.tatatu.generated.callback.OnClickListener(this, 1);
        // Source id 2 reaches case 2 of _internalCallbackOnClick; this listener is later attached
        // to viewVoiceGreyBackground, while the id-1 listener goes on flVideoContainer.
        mCallback38 = new rs.fensaria.app.tatatu.generated.callback.OnClickListener(this, 2);
        // Called after the listeners exist, because the pass it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 9 is set, yet every mask tested in executeBindings contains 0x200, so
                // the next pass re-reads all five LiveData values, re-attaches the listeners and
                // re-passes the model. For example, 0x304 & 0x200 = 0x200, which is non-zero. This
                // also replaces the all-ones value left by the field initializer.
                mDirtyFlags = 0x200L;
        }
        // The includes keep their own dirty flags, so they are invalidated separately.
        includeCallTextImage.invalidateAll();
        includeCallsIncomingButtons.invalidateAll();
        includeCallsCommonButtons.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this binding has dirty bits or if any include still has
            // work; the includes are checked after the lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeCallTextImage.hasPendingBindings()) {
            return true;
        }
        if (includeCallsIncomingButtons.hasPendingBindings()) {
            return true;
        }
        if (includeCallsCommonButtons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is the only one this layout accepts; any other id returns false and stores
        // nothing.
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
        this.mData = Data;
        synchronized(this) {
            // Bit 0x100 is in every LiveData mask and in 0x300. A new model therefore re-reads all
            // five LiveData, moves the observers onto the new model's instances and passes the
            // model to the includes. It does not re-attach the listeners, because 0x200 stays
            // clear; the listeners read mData at click time.
            mDirtyFlags |= 0x100L;
        }
        // Observers of this binding hear that property 5 changed before the rebind is requested.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner, so the LiveData read inside the includes is observed
        // on the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeCallTextImage.setLifecycleOwner(lifecycleOwner);
        includeCallsIncomingButtons.setLifecycleOwner(lifecycleOwner);
        includeCallsCommonButtons.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number under which the object was registered. Slots 2, 4, 5, 6
        // and 7 are the model's LiveData, registered in executeBindings, and slots 0, 1 and 3 are
        // the included bindings. Returning true lets the base class schedule a rebind, and an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeCallsIncomingButtons((rs.fensaria.app.tatatu.databinding.IncludeCallsIncomingButtonsBinding) object, fieldId);
            case 1 :
                return onChangeIncludeCallsCommonButtons((rs.fensaria.app.tatatu.databinding.IncludeCallActionsButtonsBinding) object, fieldId);
            case 2 :
                return onChangeDataMThumbnailBlurBackground((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeIncludeCallTextImage((rs.fensaria.app.tatatu.databinding.IncludeCallsTextImageBinding) object, fieldId);
            case 4 :
                return onChangeDataMImageThumbnailBackground((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeDataVideoFrameLayoutVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeDataViewVoiceGreyBackground((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeDataViewVideoTransparentBackground((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole object, marks the include dirty; changes of single
     * properties return false. Bits 0x1, 0x2 and 0x8 appear in no mask in executeBindings, so the
     * include is refreshed by the executeBindingsOn calls at the end of each pass.
     */
    private boolean onChangeIncludeCallsIncomingButtons(rs.fensaria.app.tatatu.databinding.IncludeCallsIncomingButtonsBinding IncludeCallsIncomingButtons, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeCallsCommonButtons(rs.fensaria.app.tatatu.databinding.IncludeCallActionsButtonsBinding IncludeCallsCommonButtons, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A value posted to this LiveData arrives with fieldId 0 and sets 0x4, which selects the
     * viewBlurBackground block in executeBindings.
     */
    private boolean onChangeDataMThumbnailBlurBackground(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataMThumbnailBlurBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeCallTextImage(rs.fensaria.app.tatatu.databinding.IncludeCallsTextImageBinding IncludeCallTextImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10, which drives the visibility of imgMuteVideo.
     */
    private boolean onChangeDataMImageThumbnailBackground(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataMImageThumbnailBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x20, which drives both clThumbnailVideoView and flVideoContainer.
     */
    private boolean onChangeDataVideoFrameLayoutVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataVideoFrameLayoutVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x40, which drives the visibility of viewVoiceGreyBackground.
     */
    private boolean onChangeDataViewVoiceGreyBackground(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataViewVoiceGreyBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x80, which drives the visibility of viewVideoTransparentBackground.
     */
    private boolean onChangeDataViewVideoTransparentBackground(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataViewVideoTransparentBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change that arrives while the views are
        // being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> dataMThumbnailBlurBackground = null;
        java.lang.Integer dataMThumbnailBlurBackgroundGetValue = null;
        int dataMThumbnailBlurBackgroundGetValueInt0 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> dataMImageThumbnailBackground = null;
        java.lang.Integer dataMImageThumbnailBackgroundGetValue = null;
        int dataMImageThumbnailBackgroundGetValueInt0 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> dataVideoFrameLayoutVisibility = null;
        java.lang.Integer dataVideoFrameLayoutVisibilityGetValue = null;
        int dataVideoFrameLayoutVisibilityGetValueInt0 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> dataViewVoiceGreyBackground = null;
        java.lang.Integer dataViewVoiceGreyBackgroundGetValue = null;
        int dataViewVoiceGreyBackgroundGetValueInt0 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> dataViewVideoTransparentBackground = null;
        java.lang.Integer dataViewVideoTransparentBackgroundGetValue = null;
        int dataViewVideoTransparentBackgroundGetValueInt0 = 0;
        // The model is read once into a local, so every block of this pass uses the same instance.
        rs.fensaria.app.tatatu.feature.voiceVideoCalls.view.CallViewModel data = mData;

        // 0x3f4 covers bits 2 and 4 to 9, that is every LiveData bit plus the model and
        // full-invalidate bits. A pass with only the include bits 0x1, 0x2 or 0x8 skips all reads.
        if ((dirtyFlags & 0x3f4L) != 0) {

            // Each inner block tests 0x300 plus one LiveData bit, so it runs when that LiveData
            // changed, the model changed or everything was invalidated.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (data != null) {
                        // read data.mThumbnailBlurBackground
                        dataMThumbnailBlurBackground = data.getMThumbnailBlurBackground();
                    }
                    // Moves observer slot 2 onto the LiveData just read, or off it when the model
                    // or LiveData is null, so later posts reach case 2 of onFieldChange.
                    updateLiveDataRegistration(2, dataMThumbnailBlurBackground);

                    if (dataMThumbnailBlurBackground != null) {
                        // read data.mThumbnailBlurBackground.getValue()
                        dataMThumbnailBlurBackgroundGetValue = dataMThumbnailBlurBackground.getValue();
                    }
                    // safeUnbox turns a null Integer into 0, so a null model, LiveData or value
                    // yields 0, which is View.VISIBLE.
                    dataMThumbnailBlurBackgroundGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(dataMThumbnailBlurBackgroundGetValue);
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (data != null) {
                        // read data.mImageThumbnailBackground
                        dataMImageThumbnailBackground = data.getMImageThumbnailBackground();
                    }
                    updateLiveDataRegistration(4, dataMImageThumbnailBackground);

                    if (dataMImageThumbnailBackground != null) {
                        // read data.mImageThumbnailBackground.getValue()
                        dataMImageThumbnailBackgroundGetValue = dataMImageThumbnailBackground.getValue();
                    }
                    dataMImageThumbnailBackgroundGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(dataMImageThumbnailBackgroundGetValue);
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (data != null) {
                        // read data.videoFrameLayoutVisibility
                        dataVideoFrameLayoutVisibility = data.getVideoFrameLayoutVisibility();
                    }
                    updateLiveDataRegistration(5, dataVideoFrameLayoutVisibility);

                    if (dataVideoFrameLayoutVisibility != null) {
                        // read data.videoFrameLayoutVisibility.getValue()
                        dataVideoFrameLayoutVisibilityGetValue = dataVideoFrameLayoutVisibility.getValue();
                    }
                    dataVideoFrameLayoutVisibilityGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(dataVideoFrameLayoutVisibilityGetValue);
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (data != null) {
                        // read data.viewVoiceGreyBackground
                        dataViewVoiceGreyBackground = data.getViewVoiceGreyBackground();
                    }
                    updateLiveDataRegistration(6, dataViewVoiceGreyBackground);

                    if (dataViewVoiceGreyBackground != null) {
                        // read data.viewVoiceGreyBackground.getValue()
                        dataViewVoiceGreyBackgroundGetValue = dataViewVoiceGreyBackground.getValue();
                    }
                    dataViewVoiceGreyBackgroundGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(dataViewVoiceGreyBackgroundGetValue);
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (data != null) {
                        // read data.viewVideoTransparentBackground
                        dataViewVideoTransparentBackground = data.getViewVideoTransparentBackground();
                    }
                    updateLiveDataRegistration(7, dataViewVideoTransparentBackground);

                    if (dataViewVideoTransparentBackground != null) {
                        // read data.viewVideoTransparentBackground.getValue()
                        dataViewVideoTransparentBackgroundGetValue = dataViewVideoTransparentBackground.getValue();
                    }
                    dataViewVideoTransparentBackgroundGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(dataViewVideoTransparentBackgroundGetValue);
            }
        }
        // Worked case: a post to videoFrameLayoutVisibility sets only 0x20. Since 0x20 & 0x320 is
        // non-zero, both containers get the new visibility. Since 0x20 & 0x304, 0x310, 0x340 and
        // 0x380 are all zero, the other views are left untouched.
        if ((dirtyFlags & 0x320L) != 0) {

            this.clThumbnailVideoView.setVisibility(dataVideoFrameLayoutVisibilityGetValueInt0);
            this.flVideoContainer.setVisibility(dataVideoFrameLayoutVisibilityGetValueInt0);
        }
        // Listeners are attached only on passes that follow invalidateAll, since only it sets
        // 0x200.
        if ((dirtyFlags & 0x200L) != 0) {

            this.flVideoContainer.setOnClickListener(mCallback37);
            this.viewVoiceGreyBackground.setOnClickListener(mCallback38);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.imgMuteVideo.setVisibility(dataMImageThumbnailBackgroundGetValueInt0);
        }
        // The includes get the model whenever it was replaced or everything was invalidated; a
        // LiveData change alone does not re-pass it.
        if ((dirtyFlags & 0x300L) != 0) {

            this.includeCallTextImage.setData(data);
            this.includeCallsCommonButtons.setData(data);
            this.includeCallsIncomingButtons.setData(data);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            this.viewBlurBackground.setVisibility(dataMThumbnailBlurBackgroundGetValueInt0);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.viewVideoTransparentBackground.setVisibility(dataViewVideoTransparentBackgroundGetValueInt0);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.viewVoiceGreyBackground.setVisibility(dataViewVoiceGreyBackgroundGetValueInt0);
        }
        // Runs each include's pending bindings inside this pass, which is how include changes
        // marked by bits 0x1, 0x2 and 0x8 get applied.
        executeBindingsOn(includeCallTextImage);
        executeBindingsOn(includeCallsIncomingButtons);
        executeBindingsOn(includeCallsCommonButtons);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the click of flVideoContainer and 2 is the click of
        // viewVoiceGreyBackground. Both forward the clicked view to the model's onClick, and a
        // click while no model is set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // data
                rs.fensaria.app.tatatu.feature.voiceVideoCalls.view.CallViewModel data = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;

                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {

                    data.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // data
                rs.fensaria.app.tatatu.feature.voiceVideoCalls.view.CallViewModel data = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;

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
        flag 0 (0x1L): includeCallsIncomingButtons
        flag 1 (0x2L): includeCallsCommonButtons
        flag 2 (0x4L): data.mThumbnailBlurBackground
        flag 3 (0x8L): includeCallTextImage
        flag 4 (0x10L): data.mImageThumbnailBackground
        flag 5 (0x20L): data.videoFrameLayoutVisibility
        flag 6 (0x40L): data.viewVoiceGreyBackground
        flag 7 (0x80L): data.viewVideoTransparentBackground
        flag 8 (0x100L): data
        flag 9 (0x200L): null
    flag mapping end*/
}
