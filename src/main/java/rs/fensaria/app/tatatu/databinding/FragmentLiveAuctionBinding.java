/*
 * Holds typed references to the views of the fragment_live_auction layout, among them a ViewPager
 * with a DotsIndicator, an ExpandableTextView, a RecyclerView and two included layout bindings. No
 * bindable variables are declared, so code using this class fills the views itself through the
 * public fields. Every inflate and bind overload ends in ViewDataBinding, which builds the
 * concrete subclass for fragment_live_auction and passes the views it finds into the protected
 * constructor. The overloads taking a component are marked deprecated; the others call them with
 * DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import at.blogc.android.views.ExpandableTextView;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import rs.fensaria.app.tatatu.R;
import rs.fensaria.app.tatatu.feature.utils.AutoResizeTextView;

public abstract class FragmentLiveAuctionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowLeft;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final AutoResizeTextView auctionEndsLabel;

  @NonNull
  public final View auctionsToolbar;

  @NonNull
  public final TextView bidButton;

  @NonNull
  public final ConstraintLayout bidButtonContainer;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final ConstraintLayout clItemGallery;

  @NonNull
  public final ExpandableTextView description;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final TextView highestBidButton;

  @NonNull
  public final ConstraintLayout highestBidButtonContainer;

  /**
   * This is the binding of an included layout, not a view, so its own views are reached through
   * its fields.
   */
  @NonNull
  public final LoaderBinding iLoader;

  /**
   * A second included binding which, like iLoader, is registered as a child in the constructor.
   */
  @NonNull
  public final AuctionSponsorLayoutNewDesignBinding iSponsor;

  @NonNull
  public final RelativeLayout llAuctionTime;

  @NonNull
  public final ConstraintLayout offersContainer;

  @NonNull
  public final TextView readMore;

  @NonNull
  public final RecyclerView rvBidList;

  @NonNull
  public final TextView seAllBids;

  @NonNull
  public final AutoResizeTextView tvAuctionEnds;

  @NonNull
  public final EmojiAppCompatTextView tvProductName;

  @NonNull
  public final ViewPager vpItemGallery;

  /**
   * The views arrive in alphabetical order of their field names, and a subclass passes them by
   * position. Several parameters share a type, for example the five ConstraintLayouts, so swapping
   * two of them would still compile but store the wrong view in a field.
   */
  protected FragmentLiveAuctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowLeft, ImageView arrowRight, AutoResizeTextView auctionEndsLabel,
      View auctionsToolbar, TextView bidButton, ConstraintLayout bidButtonContainer,
      ConstraintLayout bottomContainer, ConstraintLayout clItemGallery, ExpandableTextView description,
      DotsIndicator dotsIndicator, TextView highestBidButton,
      ConstraintLayout highestBidButtonContainer, LoaderBinding iLoader,
      AuctionSponsorLayoutNewDesignBinding iSponsor, RelativeLayout llAuctionTime,
      ConstraintLayout offersContainer, TextView readMore, RecyclerView rvBidList, TextView seAllBids,
      AutoResizeTextView tvAuctionEnds, EmojiAppCompatTextView tvProductName, ViewPager vpItemGallery) {
    // _localFieldCount comes from the subclass and sizes the base class's table of watched fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowLeft = arrowLeft;
    this.arrowRight = arrowRight;
    this.auctionEndsLabel = auctionEndsLabel;
    this.auctionsToolbar = auctionsToolbar;
    this.bidButton = bidButton;
    this.bidButtonContainer = bidButtonContainer;
    this.bottomContainer = bottomContainer;
    this.clItemGallery = clItemGallery;
    this.description = description;
    this.dotsIndicator = dotsIndicator;
    this.highestBidButton = highestBidButton;
    this.highestBidButtonContainer = highestBidButtonContainer;
    this.iLoader = iLoader;
    // Only the two included bindings are registered as contained, so their rebind requests are
    // routed through this binding. Plain views need no registration.
    setContainedBinding(this.iLoader);
    this.iSponsor = iSponsor;
    setContainedBinding(this.iSponsor);
    this.llAuctionTime = llAuctionTime;
    this.offersContainer = offersContainer;
    this.readMore = readMore;
    this.rvBidList = rvBidList;
    this.seAllBids = seAllBids;
    this.tvAuctionEnds = tvAuctionEnds;
    this.tvProductName = tvProductName;
    this.vpItemGallery = vpItemGallery;
  }

  @NonNull
  public static FragmentLiveAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_live_auction. root may be null when attachToRoot is false, and the root is
    // then returned detached.
    return ViewDataBinding.<FragmentLiveAuctionBinding>inflateInternal(inflater, R.layout.fragment_live_auction, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveAuctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root's layout params are not resolved against any
    // container.
    return ViewDataBinding.<FragmentLiveAuctionBinding>inflateInternal(inflater, R.layout.fragment_live_auction, null, false, component);
  }

  public static FragmentLiveAuctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveAuctionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_live_auction, because the base bind
    // returns a binding typed for that layout id.
    return (FragmentLiveAuctionBinding)bind(component, view, R.layout.fragment_live_auction);
  }
}
