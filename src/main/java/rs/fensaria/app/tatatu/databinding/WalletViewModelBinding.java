/*
 * Declares typed handles for the views of the fragment_wallet layout, plus one bindable variable
 * that holds a WalletViewModel. A subclass passes every view into the constructor, which stores
 * each one in a final field. The model is set later through the abstract setMViewModel and read
 * back through getMViewModel. The static inflate overloads inflate fragment_wallet through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that already exists. Both
 * return this abstract type, so callers need not know the concrete class.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.google.android.material.textview.MaterialTextView;

import rs.fensaria.app.tatatu.R;
import rs.fensaria.app.tatatu.feature.wallet.view.viewModel.WalletViewModel;

public abstract class WalletViewModelBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout balanceContainer;

  @NonNull
  public final TextView btnChangeCurrency;

  @NonNull
  public final CardView btnDonate;

  @NonNull
  public final TextView btnRedeemNow;

  @NonNull
  public final TextView btnViewWalletBg;

  /**
   * Typed as a plain View, so any method beyond View's needs a cast.
   */
  @NonNull
  public final View clWalletDetail;

  @NonNull
  public final CardView cvEquivalent;

  @NonNull
  public final ImageView ivWalletDonorIcon;

  @NonNull
  public final MaterialTextView labelEquivalentTo;

  @NonNull
  public final LinearLayout llRedeeam;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EmojiAppCompatTextView titleWhatIsThisAbout;

  @NonNull
  public final MaterialTextView tvCurrencyIcon;

  @NonNull
  public final TextView tvDonateText;

  @NonNull
  public final MaterialTextView tvHowMuchCouldIEarn;

  @NonNull
  public final AppCompatTextView txtAccountBalanceEquivalentAmount;

  @NonNull
  public final AppCompatTextView txtNotes;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final View walletToolbar;

  /**
   * Holds whatever model was last passed to setMViewModel, which the subclass assigns. It may be
   * null until a model is supplied.
   */
  @Bindable
  protected WalletViewModel mMViewModel;

  /**
   * The view arguments follow the alphabetical order of the field names, from balanceContainer to
   * walletToolbar. A subclass must pass the views in exactly this order, or views will land in the
   * wrong fields.
   */
  protected WalletViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout balanceContainer, TextView btnChangeCurrency, CardView btnDonate,
      TextView btnRedeemNow, TextView btnViewWalletBg, View clWalletDetail, CardView cvEquivalent,
      ImageView ivWalletDonorIcon, MaterialTextView labelEquivalentTo, LinearLayout llRedeeam,
      ProgressBar progressBar, EmojiAppCompatTextView titleWhatIsThisAbout,
      MaterialTextView tvCurrencyIcon, TextView tvDonateText, MaterialTextView tvHowMuchCouldIEarn,
      AppCompatTextView txtAccountBalanceEquivalentAmount, AppCompatTextView txtNotes,
      AppCompatTextView txtTitle, View walletToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceContainer = balanceContainer;
    this.btnChangeCurrency = btnChangeCurrency;
    this.btnDonate = btnDonate;
    this.btnRedeemNow = btnRedeemNow;
    this.btnViewWalletBg = btnViewWalletBg;
    this.clWalletDetail = clWalletDetail;
    this.cvEquivalent = cvEquivalent;
    this.ivWalletDonorIcon = ivWalletDonorIcon;
    this.labelEquivalentTo = labelEquivalentTo;
    this.llRedeeam = llRedeeam;
    this.progressBar = progressBar;
    this.titleWhatIsThisAbout = titleWhatIsThisAbout;
    this.tvCurrencyIcon = tvCurrencyIcon;
    this.tvDonateText = tvDonateText;
    this.tvHowMuchCouldIEarn = tvHowMuchCouldIEarn;
    this.txtAccountBalanceEquivalentAmount = txtAccountBalanceEquivalentAmount;
    this.txtNotes = txtNotes;
    this.txtTitle = txtTitle;
    this.walletToolbar = walletToolbar;
  }

  /**
   * Abstract, so the concrete subclass decides what happens when the model is set.
   */
  public abstract void setMViewModel(@Nullable WalletViewModel mViewModel);

  @Nullable
  public WalletViewModel getMViewModel() {
    // Returns null when no model has been set.
    return mMViewModel;
  }

  @NonNull
  public static WalletViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WalletViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout resource is fragment_wallet, not a name derived from the class. The inflated
    // binding is cast to this type.
    return ViewDataBinding.<WalletViewModelBinding>inflateInternal(inflater, R.layout.fragment_wallet, parent, attachToParent, component);
  }

  @NonNull
  public static WalletViewModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WalletViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the root view is returned on its own.
    return ViewDataBinding.<WalletViewModelBinding>inflateInternal(inflater, R.layout.fragment_wallet, null, false, component);
  }

  public static WalletViewModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletViewModelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of a fragment_wallet inflation.
    return (WalletViewModelBinding)bind(component, view, R.layout.fragment_wallet);
  }
}
