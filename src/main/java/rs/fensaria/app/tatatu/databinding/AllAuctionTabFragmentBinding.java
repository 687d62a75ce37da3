/*
 * Binding base for all_auction_tab_fragment, holding its eight child views as final typed fields
 * that the owning screen reads directly. The static inflate overloads end in inflateInternal with
 * the all_auction_tab_fragment resource, and the bind overloads wrap a view already inflated from
 * it. Each overload without a component passes DataBindingUtil's default component, so changing
 * the inflation path means touching only the deprecated overloads.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rs.fensaria.app.tatatu.R;

/**
 * Views of all_auction_tab_fragment: the toolbar, the three tab labels over the page title, the
 * pager of the live, upcoming and ended lists, and the loading bar. No variables.
 */
public abstract class AllAuctionTabFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout allAuctionTabs;

  @NonNull
  public final Toolbar auctionsToolbar;

  /**
   * A separate TextView from the three tab labels. Nothing in this binding writes to it, so its
   * text is set by the code that owns the screen.
   */
  @NonNull
  public final TextView currentTabTitle;

  @NonNull
  public final TextView endedAuctionTab;

  @NonNull
  public final TextView liveAuctionTab;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView upcomingAuctionTab;

  /**
   * A ViewPager whose pages come from whatever adapter the owner sets; nothing here assigns one.
   */
  @NonNull
  public final ViewPager viewpagerAuction;

  /**
   * Parameters follow alphabetical field order. Whoever constructs this must pass the mapped views
   * in this same order, so adding or renaming a view means updating both sides.
   */
  protected AllAuctionTabFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout allAuctionTabs,
      Toolbar auctionsToolbar,
      TextView currentTabTitle,
      TextView endedAuctionTab,
      TextView liveAuctionTab,
      ProgressBar progressBar,
      TextView upcomingAuctionTab,
      ViewPager viewpagerAuction) {
    // The observable count is chosen by the caller, and this class only forwards it.
    super(_bindingComponent, _root, _localFieldCount);
    this.allAuctionTabs = allAuctionTabs;
    this.auctionsToolbar = auctionsToolbar;
    this.currentTabTitle = currentTabTitle;
    this.endedAuctionTab = endedAuctionTab;
    this.liveAuctionTab = liveAuctionTab;
    this.progressBar = progressBar;
    this.upcomingAuctionTab = upcomingAuctionTab;
    this.viewpagerAuction = viewpagerAuction;
  }

  @NonNull
  public static AllAuctionTabFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllAuctionTabFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has an effect only when root is non-null.
    return ViewDataBinding.<AllAuctionTabFragmentBinding>inflateInternal(inflater, R.layout.all_auction_tab_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AllAuctionTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllAuctionTabFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the returned root is detached and its layout params are not built
    // from a parent.
    return ViewDataBinding.<AllAuctionTabFragmentBinding>inflateInternal(inflater, R.layout.all_auction_tab_fragment, null, false, component);
  }

  public static AllAuctionTabFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AllAuctionTabFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an all_auction_tab_fragment tree, and its children are found
    // through the mapped ids.
    return (AllAuctionTabFragmentBinding)bind(component, view, R.layout.all_auction_tab_fragment);
  }
}
