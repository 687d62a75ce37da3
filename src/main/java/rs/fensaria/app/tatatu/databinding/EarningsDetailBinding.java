/*
 * Gives typed access to the views of the earnings_detail layout (a nested balance-detail binding,
 * the root ConstraintLayout and an icon ImageView) and holds four bindable values: image, heading,
 * divider flag and icon size. The setters for those values are abstract, so a subclass decides how
 * a new value reaches the views. The getters only return the stored fields. Static inflate and
 * bind factories create the binding through ViewDataBinding for R.layout.earnings_detail, and the
 * short overloads fill in DataBindingUtil's default component.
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

public abstract class EarningsDetailBinding extends ViewDataBinding {
  /**
   * Binding of the included balance-detail layout. The constructor registers it as a contained
   * binding, so it is driven together with this one.
   */
  @NonNull
  public final CommonBalanceDetailBinding balanceDetail;

  @NonNull
  public final ConstraintLayout clWalletDetail;

  @NonNull
  public final ImageView imgIcon;

  /**
   * Backing fields for the getters below. Only the subclass setters write them, so each holds the
   * last value passed in, or null before any setter call.
   */
  @Bindable
  protected Drawable mImage;

  @Bindable
  protected String mHeading;

  @Bindable
  protected Boolean mShowDivider;

  @Bindable
  protected Float mIconSize;

  /**
   * _localFieldCount is passed straight to ViewDataBinding as the number of observed local fields;
   * the views arrive already looked up by the subclass.
   */
  protected EarningsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonBalanceDetailBinding balanceDetail, ConstraintLayout clWalletDetail, ImageView imgIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceDetail = balanceDetail;
    // Links the included binding to this one as its container, so its rebind requests are handled
    // through this binding rather than on their own.
    setContainedBinding(this.balanceDetail);
    this.clWalletDetail = clWalletDetail;
    this.imgIcon = imgIcon;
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

  public abstract void setShowDivider(@Nullable Boolean showDivider);

  @Nullable
  public Boolean getShowDivider() {
    return mShowDivider;
  }

  public abstract void setIconSize(@Nullable Float iconSize);

  @Nullable
  public Float getIconSize() {
    return mIconSize;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters, as with LayoutInflater, and
   * the new view is not added to it.
   */
  @NonNull
  public static EarningsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EarningsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.earnings_detail and returns the binding instance that ViewDataBinding
    // creates for that layout.
    return ViewDataBinding.<EarningsDetailBinding>inflateInternal(inflater, R.layout.earnings_detail, root, attachToRoot, component);
  }

  @NonNull
  public static EarningsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EarningsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated view is detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<EarningsDetailBinding>inflateInternal(inflater, R.layout.earnings_detail, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from earnings_detail instead of inflating a new one.
   */
  public static EarningsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EarningsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of R.layout.earnings_detail.
    return (EarningsDetailBinding)bind(component, view, R.layout.earnings_detail);
  }
}
