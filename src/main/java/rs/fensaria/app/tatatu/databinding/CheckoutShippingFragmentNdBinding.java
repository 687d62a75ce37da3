/*
 * Declares the view handles and the walletOwner variable for the checkout_shipping_fragment_nd
 * layout, which has the same address labels and EditTexts as the shipping form but only one
 * divider view. Static factories inflate or bind the layout through ViewDataBinding, which builds
 * the concrete subclass for the layout id. That subclass fills each final field through the
 * protected constructor and implements setWalletOwner. Callers get an instance from a factory,
 * then set the owner.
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

public abstract class CheckoutShippingFragmentNdBinding extends ViewDataBinding {
  /**
   * Every view field is final and non-null, assigned once in the constructor.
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
   * checkoutDeliveryInstructions and the checkoutEdit fields are the editable inputs; the TextView
   * fields with matching names are separate views.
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
   * divider1 is the only separator view this layout exposes.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final TextView saveShippingButton;

  @NonNull
  public final ImageView select;

  @NonNull
  public final TextView tvAuctionWonByLabel;

  /**
   * Last owner handed to setWalletOwner, null until then; getWalletOwner returns it directly.
   */
  @Bindable
  protected WalletOwner mWalletOwner;

  /**
   * _localFieldCount goes to the parent as the number of observable fields. The view arguments
   * must come in this order: many share a type, so a swap would still compile but bind the wrong
   * view.
   */
  protected CheckoutShippingFragmentNdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View auctionsToolbar, TextView cancelShippingButton,
      TextView checkoutApt, TextView checkoutCity, TextView checkoutCountry,
      EditText checkoutDeliveryInstructions, EditText checkoutEditApt, EditText checkoutEditCity,
      EditText checkoutEditCountry, EditText checkoutEditFullName,
      EditText checkoutEditPhoneNumber, EditText checkoutEditState, EditText checkoutEditStreet,
      EditText checkoutEditZipCode, TextView checkoutFullName, TextView checkoutInstructions,
      TextView checkoutPhoneNumber, TextView checkoutState, TextView checkoutStreet,
      TextView checkoutZipCode, View divider1, ConstraintLayout header,
      TextView saveShippingButton, ImageView select, TextView tvAuctionWonByLabel) {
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
    this.divider1 = divider1;
    this.header = header;
    this.saveShippingButton = saveShippingButton;
    this.select = select;
    this.tvAuctionWonByLabel = tvAuctionWonByLabel;
  }

  /**
   * Left to the subclass; this class only declares the field it writes.
   */
  public abstract void setWalletOwner(@Nullable WalletOwner WalletOwner);

  @Nullable
  public WalletOwner getWalletOwner() {
    // Reads the stored field only, so edits typed in the EditTexts are not reflected.
    return mWalletOwner;
  }

  @NonNull
  public static CheckoutShippingFragmentNdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckoutShippingFragmentNdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout by resource id and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<CheckoutShippingFragmentNdBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.checkout_shipping_fragment_nd, root, attachToRoot, component);
  }

  @NonNull
  public static CheckoutShippingFragmentNdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckoutShippingFragmentNdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must add the view to a hierarchy.
    return ViewDataBinding.<CheckoutShippingFragmentNdBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.checkout_shipping_fragment_nd, null, false, component);
  }

  public static CheckoutShippingFragmentNdBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckoutShippingFragmentNdBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the layout id maps to this type, so pass only a view inflated from this
    // layout.
    return (CheckoutShippingFragmentNdBinding)bind(component, view, rs.fensaria.app.tatatu.R.layout.checkout_shipping_fragment_nd);
  }
}
