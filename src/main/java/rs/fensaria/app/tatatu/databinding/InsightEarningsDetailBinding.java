/*
 * Declares the views and two bindable values, an image and a heading, for the insight earnings
 * detail layout, and creates bindings for it. The inflate overloads inflate
 * R.layout.insight_earnings_detail and the bind overloads wrap an existing view, all through
 * ViewDataBinding, with the default component when none is given. setImage and setHeading are
 * abstract, so a subclass decides how a new value reaches the views.
 */
package rs.fensaria.app.tatatu.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rs.fensaria.app.tatatu.R;

public abstract class InsightEarningsDetailBinding extends ViewDataBinding {
  /**
   * This field holds the binding of an included layout rather than a plain view.
   */
  @NonNull
  public final CommonBalanceDetailBinding balanceDetail;

  @NonNull
  public final ConstraintLayout clWalletDetail;

  @NonNull
  public final View iconTextContainer;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView imgIconLabel;

  /**
   * Backing fields for the two values; the getters return whatever was last stored, and null until
   * a value is set.
   */
  @Bindable
  protected Drawable mImage;

  @Bindable
  protected String mHeading;

  protected InsightEarningsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonBalanceDetailBinding balanceDetail, ConstraintLayout clWalletDetail, View iconTextContainer,
      ImageView imgIcon, TextView imgIconLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceDetail = balanceDetail;
    // Registers balanceDetail as a child of this binding, so its rebind requests go through this
    // one.
    setContainedBinding(this.balanceDetail);
    this.clWalletDetail = clWalletDetail;
    this.iconTextContainer = iconTextContainer;
    this.imgIcon = imgIcon;
    this.imgIconLabel = imgIconLabel;
  }

  public abstract void setImage(@Nullable Drawable image);

  @Nullable
  public Drawable getImage() {
    return mImage;
  }

  public abstract void setHeading(@Nullable String heading);

  @Nullable
  public String getHeading() {
    return mHeading;
  }

  /**
   * attachToRoot follows LayoutInflater: when true, the inflated layout is added to root.
   */
  @NonNull
  public static InsightEarningsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InsightEarningsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InsightEarningsDetailBinding>inflateInternal(inflater, R.layout.insight_earnings_detail, root, attachToRoot, component);
  }

  @NonNull
  public static InsightEarningsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InsightEarningsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InsightEarningsDetailBinding>inflateInternal(inflater, R.layout.insight_earnings_detail, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated, using the default component.
   */
  public static InsightEarningsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InsightEarningsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (InsightEarningsDetailBinding)bind(component, view, R.layout.insight_earnings_detail);
  }
}
