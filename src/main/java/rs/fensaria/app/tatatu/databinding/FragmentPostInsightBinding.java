/*
 * Abstract typed holder for fragment_post_insight. It exposes the toolbar and the posted-date text
 * view, plus five nested bindings: one earnings detail and four insight items. The factories
 * inflate or bind with that layout id through ViewDataBinding, using the default component or the
 * one given. The constructor links each nested binding to this parent so that the parent can drive
 * their invalidation and rebinding.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rs.fensaria.app.tatatu.R;

public abstract class FragmentPostInsightBinding extends ViewDataBinding {
  /**
   * commentsItem, likesItem, sharesItem and viewsItem share the InsightItemBinding type and differ
   * only in the include they come from; the subclass gives each its own icon and label.
   */
  @NonNull
  public final InsightItemBinding commentsItem;

  @NonNull
  public final InsightItemBinding likesItem;

  @NonNull
  public final EarningsDetailBinding postEarningsDetail;

  @NonNull
  public final TextView postPostedDateTextView;

  @NonNull
  public final InsightItemBinding sharesItem;

  @NonNull
  public final View toolbar;

  @NonNull
  public final InsightItemBinding viewsItem;

  /**
   * Arguments arrive in field-name order, not in layout order; the subclass maps each one to its
   * slot.
   */
  protected FragmentPostInsightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InsightItemBinding commentsItem, InsightItemBinding likesItem,
      EarningsDetailBinding postEarningsDetail, TextView postPostedDateTextView,
      InsightItemBinding sharesItem, View toolbar, InsightItemBinding viewsItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentsItem = commentsItem;
    // Every nested binding is registered right after it is assigned; postPostedDateTextView and
    // toolbar are plain views and are not registered.
    setContainedBinding(this.commentsItem);
    this.likesItem = likesItem;
    setContainedBinding(this.likesItem);
    this.postEarningsDetail = postEarningsDetail;
    setContainedBinding(this.postEarningsDetail);
    this.postPostedDateTextView = postPostedDateTextView;
    this.sharesItem = sharesItem;
    setContainedBinding(this.sharesItem);
    this.toolbar = toolbar;
    this.viewsItem = viewsItem;
    setContainedBinding(this.viewsItem);
  }

  @NonNull
  public static FragmentPostInsightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostInsightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated tree is added to root; the
    // binding is returned in both cases.
    return ViewDataBinding.<FragmentPostInsightBinding>inflateInternal(inflater, R.layout.fragment_post_insight, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPostInsightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostInsightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: a null parent and attachToRoot false, so no parent layout params are
    // applied.
    return ViewDataBinding.<FragmentPostInsightBinding>inflateInternal(inflater, R.layout.fragment_post_insight, null, false, component);
  }

  @NonNull
  public static FragmentPostInsightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostInsightBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_post_insight.
    return (FragmentPostInsightBinding)bind(component, view, R.layout.fragment_post_insight);
  }
}
