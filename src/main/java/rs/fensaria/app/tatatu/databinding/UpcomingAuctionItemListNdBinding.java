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
 * Typed holder for the id'd views of upcoming_auction_item_list_nd. iLoader and iSponsor are
 * bindings of included layouts.
 */
public abstract class UpcomingAuctionItemListNdBinding extends ViewDataBinding {
  @NonNull
  public final AutoResizeTextView auctionEndsLabel;

  @NonNull
  public final ImageView auctionProductImage;

  @NonNull
  public final ConstraintLayout clItemGallery;

  @NonNull
  public final LoaderBinding iLoader;

  @NonNull
  public final AuctionSponsorLayoutNewDesignBinding iSponsor;

  @NonNull
  public final RelativeLayout llAuctionTime;

  @NonNull
  public final AutoResizeTextView tvAuctionUpcoming;

  @NonNull
  public final EmojiAppCompatTextView tvProductName;

  @NonNull
  public final TextView viewAuctionNowButton;

  /**
   * Parameters follow field-name order. auctionEndsLabel and tvAuctionUpcoming share a type, so
   * swapping them compiles but binds the wrong view.
   */
  protected UpcomingAuctionItemListNdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoResizeTextView auctionEndsLabel, ImageView auctionProductImage,
      ConstraintLayout clItemGallery, LoaderBinding iLoader,
      AuctionSponsorLayoutNewDesignBinding iSponsor, RelativeLayout llAuctionTime,
      AutoResizeTextView tvAuctionUpcoming, EmojiAppCompatTextView tvProductName,
      TextView viewAuctionNowButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.auctionEndsLabel = auctionEndsLabel;
    this.auctionProductImage = auctionProductImage;
    this.clItemGallery = clItemGallery;
    this.iLoader = iLoader;
    // Nests the loader binding so it executes within this binding's pass.
    setContainedBinding(this.iLoader);
    this.iSponsor = iSponsor;
    // Nests the sponsor binding in the same way.
    setContainedBinding(this.iSponsor);
    this.llAuctionTime = llAuctionTime;
    this.tvAuctionUpcoming = tvAuctionUpcoming;
    this.tvProductName = tvProductName;
    this.viewAuctionNowButton = viewAuctionNowButton;
  }

  @NonNull
  public static UpcomingAuctionItemListNdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, the same as DataBindingUtil.inflate called without one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.upcoming_auction_item_list_nd, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UpcomingAuctionItemListNdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the root is added to root. The returned binding still holds the
    // layout's own root.
    return ViewDataBinding.<UpcomingAuctionItemListNdBinding>inflateInternal(inflater, R.layout.upcoming_auction_item_list_nd, root, attachToRoot, component);
  }

  @NonNull
  public static UpcomingAuctionItemListNdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.upcoming_auction_item_list_nd, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UpcomingAuctionItemListNdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent. The caller must attach the root view.
    return ViewDataBinding.<UpcomingAuctionItemListNdBinding>inflateInternal(inflater, R.layout.upcoming_auction_item_list_nd, null, false, component);
  }

  /**
   * Expects the root view of an upcoming_auction_item_list_nd inflation.
   */
  public static UpcomingAuctionItemListNdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UpcomingAuctionItemListNdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because this class's own layout id is passed.
    return (UpcomingAuctionItemListNdBinding)bind(component, view, R.layout.upcoming_auction_item_list_nd);
  }
}
