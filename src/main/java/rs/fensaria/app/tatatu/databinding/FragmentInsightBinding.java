/*
 * Holds typed references to the views of the fragment_insight layout and to the two bindings of
 * layouts included inside it. Callers get an instance through an inflate overload or through bind.
 * Each overload without a component argument passes DataBindingUtil's default component to its
 * sibling. The sibling hands the layout id to the ViewDataBinding machinery, which builds the
 * concrete subclass and passes the views it finds into the protected constructor.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import rs.fensaria.app.tatatu.R;
import rs.fensaria.app.tatatu.core.ui.BaseSwipeRefreshLayout;

public abstract class FragmentInsightBinding extends ViewDataBinding {
  @NonNull
  public final InsightGraphDetailBinding insightChart;

  @NonNull
  public final RecyclerView insightList;

  @NonNull
  public final CommonExpandableBinding insightsExpandable;

  @NonNull
  public final Group insightsResultGroup;

  @NonNull
  public final TabLayout insightsTabLayout;

  @NonNull
  public final TextView noResultInsight;

  @NonNull
  public final BaseSwipeRefreshLayout srl;

  @NonNull
  public final View toolbar;

  protected FragmentInsightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InsightGraphDetailBinding insightChart, RecyclerView insightList,
      CommonExpandableBinding insightsExpandable, Group insightsResultGroup,
      TabLayout insightsTabLayout, TextView noResultInsight, BaseSwipeRefreshLayout srl,
      View toolbar) {
    // _localFieldCount comes from the subclass and tells the base class how many observable local
    // fields it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.insightChart = insightChart;
    // Registering each included binding as contained makes it a child of this binding, so a rebind
    // the child requests is routed through this binding.
    setContainedBinding(this.insightChart);
    this.insightList = insightList;
    this.insightsExpandable = insightsExpandable;
    setContainedBinding(this.insightsExpandable);
    this.insightsResultGroup = insightsResultGroup;
    this.insightsTabLayout = insightsTabLayout;
    this.noResultInsight = noResultInsight;
    this.srl = srl;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentInsightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInsightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_insight. When attachToRoot is false, the returned root is not yet added to
    // the parent, and root may be null.
    return ViewDataBinding.<FragmentInsightBinding>inflateInternal(inflater, R.layout.fragment_insight, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInsightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInsightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the root's layout params are not resolved against any
    // container.
    return ViewDataBinding.<FragmentInsightBinding>inflateInternal(inflater, R.layout.fragment_insight, null, false, component);
  }

  public static FragmentInsightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInsightBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_insight, because the base bind builds
    // a binding typed for the layout id it is given.
    return (FragmentInsightBinding)bind(component, view, R.layout.fragment_insight);
  }
}
