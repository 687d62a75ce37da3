/*
 * Declares typed handles for the upcoming-auction screen layout and the static entry points that
 * produce them. Callers either inflate the layout resource through an inflate overload or attach
 * to an already inflated view with bind. Both paths end in the ViewDataBinding base, which builds
 * the concrete subclass and passes each located view to the protected constructor. Two handles,
 * iLoader and iSponsor, are nested bindings for included layouts rather than plain views, and the
 * constructor ties them to this binding so their pending work is tracked with it.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Abstract, so the concrete subclass supplies the rebinding logic. Every public handle is final
 * and assigned once in the constructor, so it stays valid for the binding's lifetime.
 */
public abstract class SingleUpcomingAuctionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowLeft;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final EmojiAppCompatTextView auctionEndsLabel;

  @NonNull
  public final View auctionsToolbar;

  @NonNull
  public final ConstraintLayout clItemGallery;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ScrollView firstContainer;

  /**
   * Binding of an included layout, not a view; its own views are reached through its fields.
   */
  @NonNull
  public final LoaderBinding iLoader;

  @NonNull
  public final AuctionSponsorLayoutBinding iSponsor;

  @NonNull
  public final RelativeLayout llAuctionTime;

  @NonNull
  public final EmojiAppCompatTextView tvAuctionUpcoming;

  @NonNull
  public final EmojiAppCompatTextView tvProductDescription;

  @NonNull
  public final EmojiAppCompatTextView tvProductName;

  @NonNull
  public final TextView viewAuctionNowButton;

  @NonNull
  public final ViewPager vpItemGallery;

  /**
   * The arguments arrive in the order the subclass casts them from its located-view array.
   * _localFieldCount tells the base how many observable slots to reserve; the subclass passes two,
   * one per included binding.
   */
  protected SingleUpcomingAuctionFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowLeft, ImageView arrowRight,
      EmojiAppCompatTextView auctionEndsLabel, View auctionsToolbar, ConstraintLayout clItemGallery,
      DotsIndicator dotsIndicator, ScrollView firstContainer, LoaderBinding iLoader,
      AuctionSponsorLayoutBinding iSponsor, RelativeLayout llAuctionTime,
      EmojiAppCompatTextView tvAuctionUpcoming, EmojiAppCompatTextView tvProductDescription,
      EmojiAppCompatTextView tvProductName, TextView viewAuctionNowButton,
      ViewPager vpItemGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowLeft = arrowLeft;
    this.arrowRight = arrowRight;
    this.auctionEndsLabel = auctionEndsLabel;
    this.auctionsToolbar = auctionsToolbar;
    this.clItemGallery = clItemGallery;
    this.dotsIndicator = dotsIndicator;
    this.firstContainer = firstContainer;
    this.iLoader = iLoader;
    // Links the included binding to this parent as soon as the field is assigned, because the call
    // reads the field's value. The same step repeats for iSponsor.
    setContainedBinding(this.iLoader);
    this.iSponsor = iSponsor;
    setContainedBinding(this.iSponsor);
    this.llAuctionTime = llAuctionTime;
    this.tvAuctionUpcoming = tvAuctionUpcoming;
    this.tvProductDescription = tvProductDescription;
    this.tvProductName = tvProductName;
    this.viewAuctionNowButton = viewAuctionNowButton;
    this.vpItemGallery = vpItemGallery;
  }

  /**
   * Uses the default binding component and delegates to the four-argument overload. root and
   * attachToRoot keep their LayoutInflater.inflate meaning.
   */
  @NonNull
  public static SingleUpcomingAuctionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleUpcomingAuctionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and returns the binding created for it,
    // typed as this class.
    return ViewDataBinding.<SingleUpcomingAuctionFragmentBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.single_upcoming_auction_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so no parent layout params apply and the caller
   * must add the returned root view itself.
   */
  @NonNull
  public static SingleUpcomingAuctionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleUpcomingAuctionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SingleUpcomingAuctionFragmentBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.single_upcoming_auction_fragment, null, false, component);
  }

  /**
   * For a view that already holds this layout's hierarchy, using the default component.
   */
  public static SingleUpcomingAuctionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleUpcomingAuctionFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for this layout id, and the result is cast to this type.
    return (SingleUpcomingAuctionFragmentBinding)bind(component, view, rs.fensaria.app.tatatu.R.layout.single_upcoming_auction_fragment);
  }
}
