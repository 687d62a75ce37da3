/*
 * Exposes the seven views of insight_post_item as typed final fields, with static helpers that
 * inflate that layout or bind to an existing view. The class declares no bindable fields and no
 * setters, so nothing in it writes to these views. Overloads without a component pass
 * DataBindingUtil's default component to the ones that take it, and those hand
 * R.layout.insight_post_item to ViewDataBinding.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rs.fensaria.app.tatatu.R;

public abstract class InsightPostItemBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the subclass's mapped view array.
   */
  @NonNull
  public final TextView goToPost;

  @NonNull
  public final ImageView goToPostArrow;

  @NonNull
  public final TextView postEarnedFrom;

  @NonNull
  public final TextView postEarnedTokens;

  @NonNull
  public final AppCompatImageView postImageView;

  @NonNull
  public final TextView postPostedDateTextView;

  @NonNull
  public final View viewPostSection;

  /**
   * The argument order must match the casts in the subclass constructor.
   */
  protected InsightPostItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView goToPost, ImageView goToPostArrow, TextView postEarnedFrom,
      TextView postEarnedTokens, AppCompatImageView postImageView,
      TextView postPostedDateTextView, View viewPostSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goToPost = goToPost;
    this.goToPostArrow = goToPostArrow;
    this.postEarnedFrom = postEarnedFrom;
    this.postEarnedTokens = postEarnedTokens;
    this.postImageView = postImageView;
    this.postPostedDateTextView = postPostedDateTextView;
    this.viewPostSection = viewPostSection;
  }

  @NonNull
  public static InsightPostItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InsightPostItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<InsightPostItemBinding>inflateInternal(inflater, R.layout.insight_post_item, root, attachToRoot, component);
  }

  @NonNull
  public static InsightPostItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InsightPostItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent, so the inflated view stays detached.
    return ViewDataBinding.<InsightPostItemBinding>inflateInternal(inflater, R.layout.insight_post_item, null, false, component);
  }

  public static InsightPostItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InsightPostItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from insight_post_item.
    return (InsightPostItemBinding)bind(component, view, R.layout.insight_post_item);
  }
}
