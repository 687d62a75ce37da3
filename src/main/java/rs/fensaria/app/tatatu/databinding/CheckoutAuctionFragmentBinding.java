/*
 * Gives typed access to the sixteen views of the checkout_auction_fragment layout and holds two
 * bindable values for it, a WalletOwner and an auction Item. The views include header, date,
 * product image and name, payment and shipping texts, and a confirm-checkout text view. Each value
 * has a plain getter and an abstract setter, so the concrete binding decides how a change reaches
 * the views. Instances come from the inflate overloads or from bind on a view that already exists.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import rs.fensaria.app.tatatu.R;
import rs.fensaria.app.tatatu.feature.auctions.checkoutauctions.model.WalletOwner;
import rs.fensaria.app.tatatu.feature.auctions.upcamingauctions.model.Item;

public abstract class CheckoutAuctionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EmojiAppCompatTextView addShipingInfo;

  @NonNull
  public final TextView auctionDate;

  @NonNull
  public final ConstraintLayout auctionHeader;

  /**
   * Held as a plain View, so any widget-specific call needs a cast.
   */
  @NonNull
  public final View checkoutConfirmationToolbar;

  @NonNull
  public final ImageView checkoutImage;

  @NonNull
  public final RelativeLayout checkoutImageContainer;

  @NonNull
  public final TextView checkoutProductName;

  @NonNull
  public final TextView confirmCheckoutButton;

  @NonNull
  public final View divider1;

  @NonNull
  public final TextView paymentHeader;

  @NonNull
  public final TextView paymentTermsTxt;

  @NonNull
  public final TextView plsProvideShipingInfoHere;

  @NonNull
  public final TextView shipingInfoHeader;

  @NonNull
  public final EmojiAppCompatTextView title;

  @NonNull
  public final TextView winnerTTUIcon;

  @NonNull
  public final TextView yourPaidTxt;

  /**
   * Nullable. It is written only through setWalletOwner, so the concrete binding can react to the
   * change, and getWalletOwner returns it as stored.
   */
  @Bindable
  protected WalletOwner mWalletOwner;

  /**
   * Nullable. It is written only through setItem, and getItem returns it as stored.
   */
  @Bindable
  protected Item mItem;

  /**
   * Sixteen views are passed by position, and most of them share the TextView type, so a swapped
   * argument would compile but attach a field to the wrong view. The subclass's argument order
   * must match this list.
   */
  protected CheckoutAuctionFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmojiAppCompatTextView addShipingInfo, TextView auctionDate,
      ConstraintLayout auctionHeader, View checkoutConfirmationToolbar, ImageView checkoutImage,
      RelativeLayout checkoutImageContainer, TextView checkoutProductName,
      TextView confirmCheckoutButton, View divider1, TextView paymentHeader,
      TextView paymentTermsTxt, TextView plsProvideShipingInfoHere, TextView shipingInfoHeader,
      EmojiAppCompatTextView title, TextView winnerTTUIcon, TextView yourPaidTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addShipingInfo = addShipingInfo;
    this.auctionDate = auctionDate;
    this.auctionHeader = auctionHeader;
    this.checkoutConfirmationToolbar = checkoutConfirmationToolbar;
    this.checkoutImage = checkoutImage;
    this.checkoutImageContainer = checkoutImageContainer;
    this.checkoutProductName = checkoutProductName;
    this.confirmCheckoutButton = confirmCheckoutButton;
    this.divider1 = divider1;
    this.paymentHeader = paymentHeader;
    this.paymentTermsTxt = paymentTermsTxt;
    this.plsProvideShipingInfoHere = plsProvideShipingInfoHere;
    this.shipingInfoHeader = shipingInfoHeader;
    this.title = title;
    this.winnerTTUIcon = winnerTTUIcon;
    this.yourPaidTxt = yourPaidTxt;
  }

  @Nullable
  public WalletOwner getWalletOwner() {
    return mWalletOwner;
  }

  /**
   * Left abstract so the concrete binding chooses whether a new wallet owner marks the views dirty
   * and requests a rebind.
   */
  public abstract void setWalletOwner(@Nullable WalletOwner walletOwner);

  @Nullable
  public Item getItem() {
    return mItem;
  }

  /**
   * Left abstract for the same reason as setWalletOwner, here for the auction item.
   */
  public abstract void setItem(@Nullable Item item);

  /**
   * Uses the default binding component and attaches to root only when attachToRoot is true.
   */
  @NonNull
  public static CheckoutAuctionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component in place of the default. Both inflate paths that take a
   * parent end here.
   */
  @NonNull
  @Deprecated
  public static CheckoutAuctionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CheckoutAuctionFragmentBinding>inflateInternal(inflater, R.layout.checkout_auction_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, so the caller must attach the root itself.
   */
  @NonNull
  public static CheckoutAuctionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the returned root is never attached.
   */
  @NonNull
  @Deprecated
  public static CheckoutAuctionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CheckoutAuctionFragmentBinding>inflateInternal(inflater, R.layout.checkout_auction_fragment, null, false, component);
  }

  /**
   * Binds a view that already exists, using the default component.
   */
  public static CheckoutAuctionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast expects the view to have been inflated from checkout_auction_fragment.
   */
  @Deprecated
  public static CheckoutAuctionFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (CheckoutAuctionFragmentBinding)bind(component, view, R.layout.checkout_auction_fragment);
  }
}
