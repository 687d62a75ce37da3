/*
 * Concrete binding for the sponsor layout. Setting the sponsor or the centering flag stores the
 * value, sets one stale bit under the lock, notifies property observers and schedules a rebind.
 * When the pass runs, executeBindings copies and clears the bits, then updates only the views
 * whose inputs changed. The title text comes from the sponsor, while the logo scale type and the
 * title alignment come from the flag.
 */
package rs.fensaria.app.tatatu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import rs.fensaria.app.tatatu.model.auctions.signalr.AuctionSponsor;

public class AuctionSponsorLayoutBindingImpl extends AuctionSponsorLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    // No includes and no id map, so all three views are found by their binding tags: the container
    // at 0, the title at 1 and the logo at 2.
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * 0x1 means the sponsor changed, 0x2 the center flag changed and 0x4 is set by invalidateAll to
   * force every view.
   */
  private long mDirtyFlags = -1L;

  public AuctionSponsorLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private AuctionSponsorLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        );
    this.ivSponsorLogo.setTag(null);
    this.llSponsorLayout.setTag(null);
    this.tvSponsorTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 alone makes both update branches run, because it is in both the 0x5 and the 0x6
        // masks.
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
    // Returns false for ids this layout does not declare, so the caller can tell the value was
    // ignored.
    boolean variableSet = true;
    // 21: sponsor, 4: center
    if (21 == variableId) {
      setSponsor((rs.fensaria.app.tatatu.model.auctions.signalr.AuctionSponsor) variable);
    }
    else if (4 == variableId) {
      setCenter((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSponsor(@Nullable AuctionSponsor Sponsor) {
    this.mSponsor = Sponsor;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding that the sponsor property changed before the rebind is
    // scheduled.
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  public void setCenter(@Nullable Boolean Center) {
    this.mCenter = Center;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed here, so no field change can mark anything stale.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under one lock means a setter that runs during this pass sets a new bit
    // and schedules another pass, so its change is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    rs.fensaria.app.tatatu.model.auctions.signalr.AuctionSponsor sponsor = mSponsor;
    java.lang.Boolean center = mCenter;
    java.lang.String sponsorSponsorTitle = null;
    android.widget.ImageView.ScaleType ivSponsorLogoAndroidWidgetImageViewScaleTypeFitCenterIvSponsorLogoAndroidWidgetImageViewScaleTypeFitStart = null;
    boolean centerBoolean = false;
    int sponsorTextAlignment = 0;

    // 0x5 matches a sponsor change or a full invalidation; for example, after only setCenter the
    // flags are 0x2, 0x2 & 0x5 is 0, and the title stays as it is.
    if ((dirtyFlags & 0x5L) != 0) {



        if (sponsor != null) {
          // read sponsor.title
          sponsorSponsorTitle = sponsor.getTitle();
        }
    }
    // 0x6 matches a center change or a full invalidation; safeUnbox turns a null flag into false,
    // which gives FIT_START and view-start alignment, while setCenter(true) gives FIT_CENTER and
    // centered text.
    if ((dirtyFlags & 0x6L) != 0) {



        // read center
        centerBoolean = androidx.databinding.ViewDataBinding.safeUnbox(center);
        if((dirtyFlags & 0x6L) != 0) {
            if(centerBoolean) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
        }
        // read center ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.FIT_START
        ivSponsorLogoAndroidWidgetImageViewScaleTypeFitCenterIvSponsorLogoAndroidWidgetImageViewScaleTypeFitStart = (centerBoolean) ? android.widget.ImageView.ScaleType.FIT_CENTER : android.widget.ImageView.ScaleType.FIT_START;
        // read center ? View.TEXT_ALIGNMENT_CENTER : View.TEXT_ALIGNMENT_VIEW_START
        sponsorTextAlignment = (centerBoolean) ? View.TEXT_ALIGNMENT_CENTER : View.TEXT_ALIGNMENT_VIEW_START;
    }
    if ((dirtyFlags & 0x6L) != 0) {

      this.ivSponsorLogo.setScaleType(ivSponsorLogoAndroidWidgetImageViewScaleTypeFitCenterIvSponsorLogoAndroidWidgetImageViewScaleTypeFitStart);
      // setTextAlignment exists only from API 17, so on older devices the title keeps the
      // alignment from the layout.
      if (getBuildSdkInt() >= 17) {
        this.tvSponsorTitle.setTextAlignment(sponsorTextAlignment);
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // Runs when the sponsor changes or on a full invalidation; a null sponsor, or a null
      // getTitle result, gives the adapter a null title.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSponsorTitle, sponsorSponsorTitle);
    }
  }
}
