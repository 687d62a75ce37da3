/*
 * Abstract binding for the live_auction_home_item_v2 layout that exposes typed references to the
 * counter layout and its two text views, plus a bindable Boolean "on". An instance comes either
 * from inflating the layout with one of the inflate overloads or from attaching to an existing
 * view with bind. The overloads without a component argument pass DataBindingUtil's default
 * component to the overloads that take one. The concrete subclass supplies setOn and applies
 * pending bindings.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rs.fensaria.app.tatatu.feature.utils.AutoResizeTextView;

public abstract class LiveAuctionHomeItemV2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout counterLayout;

  @NonNull
  public final AutoResizeTextView tvAuctionTime;

  @NonNull
  public final TextView tvLiveAuction;

  /**
   * Backing value for the "on" variable; getOn returns it as stored, so it stays null until setOn
   * is called.
   */
  @Bindable
  protected Boolean mOn;

  /**
   * The three view arguments arrive already located in the inflated hierarchy; this constructor
   * only stores them in the public final fields.
   */
  protected LiveAuctionHomeItemV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout counterLayout, AutoResizeTextView tvAuctionTime, TextView tvLiveAuction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.counterLayout = counterLayout;
    this.tvAuctionTime = tvAuctionTime;
    this.tvLiveAuction = tvLiveAuction;
  }

  /**
   * Implemented by the subclass, which decides whether setting the value schedules a rebind.
   */
  public abstract void setOn(@Nullable Boolean on);

  @Nullable
  public Boolean getOn() {
    return mOn;
  }

  /**
   * The root is used for layout parameters; when attachToRoot is true, the inflated view is also
   * added to it.
   */
  @NonNull
  public static LiveAuctionHomeItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveAuctionHomeItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates live_auction_home_item_v2 and returns the binding created for it,
    // cast to this type.
    return ViewDataBinding.<LiveAuctionHomeItemV2Binding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.live_auction_home_item_v2, root, attachToRoot, component);
  }

  @NonNull
  public static LiveAuctionHomeItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveAuctionHomeItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is inflated detached and receives no
    // parent layout parameters.
    return ViewDataBinding.<LiveAuctionHomeItemV2Binding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.live_auction_home_item_v2, null, false, component);
  }

  public static LiveAuctionHomeItemV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveAuctionHomeItemV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of a live_auction_home_item_v2 layout, because the
    // lookup is keyed by that layout id.
    return (LiveAuctionHomeItemV2Binding)bind(component, view, rs.fensaria.app.tatatu.R.layout.live_auction_home_item_v2);
  }
}
