/*
 * Declares typed handles for the views of the insight_graph_detail layout and three bindable
 * inputs: an image, a heading and a divider flag. It also offers static entry points that either
 * inflate that layout or attach to a view that is already inflated. Each inflate or bind overload
 * without a component argument passes DataBindingUtil's default component to the overload that
 * takes one, and that overload hands R.layout.insight_graph_detail to ViewDataBinding. The setters
 * are abstract, so a concrete subclass decides how a new value reaches the views, while the
 * getters return the last stored value.
 */
package rs.fensaria.app.tatatu.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rs.fensaria.app.tatatu.R;
import rs.fensaria.app.tatatu.feature.insight.view.InsightChart;

public abstract class InsightGraphDetailBinding extends ViewDataBinding {
  /**
   * Binding of the included balance detail layout; the constructor registers it as contained by
   * this binding.
   */
  @NonNull
  public final CommonBalanceDetailBinding balanceDetail;

  @NonNull
  public final ConstraintLayout balanceDetailContainer;

  @NonNull
  public final InsightChart chart;

  @NonNull
  public final ImageView imgIcon;

  /**
   * Backing fields for the bindable inputs stay null until a setter runs, and the getters return
   * them unchanged, null included.
   */
  @Bindable
  protected Drawable mImage;

  @Bindable
  protected String mHeading;

  @Bindable
  protected Boolean mShowDivider;

  /**
   * Receives views that the subclass has already located; _localFieldCount tells ViewDataBinding
   * how many observed fields to track.
   */
  protected InsightGraphDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonBalanceDetailBinding balanceDetail, ConstraintLayout balanceDetailContainer,
      InsightChart chart, ImageView imgIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceDetail = balanceDetail;
    // Marks the nested binding as contained by this one, which ViewDataBinding uses to tie the
    // nested binding to this binding's rebinds.
    setContainedBinding(this.balanceDetail);
    this.balanceDetailContainer = balanceDetailContainer;
    this.chart = chart;
    this.imgIcon = imgIcon;
  }

  /**
   * Abstract so the concrete binding can record which input changed and schedule a rebind.
   */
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

  public abstract void setShowDivider(@Nullable Boolean showDivider);

  @Nullable
  public Boolean getShowDivider() {
    return mShowDivider;
  }

  @NonNull
  public static InsightGraphDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InsightGraphDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, LayoutInflater uses root only for layout parameters and returns
    // the view unattached.
    return ViewDataBinding.<InsightGraphDetailBinding>inflateInternal(inflater, R.layout.insight_graph_detail, root, attachToRoot, component);
  }

  @NonNull
  public static InsightGraphDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InsightGraphDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the inflated root stays detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<InsightGraphDetailBinding>inflateInternal(inflater, R.layout.insight_graph_detail, null, false, component);
  }

  public static InsightGraphDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InsightGraphDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from insight_graph_detail.
    return (InsightGraphDetailBinding)bind(component, view, R.layout.insight_graph_detail);
  }
}
