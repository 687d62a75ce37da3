package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import rs.fensaria.app.tatatu.R;

/**
 * Typed holder for the two id'd views of upcoming_auction_fragment. The layout has no includes, so
 * no binding is nested.
 */
public abstract class UpcomingAuctionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView noUpcomingAuctionsAtTheMoment;

  @NonNull
  public final RecyclerView recyclerViewUpcomingAuction;

  /**
   * Parameters follow field-name order. The subclass passes slot 2 before slot 1 to match it.
   */
  protected UpcomingAuctionFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView noUpcomingAuctionsAtTheMoment,
      RecyclerView recyclerViewUpcomingAuction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noUpcomingAuctionsAtTheMoment = noUpcomingAuctionsAtTheMoment;
    this.recyclerViewUpcomingAuction = recyclerViewUpcomingAuction;
  }

  @NonNull
  public static UpcomingAuctionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, the same as DataBindingUtil.inflate called without one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.upcoming_auction_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UpcomingAuctionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the result can always be returned as this type.
    return ViewDataBinding.<UpcomingAuctionFragmentBinding>inflateInternal(inflater, R.layout.upcoming_auction_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static UpcomingAuctionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.upcoming_auction_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UpcomingAuctionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent. The caller must attach the root view itself.
    return ViewDataBinding.<UpcomingAuctionFragmentBinding>inflateInternal(inflater, R.layout.upcoming_auction_fragment, null, false, component);
  }

  /**
   * Expects the root view of an upcoming_auction_fragment inflation.
   */
  public static UpcomingAuctionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UpcomingAuctionFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because this class's own layout id is passed.
    return (UpcomingAuctionFragmentBinding)bind(component, view, R.layout.upcoming_auction_fragment);
  }
}
