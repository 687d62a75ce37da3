/*
 * Declares the view handles and the walletOwner variable for the shipping-address checkout layout,
 * plus static factories that inflate or bind that layout. The factories go through
 * ViewDataBinding, which builds the concrete subclass for the layout id. That subclass supplies
 * setWalletOwner and fills every final view field through the protected constructor. Callers
 * inflate or bind first, then set a WalletOwner, and the subclass copies its fields into the
 * EditTexts on the next binding pass.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rs.fensaria.app.tatatu.feature.auctions.checkoutauctions.model.WalletOwner;

public abstract class CheckoutShippingFragmentBinding extends ViewDataBinding {
  /**
   * Every view field is final and non-null: it is set once by the constructor and kept for the
   * life of the binding.
   */
  @NonNull
  public final View auctionsToolbar;

  @NonNull
  public final TextView cancelShippingButton;

  @NonNull
  public final TextView checkoutApt;

  @NonNull
  public final TextView checkoutCity;

  @NonNull
  public final TextView checkoutCountry;

  /**
   * The EditText fields are the ones the subclass fills from the wallet owner; the TextView fields
   * with matching names receive no bound text.
   */
  @NonNull
  public final EditText checkoutDeliveryInstructions;

  @NonNull
  public final EditText checkoutEditApt;

  @NonNull
  public final EditText checkoutEditCity;

  @NonNull
  public final EditText checkoutEditCountry;

  @NonNull
  public final EditText checkoutEditFullName;

  @NonNull
  public final EditText checkoutEditPhoneNumber;

  @NonNull
  public final EditText checkoutEditState;

  @NonNull
  public final EditText checkoutEditStreet;

  @NonNull
  public final EditText checkoutEditZipCode;

  @NonNull
  public final TextView checkoutFullName;

  @NonNull
  public final TextView checkoutInstructions;

  @NonNull
  public final TextView checkoutPhoneNumber;

  @NonNull
  public final TextView checkoutState;

  @NonNull
  public final TextView checkoutStreet;

  @NonNull
  public final TextView checkoutZipCode;

  /**
   * divider through divider8 are separator views. The subclass takes divider1 from the layout's
   * divider_1 id and divider2 to divider8 from divider_2 to divider_8, in order.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final View divider7;

  @NonNull
  public final View divider8;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final TextView saveShippingButton;

  @NonNull
  public final ImageView select;

  @NonNull
  public final TextView tvAuctionWonByLabel;

  /**
   * Holds the last owner given to setWalletOwner. The subclass writes it, getWalletOwner reads it,
   * and it stays null until an owner is set.
   */
  @Bindable
  protected WalletOwner mWalletOwner;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * must arrive in exactly this order: many share a type, so a swap would still compile but bind
   * the wrong view.
   */
  protected CheckoutShippingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View auctionsToolbar, TextView cancelShippingButton, TextView checkoutApt,
      TextView checkoutCity, TextView checkoutCountry, EditText checkoutDeliveryInstructions,
      EditText checkoutEditApt, EditText checkoutEditCity, EditText checkoutEditCountry,
      EditText checkoutEditFullName, EditText checkoutEditPhoneNumber, EditText checkoutEditState,
      EditText checkoutEditStreet, EditText checkoutEditZipCode, TextView checkoutFullName,
      TextView checkoutInstructions, TextView checkoutPhoneNumber, TextView checkoutState,
      TextView checkoutStreet, TextView checkoutZipCode, View divider, View divider1, View divider2,
      View divider3, View divider4, View divider5, View divider6, View divider7, View divider8,
      ConstraintLayout header, TextView saveShippingButton, ImageView select,
      TextView tvAuctionWonByLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.auctionsToolbar = auctionsToolbar;
    this.cancelShippingButton = cancelShippingButton;
    this.checkoutApt = checkoutApt;
    this.checkoutCity = checkoutCity;
    this.checkoutCountry = checkoutCountry;
    this.checkoutDeliveryInstructions = checkoutDeliveryInstructions;
    this.checkoutEditApt = checkoutEditApt;
    this.checkoutEditCity = checkoutEditCity;
    this.checkoutEditCountry = checkoutEditCountry;
    this.checkoutEditFullName = checkoutEditFullName;
    this.checkoutEditPhoneNumber = checkoutEditPhoneNumber;
    this.checkoutEditState = checkoutEditState;
    this.checkoutEditStreet = checkoutEditStreet;
    this.checkoutEditZipCode = checkoutEditZipCode;
    this.checkoutFullName = checkoutFullName;
    this.checkoutInstructions = checkoutInstructions;
    this.checkoutPhoneNumber = checkoutPhoneNumber;
    this.checkoutState = checkoutState;
    this.checkoutStreet = checkoutStreet;
    this.checkoutZipCode = checkoutZipCode;
    this.divider = divider;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.divider8 = divider8;
    this.header = header;
    this.saveShippingButton = saveShippingButton;
    this.select = select;
    this.tvAuctionWonByLabel = tvAuctionWonByLabel;
  }

  /**
   * The subclass implements this by storing the owner and scheduling a rebind.
   */
  public abstract void setWalletOwner(@Nullable WalletOwner WalletOwner);

  @Nullable
  public WalletOwner getWalletOwner() {
    return mWalletOwner;
  }

  @NonNull
  public static CheckoutShippingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckoutShippingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and attaches it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<CheckoutShippingFragmentBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.checkout_shipping_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CheckoutShippingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that supplies the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckoutShippingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must add the view to a hierarchy.
    return ViewDataBinding.<CheckoutShippingFragmentBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.checkout_shipping_fragment, null, false, component);
  }

  public static CheckoutShippingFragmentBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckoutShippingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id maps to a subclass of this type.
    return (CheckoutShippingFragmentBinding)bind(component, view, rs.fensaria.app.tatatu.R.layout.checkout_shipping_fragment);
  }
}
