/*
 * Gives typed access to the views of fragment_insight_detail, to one included earnings binding,
 * and to two bindable values: a heading string and an icon drawable. The getters return the stored
 * fields. The setters are abstract, so storing a value, marking it dirty and scheduling a rebind
 * are left to the subclass. The inflate and bind overloads create a binding or attach one to an
 * existing view, with each component-less overload passing DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import rs.fensaria.app.tatatu.R;

public abstract class FragmentInsightDetailBinding extends ViewDataBinding {
  @NonNull
  public final View dividerone;

  @NonNull
  public final InsightEarningsDetailBinding insightChart;

  @NonNull
  public final RecyclerView insightList;

  @NonNull
  public final ImageView sortByArrow;

  @NonNull
  public final TextView sortByLabel;

  @NonNull
  public final View sortBySection;

  @NonNull
  public final TextView sortByValue;

  @NonNull
  public final View toolbar;

  @Bindable
  protected String mHeading;

  @Bindable
  protected Drawable mIcon;

  protected FragmentInsightDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerone, InsightEarningsDetailBinding insightChart, RecyclerView insightList,
      ImageView sortByArrow, TextView sortByLabel, View sortBySection, TextView sortByValue,
      View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerone = dividerone;
    this.insightChart = insightChart;
    // The included chart is registered as a child, so its rebind requests go through this binding.
    setContainedBinding(this.insightChart);
    this.insightList = insightList;
    this.sortByArrow = sortByArrow;
    this.sortByLabel = sortByLabel;
    this.sortBySection = sortBySection;
    this.sortByValue = sortByValue;
    this.toolbar = toolbar;
  }

  /**
   * The implementation stores the value in mHeading, flags it dirty and requests a rebind, and
   * getHeading then reads it back.
   */
  public abstract void setHeading(@Nullable String heading);

  @Nullable
  public String getHeading() {
    return mHeading;
  }

  /**
   * Handled the same way as setHeading, but on mIcon and its own dirty bit.
   */
  public abstract void setIcon(@Nullable Drawable icon);

  @Nullable
  public Drawable getIcon() {
    return mIcon;
  }

  @NonNull
  public static FragmentInsightDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInsightDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_insight_detail. root may be null when attachToRoot is false.
    return ViewDataBinding.<FragmentInsightDetailBinding>inflateInternal(inflater, R.layout.fragment_insight_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInsightDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInsightDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is returned detached and its layout params are not
    // resolved against a container.
    return ViewDataBinding.<FragmentInsightDetailBinding>inflateInternal(inflater, R.layout.fragment_insight_detail, null, false, component);
  }

  public static FragmentInsightDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInsightDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from fragment_insight_detail, because the binding returned is
    // typed by that layout id.
    return (FragmentInsightDetailBinding)bind(component, view, R.layout.fragment_insight_detail);
  }
}
