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
import androidx.emoji.widget.EmojiAppCompatTextView;

import rs.fensaria.app.tatatu.R;
import rs.fensaria.app.tatatu.feature.utils.AutoResizeTextView;

/**
 * Typed holder for the id'd views of tab_auction_live_list_item. iLoader and iSponsor are bindings
 * of included layouts, not plain views.
 */
public abstract class TabAuctionLiveListItemBinding extends ViewDataBinding {
  @NonNull
  public final AutoResizeTextView auctionEndsLabel;

  @NonNull
  public final ImageView auctionProductImage;

  @NonNull
  public final ConstraintLayout clItemGallery;

  @NonNull
  public final TextView currentOfferTitle;

  @NonNull
  public final TextView currentPrice;

  @NonNull
  public final LoaderBinding iLoader;

  @NonNull
  public final AuctionSponsorLayoutNewDesignBinding iSponsor;

  @NonNull
  public final RelativeLayout llAuctionTime;

  @NonNull
  public final AutoResizeTextView tvAuctionEnds;

  @NonNull
  public final TextView tvBidNow;

  @NonNull
  public final EmojiAppCompatTextView tvProductName;

  @NonNull
  public final TextView viewAuctionNowButton;

  /**
   * Parameters follow field-name order, not layout order. Several are TextView or
   * AutoResizeTextView, so swapping two of them in the subclass call compiles but binds the wrong
   * views.
   */
  protected TabAuctionLiveListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoResizeTextView auctionEndsLabel, ImageView auctionProductImage,
      ConstraintLayout clItemGallery, TextView currentOfferTitle, TextView currentPrice,
      LoaderBinding iLoader, AuctionSponsorLayoutNewDesignBinding iSponsor,
      RelativeLayout llAuctionTime, AutoResizeTextView tvAuctionEnds, TextView tvBidNow,
      EmojiAppCompatTextView tvProductName, TextView viewAuctionNowButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.auctionEndsLabel = auctionEndsLabel;
    this.auctionProductImage = auctionProductImage;
    this.clItemGallery = clItemGallery;
    this.currentOfferTitle = currentOfferTitle;
    this.currentPrice = currentPrice;
    this.iLoader = iLoader;
    // Nests the loader binding so it executes within this binding's pass.
    setContainedBinding(this.iLoader);
    this.iSponsor = iSponsor;
    // Nests the sponsor binding in the same way. Both includes must be registered before any
    // rebind is requested.
    setContainedBinding(this.iSponsor);
    this.llAuctionTime = llAuctionTime;
    this.tvAuctionEnds = tvAuctionEnds;
    this.tvBidNow = tvBidNow;
    this.tvProductName = tvProductName;
    this.viewAuctionNowButton = viewAuctionNowButton;
  }

  @NonNull
  public static TabAuctionLiveListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, the same as DataBindingUtil.inflate called without one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.tab_auction_live_list_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static TabAuctionLiveListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root. The returned binding still holds
    // the layout's own root.
    return ViewDataBinding.<TabAuctionLiveListItemBinding>inflateInternal(inflater, R.layout.tab_auction_live_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static TabAuctionLiveListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.tab_auction_live_list_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static TabAuctionLiveListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TabAuctionLiveListItemBinding>inflateInternal(inflater, R.layout.tab_auction_live_list_item, null, false, component);
  }

  /**
   * Expects the root view of a tab_auction_live_list_item inflation.
   */
  public static TabAuctionLiveListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static TabAuctionLiveListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id passed is this class's layout.
    return (TabAuctionLiveListItemBinding)bind(component, view, R.layout.tab_auction_live_list_item);
  }
}
