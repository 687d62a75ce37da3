/*
 * Concrete binding for the new-design sponsor layout. The centering flag sets the logo scale type
 * and the text alignment of both the name view and the title view. It uses the same stale-bit
 * scheme as the other sponsor binding: setters set bits under the lock and request a rebind, and
 * executeBindings copies and clears the bits before it touches any view. Views are found by their
 * binding tags, because there are no include or id tables.
 */
package rs.fensaria.app.tatatu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import rs.fensaria.app.tatatu.model.auctions.signalr.AuctionSponsor;

public class AuctionSponsorLayoutNewDesignBindingImpl extends AuctionSponsorLayoutNewDesignBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    // With no tables, mapping is by tag: the container at 0, the logo at 1, the title at 2 and the
    // name at 3.
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * 0x2 means the center flag changed and 0x4 is set by invalidateAll; the value starts with all
   * bits set until the constructor invalidates.
   */
  private long mDirtyFlags = -1L;

  public AuctionSponsorLayoutNewDesignBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private AuctionSponsorLayoutNewDesignBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.ivSponsorLogo.setTag(null);
    this.llSponsorLayout.setTag(null);
    this.tvSponsorName.setTag(null);
    this.tvSponsorTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is in the 0x6 mask, so a full invalidation reapplies the alignment and the scale
        // type.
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
  }

  @Override
  public void setCenter(@Nullable Boolean Center) {
    this.mCenter = Center;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Notifies observers of the center property before the rebind is scheduled.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed here, so no field change marks anything stale.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under one lock means a setCenter that runs during this pass sets a new
    // bit and schedules another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean center = mCenter;
    android.widget.ImageView.ScaleType ivSponsorLogoAndroidWidgetImageViewScaleTypeFitCenterIvSponsorLogoAndroidWidgetImageViewScaleTypeFitStart = null;
    boolean centerBoolean = false;
    int sponsorTextAlignment = 0;

    // 0x6 matches a center change or a full invalidation; safeUnbox turns null into false, so an
    // unset flag gives FIT_START and view-start alignment, while setCenter(true) gives FIT_CENTER
    // and centered text.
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
      // setTextAlignment exists only from API 17; both text views get the same value, so they stay
      // aligned with each other.
      if (getBuildSdkInt() >= 17) {
        this.tvSponsorName.setTextAlignment(sponsorTextAlignment);
        this.tvSponsorTitle.setTextAlignment(sponsorTextAlignment);
      }
    }
  }
}
