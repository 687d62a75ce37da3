/*
 * Holds typed references to the views of the common_header_wfi layout, including the binding of an
 * included auction item. It also gives static entry points that inflate that layout or wrap a view
 * already inflated from it. The overloads without a component pass DataBindingUtil's default
 * component to their partner overload, which hands the layout resource to the ViewDataBinding
 * helpers. A concrete subclass resolves the views and passes them in through the protected
 * constructor.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rs.fensaria.app.tatatu.R;

public abstract class CommonHeaderWfiBinding extends ViewDataBinding {
  @NonNull
  public final TextView friendsLabel;

  @NonNull
  public final TextView friendsText;

  /**
   * Unlike the other fields, this is a nested binding for an included layout, not a view.
   */
  @NonNull
  public final LiveAuctionHomeItemBinding iAuction;

  @NonNull
  public final TextView inviteLabel;

  @NonNull
  public final ImageView plus;

  @NonNull
  public final RelativeLayout sectionAuction;

  @NonNull
  public final RelativeLayout sectionFollowing;

  @NonNull
  public final RelativeLayout sectionInvite;

  @NonNull
  public final RelativeLayout sectionWallet;

  @NonNull
  public final TextView versionName;

  @NonNull
  public final TextView walletLabel;

  @NonNull
  public final TextView walletText;

  @NonNull
  public final ConstraintLayout wfiHeader;

  protected CommonHeaderWfiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView friendsLabel, TextView friendsText, LiveAuctionHomeItemBinding iAuction,
      TextView inviteLabel, ImageView plus, RelativeLayout sectionAuction,
      RelativeLayout sectionFollowing, RelativeLayout sectionInvite, RelativeLayout sectionWallet,
      TextView versionName, TextView walletLabel, TextView walletText,
      ConstraintLayout wfiHeader) {
    // The local field count tells the base class how many observable fields to track. The concrete
    // subclass passes 1, for the included auction binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.friendsLabel = friendsLabel;
    this.friendsText = friendsText;
    this.iAuction = iAuction;
    // Marks this binding as the container of the included one, so the included binding's rebind
    // requests run through this binding.
    setContainedBinding(this.iAuction);
    this.inviteLabel = inviteLabel;
    this.plus = plus;
    this.sectionAuction = sectionAuction;
    this.sectionFollowing = sectionFollowing;
    this.sectionInvite = sectionInvite;
    this.sectionWallet = sectionWallet;
    this.versionName = versionName;
    this.walletLabel = walletLabel;
    this.walletText = walletText;
    this.wfiHeader = wfiHeader;
  }

  @NonNull
  public static CommonHeaderWfiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.common_header_wfi, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CommonHeaderWfiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated header is added to root. With false, root only supplies
    // layout parameters, and a null root gives none.
    return ViewDataBinding.<CommonHeaderWfiBinding>inflateInternal(inflater, R.layout.common_header_wfi, root, attachToRoot, component);
  }

  @NonNull
  public static CommonHeaderWfiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.common_header_wfi, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CommonHeaderWfiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<CommonHeaderWfiBinding>inflateInternal(inflater, R.layout.common_header_wfi, null, false, component);
  }

  public static CommonHeaderWfiBinding bind(@NonNull View view) {
    // For a view already inflated from common_header_wfi, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CommonHeaderWfiBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind builds the binding from the view and the layout resource, and the cast narrows
    // it to this type.
    return (CommonHeaderWfiBinding)bind(component, view, R.layout.common_header_wfi);
  }
}
