/*
 * Declares typed handles for the views of the wallet donation layout, plus static factories that
 * produce them. Each final field holds one view of that layout and is assigned once, in the
 * constructor, by a subclass that locates the views. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the wallet_donation_fragment layout, and every bind
 * overload ends in ViewDataBinding.bind. Callers therefore get an instance either from a fresh
 * inflation or from a view that is already inflated. No variables are declared for binding.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rs.fensaria.app.tatatu.R;

/**
 * Abstract because a layout-specific subclass supplies the view lookup and the dirty tracking.
 */
public abstract class WalletDonationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView aDonorBadgeTxt;

  @NonNull
  public final ImageView arrowLess;

  @NonNull
  public final ImageView arrowMore;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView cancelDonationMessage;

  @NonNull
  public final ConstraintLayout congratsDialog;

  @NonNull
  public final ConstraintLayout donationContainer;

  @NonNull
  public final TextView doneButton;

  @NonNull
  public final TextView earningMessage;

  @NonNull
  public final TextView giveBackButton;

  @NonNull
  public final RelativeLayout percentageContainer;

  @NonNull
  public final TextView percentageValue;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView thanksForDonation;

  /**
   * Typed as a plain View, so any method beyond View's needs a cast.
   */
  @NonNull
  public final View walletToolbar;

  @NonNull
  public final TextView youAreDonatigTo;

  /**
   * _localFieldCount is passed through to ViewDataBinding. The view arguments follow the
   * alphabetical order of the field names, not their order in the layout, so a subclass must match
   * each position exactly.
   */
  protected WalletDonationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aDonorBadgeTxt, ImageView arrowLess, ImageView arrowMore, TextView cancelButton,
      TextView cancelDonationMessage, ConstraintLayout congratsDialog,
      ConstraintLayout donationContainer, TextView doneButton, TextView earningMessage,
      TextView giveBackButton, RelativeLayout percentageContainer, TextView percentageValue,
      ProgressBar progressBar, TextView thanksForDonation, View walletToolbar,
      TextView youAreDonatigTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aDonorBadgeTxt = aDonorBadgeTxt;
    this.arrowLess = arrowLess;
    this.arrowMore = arrowMore;
    this.cancelButton = cancelButton;
    this.cancelDonationMessage = cancelDonationMessage;
    this.congratsDialog = congratsDialog;
    this.donationContainer = donationContainer;
    this.doneButton = doneButton;
    this.earningMessage = earningMessage;
    this.giveBackButton = giveBackButton;
    this.percentageContainer = percentageContainer;
    this.percentageValue = percentageValue;
    this.progressBar = progressBar;
    this.thanksForDonation = thanksForDonation;
    this.walletToolbar = walletToolbar;
    this.youAreDonatigTo = youAreDonatigTo;
  }

  @NonNull
  public static WalletDonationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component that DataBindingUtil holds, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WalletDonationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id ties this type to wallet_donation_fragment. The inflated binding is cast to
    // this class, so the result must come from that layout.
    return ViewDataBinding.<WalletDonationFragmentBinding>inflateInternal(inflater, R.layout.wallet_donation_fragment, parent, attachToParent, component);
  }

  @NonNull
  public static WalletDonationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WalletDonationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the root view is returned on its own.
    return ViewDataBinding.<WalletDonationFragmentBinding>inflateInternal(inflater, R.layout.wallet_donation_fragment, null, false, component);
  }

  public static WalletDonationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletDonationFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that view is the root of a wallet_donation_fragment inflation.
    return (WalletDonationFragmentBinding)bind(component, view, R.layout.wallet_donation_fragment);
  }
}
