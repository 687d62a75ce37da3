/*
 * Gives typed access to the sponsor layout's logo, container and title views, and holds the two
 * values the layout is bound to: a sponsor and a centering flag. The setters are abstract, so the
 * concrete subclass decides how a new value marks the views stale, while the getters here just
 * return the stored fields. All static inflate and bind methods reach the data binding library
 * with the auction_sponsor_layout id, and the library builds the concrete subclass.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rs.fensaria.app.tatatu.model.auctions.signalr.AuctionSponsor;

public abstract class AuctionSponsorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSponsorLogo;

  @NonNull
  public final LinearLayout llSponsorLayout;

  @NonNull
  public final TextView tvSponsorTitle;

  /**
   * May be null; the concrete binding unboxes it so that null counts as false when choosing the
   * alignment.
   */
  @Bindable
  protected Boolean mCenter;

  /**
   * Source of the title text; when it is null, a null title is passed to the title view.
   */
  @Bindable
  protected AuctionSponsor mSponsor;

  protected AuctionSponsorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSponsorLogo, LinearLayout llSponsorLayout, TextView tvSponsorTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSponsorLogo = ivSponsorLogo;
    this.llSponsorLayout = llSponsorLayout;
    this.tvSponsorTitle = tvSponsorTitle;
  }

  /**
   * The subclass must store the value and request a rebind, or the views keep their old state.
   */
  public abstract void setCenter(@Nullable Boolean center);

  @Nullable
  public Boolean getCenter() {
    return mCenter;
  }

  /**
   * The subclass must store the value and request a rebind, or the views keep their old state.
   */
  public abstract void setSponsor(@Nullable AuctionSponsor sponsor);

  @Nullable
  public AuctionSponsor getSponsor() {
    return mSponsor;
  }

  @NonNull
  public static AuctionSponsorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuctionSponsorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates auction_sponsor_layout; with attachToRoot false, root only supplies layout
    // parameters.
    return ViewDataBinding.<AuctionSponsorLayoutBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.auction_sponsor_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AuctionSponsorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuctionSponsorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result has no layout parameters from a container.
    return ViewDataBinding.<AuctionSponsorLayoutBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.auction_sponsor_layout, null, false, component);
  }

  public static AuctionSponsorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuctionSponsorLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from auction_sponsor_layout, because the result is cast to this type.
    return (AuctionSponsorLayoutBinding)bind(component, view, rs.fensaria.app.tatatu.R.layout.auction_sponsor_layout);
  }
}
