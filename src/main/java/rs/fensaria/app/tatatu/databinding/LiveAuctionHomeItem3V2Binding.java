/*
 * Declares the typed holder for the live_auction_home_item3_v2 layout, exposing its
 * AutoResizeTextView title and a nullable Boolean on variable. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. bind casts the binding found or created for
 * a view, so that view must come from this layout. setOn is abstract and defined by the concrete
 * subclass.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rs.fensaria.app.tatatu.R;
import rs.fensaria.app.tatatu.feature.utils.AutoResizeTextView;

public abstract class LiveAuctionHomeItem3V2Binding extends ViewDataBinding {
  @NonNull
  public final AutoResizeTextView title;

  /**
   * Nullable; getOn hands back the last value passed to setOn, null included.
   */
  @Bindable
  protected Boolean mOn;

  protected LiveAuctionHomeItem3V2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoResizeTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setOn(@Nullable Boolean on);

  @Nullable
  public Boolean getOn() {
    return mOn;
  }

  @NonNull
  public static LiveAuctionHomeItem3V2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component plus the caller's parent; per LayoutInflater rules the parent only
    // supplies layout params unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveAuctionHomeItem3V2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveAuctionHomeItem3V2Binding>inflateInternal(inflater, R.layout.live_auction_home_item3_v2, root, attachToRoot, component);
  }

  @NonNull
  public static LiveAuctionHomeItem3V2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveAuctionHomeItem3V2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so nothing is attached and no container layout params are
    // applied.
    return ViewDataBinding.<LiveAuctionHomeItem3V2Binding>inflateInternal(inflater, R.layout.live_auction_home_item3_v2, null, false, component);
  }

  public static LiveAuctionHomeItem3V2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveAuctionHomeItem3V2Binding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already tied to view or creates one; a view from a different layout
    // fails the cast.
    return (LiveAuctionHomeItem3V2Binding)bind(component, view, R.layout.live_auction_home_item3_v2);
  }
}
