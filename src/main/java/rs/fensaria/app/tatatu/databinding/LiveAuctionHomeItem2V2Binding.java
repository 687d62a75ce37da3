/*
 * Declares the typed holder for the live_auction_home_item2_v2 layout, exposing its auction media
 * ImageView and a nullable Boolean on variable. Each static inflate overload funnels into
 * ViewDataBinding.inflateInternal with that layout id. bind casts the result of the base lookup,
 * so the view must come from this layout. What setOn does is left to the concrete subclass.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rs.fensaria.app.tatatu.R;

public abstract class LiveAuctionHomeItem2V2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAuctionMedia;

  /**
   * Nullable; getOn returns exactly what setOn last stored, including null.
   */
  @Bindable
  protected Boolean mOn;

  protected LiveAuctionHomeItem2V2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAuctionMedia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAuctionMedia = ivAuctionMedia;
  }

  public abstract void setOn(@Nullable Boolean on);

  @Nullable
  public Boolean getOn() {
    return mOn;
  }

  @NonNull
  public static LiveAuctionHomeItem2V2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component with the caller's parent, which per LayoutInflater rules only
    // lends layout params unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveAuctionHomeItem2V2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveAuctionHomeItem2V2Binding>inflateInternal(inflater, R.layout.live_auction_home_item2_v2, root, attachToRoot, component);
  }

  @NonNull
  public static LiveAuctionHomeItem2V2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveAuctionHomeItem2V2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return ViewDataBinding.<LiveAuctionHomeItem2V2Binding>inflateInternal(inflater, R.layout.live_auction_home_item2_v2, null, false, component);
  }

  public static LiveAuctionHomeItem2V2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveAuctionHomeItem2V2Binding bind(@NonNull View view, @Nullable Object component) {
    // Reuses the binding already tagged on view or creates one; the cast fails if view was
    // inflated from another layout.
    return (LiveAuctionHomeItem2V2Binding)bind(component, view, R.layout.live_auction_home_item2_v2);
  }
}
