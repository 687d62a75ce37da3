/*
 * Declares the typed views of the bid-list avatar row, two bindable strings and the static
 * factories that inflate the layout or wrap an existing view. name and username live in protected
 * fields whose setters are abstract, so the subclass decides whether a change marks dirty bits or
 * refreshes views. The getters only return the last stored value. The views are assigned once in
 * the constructor and stay fixed for the life of the binding.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rs.fensaria.app.tatatu.R;

/**
 * Layout bid_auction_list_avatar_with_username (the bidder's avatar in the bid lists) exposes
 * seven views plus bindable name and username. The concrete subclass supplies the setters.
 */
public abstract class BidAuctionListAvatarWithUsernameBinding extends ViewDataBinding {
  @NonNull
  public final TextView followerTTUBalanceTextView;

  @NonNull
  public final ImageView roundAvatarCelebrityImageView;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View roundAvatarImageView;

  @NonNull
  public final ImageView roundAvatarMomentImageView;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final FrameLayout userNameContainer;

  @NonNull
  public final TextView userNameTextView;

  /**
   * Written only by the subclass setter. Null until set.
   */
  @Bindable
  protected String mName;

  /**
   * Written only by the subclass setter. Null until set.
   */
  @Bindable
  protected String mUsername;

  /**
   * The views arrive already located. Argument order must match the order the subclass passes.
   */
  protected BidAuctionListAvatarWithUsernameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView followerTTUBalanceTextView,
      ImageView roundAvatarCelebrityImageView, View roundAvatarImageView,
      ImageView roundAvatarMomentImageView, TextView tvLabel, FrameLayout userNameContainer,
      TextView userNameTextView) {
    // The count says how many observable fields the subclass registers. The views are assigned in
    // the order they arrive, with no checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.followerTTUBalanceTextView = followerTTUBalanceTextView;
    this.roundAvatarCelebrityImageView = roundAvatarCelebrityImageView;
    this.roundAvatarImageView = roundAvatarImageView;
    this.roundAvatarMomentImageView = roundAvatarMomentImageView;
    this.tvLabel = tvLabel;
    this.userNameContainer = userNameContainer;
    this.userNameTextView = userNameTextView;
  }

  /**
   * The implementation decides whether storing a new name also schedules a view refresh.
   */
  public abstract void setName(@Nullable String Name);

  @Nullable
  public String getName() {
    return mName;
  }

  /**
   * A null argument is accepted, as the annotation shows. What happens to the views is up to the
   * implementation.
   */
  public abstract void setUsername(@Nullable String Username);

  @Nullable
  public String getUsername() {
    return mUsername;
  }

  @NonNull
  public static BidAuctionListAvatarWithUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent. With attachToRoot true, the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BidAuctionListAvatarWithUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot straight through to the base inflater along with this layout's
    // id.
    return ViewDataBinding.<BidAuctionListAvatarWithUsernameBinding>inflateInternal(inflater, R.layout.bid_auction_list_avatar_with_username, root, attachToRoot, component);
  }

  @NonNull
  public static BidAuctionListAvatarWithUsernameBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the form with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BidAuctionListAvatarWithUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached. The caller must add the root view.
    return ViewDataBinding.<BidAuctionListAvatarWithUsernameBinding>inflateInternal(inflater, R.layout.bid_auction_list_avatar_with_username, null, false, component);
  }

  public static BidAuctionListAvatarWithUsernameBinding bind(@NonNull View view) {
    // Fills in the default component. A view from another layout fails at the cast in the
    // two-argument form.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BidAuctionListAvatarWithUsernameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from bid_auction_list_avatar_with_username for this cast to hold.
    return (BidAuctionListAvatarWithUsernameBinding)bind(component, view, R.layout.bid_auction_list_avatar_with_username);
  }
}
