/*
 * Holds typed references to the six views of the insight_item row and four bindable inputs (label,
 * icon, alpha and divider flag), with static helpers to inflate that layout or bind to an existing
 * view. Overloads without a component pass DataBindingUtil's default component to the overloads
 * that take one, and those call ViewDataBinding with R.layout.insight_item. Setters are abstract,
 * so the concrete subclass turns each one into a flagged rebind, and getters return the stored
 * field.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rs.fensaria.app.tatatu.R;

public abstract class InsightItemBinding extends ViewDataBinding {
  /**
   * View references are final and set once in the constructor from the array of views that the
   * subclass has mapped.
   */
  @NonNull
  public final View dividerItem;

  @NonNull
  public final ImageView insightAlphaDot;

  @NonNull
  public final TextView insightCount;

  @NonNull
  public final ImageView insightIcon;

  @NonNull
  public final TextView insightLabel;

  @NonNull
  public final TextView insightTTUCount;

  /**
   * Inputs stay null until set; alpha and showDivider are boxed, so their getters return null
   * before any value is given.
   */
  @Bindable
  protected String mLabel;

  @Bindable
  protected Drawable mIcon;

  @Bindable
  protected Integer mAlpha;

  @Bindable
  protected Boolean mShowDivider;

  /**
   * The argument order must match the order in which the subclass casts its mapped view array.
   */
  protected InsightItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerItem, ImageView insightAlphaDot, TextView insightCount, ImageView insightIcon,
      TextView insightLabel, TextView insightTTUCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerItem = dividerItem;
    this.insightAlphaDot = insightAlphaDot;
    this.insightCount = insightCount;
    this.insightIcon = insightIcon;
    this.insightLabel = insightLabel;
    this.insightTTUCount = insightTTUCount;
  }

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  /**
   * Abstract: implementations store the value, flag it dirty and schedule a rebind.
   */
  public abstract void setLabel(@Nullable String label);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Integer getAlpha() {
    return mAlpha;
  }

  public abstract void setAlpha(@Nullable Integer alpha);

  @Nullable
  public Boolean getShowDivider() {
    return mShowDivider;
  }

  public abstract void setShowDivider(@Nullable Boolean showDivider);

  @NonNull
  public static InsightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InsightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<InsightItemBinding>inflateInternal(inflater, R.layout.insight_item, root, attachToRoot, component);
  }

  @NonNull
  public static InsightItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InsightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent, so the row is inflated detached.
    return ViewDataBinding.<InsightItemBinding>inflateInternal(inflater, R.layout.insight_item, null, false, component);
  }

  public static InsightItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InsightItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from insight_item.
    return (InsightItemBinding)bind(component, view, R.layout.insight_item);
  }
}
