package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import rs.fensaria.app.tatatu.R;

/**
 * Typed holder for the views of tab_auction_list_fragment that carry ids. The fields are set once
 * in the constructor and are not null after inflation or bind.
 */
public abstract class TabAuctionListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LoaderBinding iLoader;

  @NonNull
  public final RecyclerView recyclerViewLiveAuction;

  protected TabAuctionListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoaderBinding iLoader, RecyclerView recyclerViewLiveAuction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iLoader = iLoader;
    // Nests the included loader binding inside this one, so its pending work is run as part of
    // this binding's execute pass.
    setContainedBinding(this.iLoader);
    this.recyclerViewLiveAuction = recyclerViewLiveAuction;
  }

  @NonNull
  public static TabAuctionListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this call matches DataBindingUtil.inflate called without a
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.tab_auction_list_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static TabAuctionListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TabAuctionListFragmentBinding>inflateInternal(inflater, R.layout.tab_auction_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TabAuctionListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.tab_auction_list_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static TabAuctionListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TabAuctionListFragmentBinding>inflateInternal(inflater, R.layout.tab_auction_list_fragment, null, false, component);
  }

  /**
   * Expects the root view of a tab_auction_list_fragment inflation; the result is cast to this
   * type.
   */
  public static TabAuctionListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static TabAuctionListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id passed is this class's own layout.
    return (TabAuctionListFragmentBinding)bind(component, view, R.layout.tab_auction_list_fragment);
  }
}
