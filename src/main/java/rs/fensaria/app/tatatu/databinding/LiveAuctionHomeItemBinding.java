/*
 * Declares the typed holder for the live_auction_home_item layout, exposing the counter
 * LinearLayout, the auction ImageView and two emoji-capable text views, plus a nullable Boolean on
 * variable. Each inflate overload resolves to ViewDataBinding.inflateInternal with this layout id.
 * bind casts the binding found or created for a view, so the view must come from this layout. The
 * concrete subclass defines how on changes the views.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import rs.fensaria.app.tatatu.R;

public abstract class LiveAuctionHomeItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout counterLayout;

  @NonNull
  public final ImageView imageAuction;

  @NonNull
  public final EmojiAppCompatTextView tvAuctionTime;

  @NonNull
  public final EmojiAppCompatTextView tvLiveAuction;

  /**
   * Nullable; getOn returns the last value given to setOn, and a null there is rendered by the
   * subclass as the off state.
   */
  @Bindable
  protected Boolean mOn;

  protected LiveAuctionHomeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout counterLayout, ImageView imageAuction, EmojiAppCompatTextView tvAuctionTime,
      EmojiAppCompatTextView tvLiveAuction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.counterLayout = counterLayout;
    this.imageAuction = imageAuction;
    this.tvAuctionTime = tvAuctionTime;
    this.tvLiveAuction = tvLiveAuction;
  }

  public abstract void setOn(@Nullable Boolean on);

  @Nullable
  public Boolean getOn() {
    return mOn;
  }

  @NonNull
  public static LiveAuctionHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component with the caller's parent, which per LayoutInflater rules only lends layout
    // params unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveAuctionHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveAuctionHomeItemBinding>inflateInternal(inflater, R.layout.live_auction_home_item, root, attachToRoot, component);
  }

  @NonNull
  public static LiveAuctionHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveAuctionHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the root is neither attached nor given container layout params.
    return ViewDataBinding.<LiveAuctionHomeItemBinding>inflateInternal(inflater, R.layout.live_auction_home_item, null, false, component);
  }

  public static LiveAuctionHomeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveAuctionHomeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already tied to view or creates one; the cast assumes the view was
    // inflated from live_auction_home_item.
    return (LiveAuctionHomeItemBinding)bind(component, view, R.layout.live_auction_home_item);
  }
}
