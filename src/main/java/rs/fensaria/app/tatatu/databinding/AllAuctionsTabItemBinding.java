/*
 * Holds typed references to the views of the all_auctions_tab_item layout for one auction list
 * item. The item shows an image pager with left and right arrows, a page label and a dots
 * indicator, the product name, an end-time row, the current price, a view-now text, and two nested
 * bindings for a sponsor block and a loader. Every static inflate and bind overload ends in
 * ViewDataBinding, which resolves the concrete binding from the layout id. Callers then read the
 * public final fields directly. Overloads without a component argument use DataBindingUtil's
 * default component.
 */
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
import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import rs.fensaria.app.tatatu.R;

/**
 * Abstract, so instances come only from the static factories. The concrete subclass passes in the
 * views it located in the inflated hierarchy.
 */
public abstract class AllAuctionsTabItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowLeft;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final EmojiAppCompatTextView auctionEndsLabel;

  @NonNull
  public final ConstraintLayout clItemGallery;

  @NonNull
  public final TextView currentOfferTitle;

  @NonNull
  public final TextView currentPrice;

  @NonNull
  public final View divider;

  @NonNull
  public final DotsIndicator dotsIndicator;

  /**
   * Binding of an included loader layout rather than a plain view. The constructor registers it as
   * contained, so it rebinds together with this binding.
   */
  @NonNull
  public final LoaderBinding iLoader;

  @NonNull
  public final AuctionSponsorLayoutBinding iSponsor;

  @NonNull
  public final RelativeLayout llAuctionTime;

  @NonNull
  public final EmojiAppCompatTextView tvAuctionEnds;

  @NonNull
  public final TextView tvGalleryPage;

  @NonNull
  public final EmojiAppCompatTextView tvProductName;

  @NonNull
  public final TextView viewAuctionNowButton;

  @NonNull
  public final ViewPager vpItemGallery;

  /**
   * Receives views that the subclass has already found. _localFieldCount tells the base class how
   * many observable local fields it must track.
   */
  protected AllAuctionsTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowLeft, ImageView arrowRight, EmojiAppCompatTextView auctionEndsLabel,
      ConstraintLayout clItemGallery, TextView currentOfferTitle, TextView currentPrice, View divider,
      DotsIndicator dotsIndicator, LoaderBinding iLoader, AuctionSponsorLayoutBinding iSponsor,
      RelativeLayout llAuctionTime, EmojiAppCompatTextView tvAuctionEnds, TextView tvGalleryPage,
      EmojiAppCompatTextView tvProductName, TextView viewAuctionNowButton, ViewPager vpItemGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowLeft = arrowLeft;
    this.arrowRight = arrowRight;
    this.auctionEndsLabel = auctionEndsLabel;
    this.clItemGallery = clItemGallery;
    this.currentOfferTitle = currentOfferTitle;
    this.currentPrice = currentPrice;
    this.divider = divider;
    this.dotsIndicator = dotsIndicator;
    this.iLoader = iLoader;
    // Registering each included binding as contained links it to this binding as its container, so
    // rebind requests from the sponsor and loader layouts go through this one. Without the call
    // those parts would refresh on their own schedule.
    setContainedBinding(this.iLoader);
    this.iSponsor = iSponsor;
    setContainedBinding(this.iSponsor);
    this.llAuctionTime = llAuctionTime;
    this.tvAuctionEnds = tvAuctionEnds;
    this.tvGalleryPage = tvGalleryPage;
    this.tvProductName = tvProductName;
    this.viewAuctionNowButton = viewAuctionNowButton;
    this.vpItemGallery = vpItemGallery;
  }

  @NonNull
  public static AllAuctionsTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AllAuctionsTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.all_auctions_tab_item. With attachToRoot false, root only supplies layout
    // parameters and the new view is not added to it.
    return ViewDataBinding.<AllAuctionsTabItemBinding>inflateInternal(inflater, R.layout.all_auctions_tab_item, root, attachToRoot, component);
  }

  @NonNull
  public static AllAuctionsTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AllAuctionsTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new root receives no container layout parameters and stays
    // detached.
    return ViewDataBinding.<AllAuctionsTabItemBinding>inflateInternal(inflater, R.layout.all_auctions_tab_item, null, false, component);
  }

  public static AllAuctionsTabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AllAuctionsTabItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast holds only if the view came from
    // all_auctions_tab_item, whose id is passed for the lookup.
    return (AllAuctionsTabItemBinding)bind(component, view, R.layout.all_auctions_tab_item);
  }
}
