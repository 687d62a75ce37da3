/*
 * Gives typed access to the new-design sponsor layout, which has a logo, a container and two text
 * views, and holds a sponsor and a centering flag as bindable values. The setters are abstract, so
 * the concrete subclass decides how a change reaches the views, while the getters return the
 * stored fields. All static inflate and bind methods reach the data binding library with the
 * auction_sponsor_layout_new_design id, and the library builds the concrete subclass.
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

public abstract class AuctionSponsorLayoutNewDesignBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSponsorLogo;

  @NonNull
  public final LinearLayout llSponsorLayout;

  /**
   * Second text view next to the title; the concrete binding aligns both of them from the
   * centering flag.
   */
  @NonNull
  public final TextView tvSponsorName;

  @NonNull
  public final TextView tvSponsorTitle;

  /**
   * May be null; the concrete binding unboxes it so that null counts as false.
   */
  @Bindable
  protected Boolean mCenter;

  @Bindable
  protected AuctionSponsor mSponsor;

  protected AuctionSponsorLayoutNewDesignBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSponsorLogo, LinearLayout llSponsorLayout,
      TextView tvSponsorName, TextView tvSponsorTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSponsorLogo = ivSponsorLogo;
    this.llSponsorLayout = llSponsorLayout;
    this.tvSponsorName = tvSponsorName;
    this.tvSponsorTitle = tvSponsorTitle;
  }

  /**
   * The subclass stores the flag and decides whether the views are rebound.
   */
  public abstract void setCenter(@Nullable Boolean center);

  @Nullable
  public Boolean getCenter() {
    return mCenter;
  }

  /**
   * The subclass stores the sponsor and decides whether the views are rebound.
   */
  public abstract void setSponsor(@Nullable AuctionSponsor sponsor);

  @Nullable
  public AuctionSponsor getSponsor() {
    return mSponsor;
  }

  @NonNull
  public static AuctionSponsorLayoutNewDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuctionSponsorLayoutNewDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates auction_sponsor_layout_new_design; with attachToRoot false, root only supplies
    // layout parameters.
    return ViewDataBinding.<AuctionSponsorLayoutNewDesignBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.auction_sponsor_layout_new_design, root, attachToRoot, component);
  }

  @NonNull
  public static AuctionSponsorLayoutNewDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuctionSponsorLayoutNewDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result has no layout parameters from a container.
    return ViewDataBinding.<AuctionSponsorLayoutNewDesignBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.auction_sponsor_layout_new_design, null, false, component);
  }

  public static AuctionSponsorLayoutNewDesignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuctionSponsorLayoutNewDesignBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from auction_sponsor_layout_new_design, because the result is cast to
    // this type.
    return (AuctionSponsorLayoutNewDesignBinding)bind(component, view, rs.fensaria.app.tatatu.R.layout.auction_sponsor_layout_new_design);
  }
}
