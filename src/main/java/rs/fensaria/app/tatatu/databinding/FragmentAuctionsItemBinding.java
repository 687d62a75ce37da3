/*
 * Gives typed access to the views of the fragment_auctions_item layout: an item's title, product
 * name and description, an image gallery pager with a dots indicator and page text, auction-end
 * and bid texts, and a finished-auction panel. The loader section comes in as a nested
 * LoaderBinding, which the constructor links to this binding. Instances come from the static
 * inflate overloads, which build the layout through ViewDataBinding.inflateInternal, or from bind,
 * which wraps an already inflated view. The concrete subclass supplies every reference through the
 * protected constructor.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class FragmentAuctionsItemBinding extends ViewDataBinding {

  @NonNull
  public final EmojiAppCompatTextView auctionEndsLabel;

  @NonNull
  public final ConstraintLayout clItemGallery;

  @NonNull
  public final View divider1;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final View iAuctionFinishedPanel;

  /**
   * Binding of an included loader layout, not a plain view; it is tied to this binding in the
   * constructor.
   */
  @NonNull
  public final LoaderBinding iLoader;

  @NonNull
  public final RelativeLayout llAuctionTime;

  @NonNull
  public final EmojiAppCompatTextView tvAuctionEnds;

  @NonNull
  public final TextView tvAuctionWonByLabel;

  @NonNull
  public final TextView tvBid;

  @NonNull
  public final TextView tvGalleryPage;

  @NonNull
  public final EmojiAppCompatTextView tvItemDetailsLabel;

  @NonNull
  public final EmojiAppCompatTextView tvProductDescription;

  @NonNull
  public final EmojiAppCompatTextView tvProductName;

  @NonNull
  public final EmojiAppCompatTextView tvTitle;

  @NonNull
  public final ViewPager vpItemGallery;

  /**
   * Views arrive already resolved from the inflated layout; iAuctionFinishedPanel and divider1 are
   * typed only as View.
   */
  protected FragmentAuctionsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmojiAppCompatTextView auctionEndsLabel, ConstraintLayout clItemGallery, View divider1,
      DotsIndicator dotsIndicator, View iAuctionFinishedPanel, LoaderBinding iLoader,
      RelativeLayout llAuctionTime, EmojiAppCompatTextView tvAuctionEnds,
      TextView tvAuctionWonByLabel, TextView tvBid, TextView tvGalleryPage,
      EmojiAppCompatTextView tvItemDetailsLabel, EmojiAppCompatTextView tvProductDescription,
      EmojiAppCompatTextView tvProductName, EmojiAppCompatTextView tvTitle,
      ViewPager vpItemGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.auctionEndsLabel = auctionEndsLabel;
    this.clItemGallery = clItemGallery;
    this.divider1 = divider1;
    this.dotsIndicator = dotsIndicator;
    this.iAuctionFinishedPanel = iAuctionFinishedPanel;
    this.iLoader = iLoader;
    // Registers the loader binding as contained in this one, so its rebinds go through this
    // parent; it must follow the assignment that sets iLoader.
    setContainedBinding(this.iLoader);
    this.llAuctionTime = llAuctionTime;
    this.tvAuctionEnds = tvAuctionEnds;
    this.tvAuctionWonByLabel = tvAuctionWonByLabel;
    this.tvBid = tvBid;
    this.tvGalleryPage = tvGalleryPage;
    this.tvItemDetailsLabel = tvItemDetailsLabel;
    this.tvProductDescription = tvProductDescription;
    this.tvProductName = tvProductName;
    this.tvTitle = tvTitle;
    this.vpItemGallery = vpItemGallery;
  }

  @NonNull
  public static FragmentAuctionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuctionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards the component unchanged to inflateInternal with this layout's resource id.
    return ViewDataBinding.<FragmentAuctionsItemBinding>inflateInternal(inflater, R.layout.fragment_auctions_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuctionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuctionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller adds the returned root to a container.
    return ViewDataBinding.<FragmentAuctionsItemBinding>inflateInternal(inflater, R.layout.fragment_auctions_item, null, false, component);
  }

  public static FragmentAuctionsItemBinding bind(@NonNull View view) {
    // Wraps a view inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuctionsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_auctions_item.
    return (FragmentAuctionsItemBinding)bind(component, view, R.layout.fragment_auctions_item);
  }
}
