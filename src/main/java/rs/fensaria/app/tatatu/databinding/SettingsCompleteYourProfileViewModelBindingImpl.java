/*
 * Concrete binding for the complete-your-profile screen that wires three clickable views to the
 * view model. The constructor maps seven views into an array, passes six of them to the base
 * class, creates one OnClickListener per clickable view and calls invalidateAll. executeBindings
 * attaches those listeners when the invalidate-all bit is set. _internalCallbackOnClick forwards
 * each click to whatever view model mMViewModel holds at that moment. mDirtyFlags, guarded by
 * synchronized(this), carries pending work from the setters to the rebind pass.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rs.fensaria.app.tatatu.R;

public class SettingsCompleteYourProfileViewModelBindingImpl extends SettingsCompleteYourProfileViewModelBinding implements rs.fensaria.app.tatatu.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Views found by id and the array slots they get; slots 0 to 3 have no entry here.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.txt_complete_profile_title, 4);
    sViewsWithIds.put(com.tatatu.R.id.txt_complete_profile_msg, 5);
    sViewsWithIds.put(R.id.img_complete_profile, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;

  public SettingsCompleteYourProfileViewModelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 7 slots, 0 to 6: slot 0 is the root layout, slots 1 to 3 are the clickable
    // views and slots 4 to 6 come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private SettingsCompleteYourProfileViewModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot-to-field order: 3 update later, 2 update profile, 6 image, 1 close, 5 message, 4 title.
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatButton) bindings[3]
      , (androidx.appcompat.widget.AppCompatButton) bindings[2]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
      );
    this.btnCompleteProfileUpdateLater.setTag(null);
    this.btnCompleteProfileUpdateProfile.setTag(null);
    this.imgCompleteYourProfileClose.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback43 = new rs.fensaria.app.tatatu.generated.callback.OnClickListener(this, 3);
    mCallback41 = new rs.fensaria.app.tatatu.generated.callback.OnClickListener(this, 1);
    mCallback42 = new rs.fensaria.app.tatatu.generated.callback.OnClickListener(this, 2);
    // Sets the invalidate-all bit so the first rebind attaches the click listeners.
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
    // Only variable id 14, the id that setMViewModel notifies, is accepted; any other id returns
    // false and changes nothing.
    if (14 == variableId) {
      setMViewModel((rs.fensaria.app.tatatu.feature.account.settings.view.viewModel.SettingsCompleteYourProfileViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setMViewModel(@Nullable rs.fensaria.app.tatatu.feature.account.settings.view.viewModel.SettingsCompleteYourProfileViewModel MViewModel) {
    this.mMViewModel = MViewModel;
    synchronized(this) {
      // Only the view-model bit is set, so a later pass skips re-attaching the listeners; clicks
      // still reach the new model because the callbacks read mMViewModel afresh.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so a setter running during the pass
    // schedules a new rebind instead of being lost. Example: after construction and setMViewModel
    // the flags are 0x3 and the listeners get attached; a later setMViewModel gives 0x1 and the
    // listener branch is skipped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    rs.fensaria.app.tatatu.feature.account.settings.view.viewModel.SettingsCompleteYourProfileViewModel mViewModel = mMViewModel;
    if ((dirtyFlags & 0x2L) != 0) {

      this.btnCompleteProfileUpdateLater.setOnClickListener(mCallback43);
      this.btnCompleteProfileUpdateProfile.setOnClickListener(mCallback42);
      this.imgCompleteYourProfileClose.setOnClickListener(mCallback41);
    }
  }
    // dispatches clicks from the close image (1), update profile (2) and update later (3) views
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 3: {
                // A null view model makes the click do nothing; the clicked view is passed on, so
                // onClick must tell the three views apart by that argument.
                rs.fensaria.app.tatatu.feature.account.settings.view.viewModel.SettingsCompleteYourProfileViewModel mViewModel = mMViewModel;
                boolean mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {
                    mViewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                rs.fensaria.app.tatatu.feature.account.settings.view.viewModel.SettingsCompleteYourProfileViewModel mViewModel = mMViewModel;
                boolean mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {
                    mViewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                rs.fensaria.app.tatatu.feature.account.settings.view.viewModel.SettingsCompleteYourProfileViewModel mViewModel = mMViewModel;
                boolean mViewModelJavaLangObjectNull = (mViewModel) != (null);
                if (mViewModelJavaLangObjectNull) {
                    mViewModel.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mViewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
