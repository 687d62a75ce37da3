/*
 * Binds a call screen layout to a CallViewModel. Each of the model's eleven LiveData properties
 * feeds the visibility or content of one or more views: a chronometer, two profile images, an
 * animation view and three text views. Setting the model, or an observed LiveData change, sets
 * bits in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits,
 * re-reads only the affected LiveData, re-registers an observer for each one it reads and pushes
 * the values to the views. The slot numbers 0 to 10 used for registration, for onFieldChange
 * dispatch and for flag bits match one to one; bit 11 marks a new model and bit 12 a full refresh,
 * and either one makes every property be read again.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class IncludeCallsTextImageBindingImpl extends IncludeCallsTextImageBinding {

    /**
     * Both lookup tables are null because the layout has no included layouts and no views bound by
     * id alone, so mapBindings finds every bound view through its layout tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Collects the root and the seven bound views into an eight-slot array, with the root at index
     * 0 and the views at indexes 1 to 7, which the private constructor then unpacks.
     */
    public IncludeCallsTextImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private IncludeCallsTextImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 11 gives one observer slot per LiveData property, slots 0 to 10; each cast
        // assumes its array index holds a view of that type.
        super(bindingComponent, root, 11
            , (android.widget.Chronometer) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[4]
            , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[2]
            , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[1]
            );
        // Clears the tags that marked these views for mapBindings, since the views are now held in
        // fields.
        this.elapsedTime.setTag(null);
        this.imgParticipantProfile.setTag(null);
        this.imgStartedParticipantProfile.setTag(null);
        this.lottieAnimation.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtCallDisclaimerEncryption.setTag(null);
        this.txtCallStatusRinging.setTag(null);
        this.txtParticipantsName.setTag(null);
        // Stores this binding on the root view, then invalidateAll schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 12 alone is enough: every read block and
                // every view update mask includes 0x1000, so the next pass refreshes all eleven
                // properties.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that the setters and change handlers use; any
        // nonzero value counts as pending, including a lone bit 11 left by setData.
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
        // Only variable id 5 is handled, and its value must be a CallViewModel or null or the cast
        // throws ClassCastException; any other id returns false, so callers can tell that this
        // layout has no such variable.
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
        // Stores the model before setting bit 11, so the next executeBindings reads from the new
        // instance; each slot keeps its old registration until that pass registers it again.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Notifies under the same id 5 that setVariable accepts, then asks the base class for a
        // rebind.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings,
        // so case N must handle the property registered in slot N and cast to its LiveData type;
        // unknown slots return false and set nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeDataCallEncryptionDisclaimer((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeDataIncomingStartedParticipantProfile((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeDataProfileName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataStatus((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDataProfileAvatar((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDataCallStatusRinging((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeDataIncomingParticipantProfile((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeDataCallTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeDataAnimationRinging((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeDataParticipantsName((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeDataCallChronometerStatus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0 only for fieldId 0, the id a LiveData change is reported with; any other id
     * returns false and leaves the flags as they were. The ten handlers below follow the same
     * pattern, each setting bit 1 shifted left by its slot number.
     */
    private boolean onChangeDataCallEncryptionDisclaimer(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataCallEncryptionDisclaimer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIncomingStartedParticipantProfile(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataIncomingStartedParticipantProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataProfileName(androidx.lifecycle.MutableLiveData<java.lang.String> DataProfileName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataStatus(androidx.lifecycle.MutableLiveData<java.lang.String> DataStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataProfileAvatar(androidx.lifecycle.MutableLiveData<java.lang.String> DataProfileAvatar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataCallStatusRinging(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataCallStatusRinging, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIncomingParticipantProfile(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataIncomingParticipantProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataCallTime(androidx.lifecycle.MutableLiveData<java.lang.String> DataCallTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataAnimationRinging(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataAnimationRinging, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataParticipantsName(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataParticipantsName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataCallChronometerStatus(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataCallChronometerStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change that arrives while the views
        // are being updated sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts at null or 0 and keeps that default when its block is skipped, but
        // every view update below tests the same mask as the block that fills its value, so it
        // never uses a skipped default.
        androidx.lifecycle.MutableLiveData<java.lang.String> dataStatus = null;
        int dataCallStatusRingingGetValueInt = 0;
        int dataParticipantsNameGetValueInt = 0;
        java.lang.String dataProfileNameGetValue = null;
        int dataCallEncryptionDisclaimerGetValueInt = 0;
        int dataIncomingParticipantProfileGetValueInt = 0;
        rs.fensaria.app.tatatu.feature.voiceVideoCalls.view.CallViewModel data = mData;
        int dataAnimationRingingGetValueInt = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataCallTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> dataIncomingStartedParticipantProfile = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> dataCallStatusRinging = null;
        java.lang.String dataCallTimeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataProfileAvatar = null;
        java.lang.String dataProfileAvatarGetValue = null;
        java.lang.String dataStatusGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> dataParticipantsName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> dataAnimationRinging = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> dataCallEncryptionDisclaimer = null;
        int dataIncomingStartedParticipantProfileGetValueInt = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> dataIncomingParticipantProfile = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> dataCallChronometerStatus = null;
        java.lang.Integer dataCallChronometerStatusGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataProfileName = null;
        int dataCallChronometerStatusGetValueInt = 0;

        // 0x1fff covers all thirteen flag bits.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Each read block runs when its own bit, bit 11 (new model) or bit 12 (full refresh)
            // is set.
            if ((dirtyFlags & 0x1801L) != 0) {
                    // read data.callEncryptionDisclaimer
                    dataCallEncryptionDisclaimer = null;
                if (data != null) {
                    // read data.callEncryptionDisclaimer
                    dataCallEncryptionDisclaimer = data.getCallEncryptionDisclaimer();
                }

                // Registers on every pass, with null when there is no model or the getter returns
                // null, so slot 0 follows the LiveData of the current model rather than a previous
                // one.
                updateLiveDataRegistration(0, dataCallEncryptionDisclaimer);


                // safeUnbox turns a null value into 0, which equals View.VISIBLE, so a disclaimer
                // LiveData that holds null leaves the view shown; with no LiveData the int keeps
                // its default 0, with the same effect.
                if (dataCallEncryptionDisclaimer != null) {
                    // read data.callEncryptionDisclaimer.getValue()
                    dataCallEncryptionDisclaimerGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(dataCallEncryptionDisclaimer.getValue());
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                    // read data.incomingStartedParticipantProfile
                    dataIncomingStartedParticipantProfile = null;
                if (data != null) {
                    // read data.incomingStartedParticipantProfile
                    dataIncomingStartedParticipantProfile = data.getIncomingStartedParticipantProfile();
                }

                updateLiveDataRegistration(1, dataIncomingStartedParticipantProfile);


                if (dataIncomingStartedParticipantProfile != null) {
                    // read data.incomingStartedParticipantProfile.getValue()
                    dataIncomingStartedParticipantProfileGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(dataIncomingStartedParticipantProfile.getValue());
                }
            }
            // For example, a profileName change sets 0x4, and only this mask 0x1804 and the
            // matching text update test that bit, so just txtParticipantsName gets new text.
            if ((dirtyFlags & 0x1804L) != 0) {
                    // read data.profileName
                    dataProfileName = null;
                if (data != null) {
                    // read data.profileName
                    dataProfileName = data.getProfileName();
                }

                updateLiveDataRegistration(2, dataProfileName);


                // A missing LiveData or a null value leaves the string null, and it is passed to
                // setText as it is.
                if (dataProfileName != null) {
                    // read data.profileName.getValue()
                    dataProfileNameGetValue = dataProfileName.getValue();
                }
            }
            // The status string feeds the text of txtCallStatusRinging, while that view's
            // visibility comes from callStatusRinging.
            if ((dirtyFlags & 0x1808L) != 0) {
                    // read data.status
                    dataStatus = null;
                if (data != null) {
                    // read data.status
                    dataStatus = data.getStatus();
                }

                updateLiveDataRegistration(3, dataStatus);


                if (dataStatus != null) {
                    // read data.status.getValue()
                    dataStatusGetValue = dataStatus.getValue();
                }
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                    // read data.profileAvatar
                    dataProfileAvatar = null;
                if (data != null) {
                    // read data.profileAvatar
                    dataProfileAvatar = data.getProfileAvatar();
                }

                updateLiveDataRegistration(4, dataProfileAvatar);


                if (dataProfileAvatar != null) {
                    // read data.profileAvatar.getValue()
                    dataProfileAvatarGetValue = dataProfileAvatar.getValue();
                }
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                    // read data.callStatusRinging
                    dataCallStatusRinging = null;
                if (data != null) {
                    // read data.callStatusRinging
                    dataCallStatusRinging = data.getCallStatusRinging();
                }

                updateLiveDataRegistration(5, dataCallStatusRinging);


                if (dataCallStatusRinging != null) {
                    // read data.callStatusRinging.getValue()
                    dataCallStatusRingingGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(dataCallStatusRinging.getValue());
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                    // read data.incomingParticipantProfile
                    dataIncomingParticipantProfile = null;
                if (data != null) {
                    // read data.incomingParticipantProfile
                    dataIncomingParticipantProfile = data.getIncomingParticipantProfile();
                }

                updateLiveDataRegistration(6, dataIncomingParticipantProfile);


                if (dataIncomingParticipantProfile != null) {
                    // read data.incomingParticipantProfile.getValue()
                    dataIncomingParticipantProfileGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(dataIncomingParticipantProfile.getValue());
                }
            }
            // Mask 0x1c80 also includes bit 10, so the call time is read again when only the
            // chronometer status changes; appChronometer takes both values, so a change to either
            // one refreshes both.
            if ((dirtyFlags & 0x1c80L) != 0) {
                    // read data.callTime
                    dataCallTime = null;
                if (data != null) {
                    // read data.callTime
                    dataCallTime = data.getCallTime();
                }

                updateLiveDataRegistration(7, dataCallTime);


                if (dataCallTime != null) {
                    // read data.callTime.getValue()
                    dataCallTimeGetValue = dataCallTime.getValue();
                }
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                    // read data.animationRinging
                    dataAnimationRinging = null;
                if (data != null) {
                    // read data.animationRinging
                    dataAnimationRinging = data.getAnimationRinging();
                }

                updateLiveDataRegistration(8, dataAnimationRinging);


                if (dataAnimationRinging != null) {
                    // read data.animationRinging.getValue()
                    dataAnimationRingingGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(dataAnimationRinging.getValue());
                }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                    // read data.participantsName
                    dataParticipantsName = null;
                if (data != null) {
                    // read data.participantsName
                    dataParticipantsName = data.getParticipantsName();
                }

                updateLiveDataRegistration(9, dataParticipantsName);


                if (dataParticipantsName != null) {
                    // read data.participantsName.getValue()
                    dataParticipantsNameGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(dataParticipantsName.getValue());
                }
            }
            // Uses the same mask as the call-time block: a callTime change (0x80) also re-reads
            // the status, so appChronometer gets a current Integer.
            if ((dirtyFlags & 0x1c80L) != 0) {
                    // read data.callChronometerStatus
                    dataCallChronometerStatus = null;
                if (data != null) {
                    // read data.callChronometerStatus
                    dataCallChronometerStatus = data.getCallChronometerStatus();
                }

                updateLiveDataRegistration(10, dataCallChronometerStatus);


                // Keeps the boxed value because appChronometer receives the Integer, which may be
                // null, while setVisibility needs an int.
                if (dataCallChronometerStatus != null) {
                    // read data.callChronometerStatus.getValue()
                    dataCallChronometerStatusGetValue = dataCallChronometerStatus.getValue();
                }


                // Unboxes only when bit 10, 11 or 12 is set, since only then is the visibility of
                // elapsedTime updated; a callTime change alone (0x80) skips this and leaves the
                // int at 0, which is then not used.
                if ((dirtyFlags & 0x1c00L) != 0) {
                        // read safeUnbox(data.callChronometerStatus.getValue())
                        dataCallChronometerStatusGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(dataCallChronometerStatusGetValue);
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1c00L) != 0) {

            // Uses the int directly as a visibility constant, so a null status gives 0 and shows
            // the chronometer.
            this.elapsedTime.setVisibility(dataCallChronometerStatusGetValueInt);
        }
        if ((dirtyFlags & 0x1c80L) != 0) {

            // Runs for a change to either callTime or the status and always passes both current
            // values.
            rs.fensaria.app.tatatu.feature.voiceVideoCalls.view.CallsBindingAdapterKt.appChronometer(this.elapsedTime, dataCallChronometerStatusGetValue, dataCallTimeGetValue);
        }
        // imgParticipantProfile takes its visibility from incomingParticipantProfile (bit 6).
        if ((dirtyFlags & 0x1840L) != 0) {

            this.imgParticipantProfile.setVisibility(dataIncomingParticipantProfileGetValueInt);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            // Both profile images share the avatar value, so a profileAvatar change (0x10) reloads
            // both, while their visibility comes from two separate properties, bits 6 and 1.
            rs.fensaria.app.tatatu.feature.voiceVideoCalls.view.CallsBindingAdapterKt.profileAvatar(this.imgParticipantProfile, dataProfileAvatarGetValue);
            rs.fensaria.app.tatatu.feature.voiceVideoCalls.view.CallsBindingAdapterKt.profileAvatar(this.imgStartedParticipantProfile, dataProfileAvatarGetValue);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            // imgStartedParticipantProfile takes its visibility from
            // incomingStartedParticipantProfile (bit 1), so each image can be shown or hidden
            // without the other.
            this.imgStartedParticipantProfile.setVisibility(dataIncomingStartedParticipantProfileGetValueInt);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            // The animation view's visibility follows animationRinging (bit 8).
            this.lottieAnimation.setVisibility(dataAnimationRingingGetValueInt);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            this.txtCallDisclaimerEncryption.setVisibility(dataCallEncryptionDisclaimerGetValueInt);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCallStatusRinging, dataStatusGetValue);
        }
        // Visibility of the status text is updated apart from its text, only when bit 5, 11 or 12
        // is set.
        if ((dirtyFlags & 0x1820L) != 0) {

            this.txtCallStatusRinging.setVisibility(dataCallStatusRingingGetValueInt);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtParticipantsName, dataProfileNameGetValue);
        }
        // The name text view takes its visibility from participantsName, an Integer property,
        // while its text comes from profileName.
        if ((dirtyFlags & 0x1a00L) != 0) {

            this.txtParticipantsName.setVisibility(dataParticipantsNameGetValueInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.callEncryptionDisclaimer
        flag 1 (0x2L): data.incomingStartedParticipantProfile
        flag 2 (0x4L): data.profileName
        flag 3 (0x8L): data.status
        flag 4 (0x10L): data.profileAvatar
        flag 5 (0x20L): data.callStatusRinging
        flag 6 (0x40L): data.incomingParticipantProfile
        flag 7 (0x80L): data.callTime
        flag 8 (0x100L): data.animationRinging
        flag 9 (0x200L): data.participantsName
        flag 10 (0x400L): data.callChronometerStatus
        flag 11 (0x800L): data
        flag 12 (0x1000L): null
    flag mapping end*/
}
