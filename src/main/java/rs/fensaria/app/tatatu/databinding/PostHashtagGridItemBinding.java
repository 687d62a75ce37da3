/*
 * Gives typed access to the views of one item in a hashtag post grid: a background view, a text
 * label and three image views. The inflate overloads build the item from the
 * post_hashtag_grid_item layout, and the bind overloads wrap an item already inflated from it.
 * Each overload without a component forwards DataBindingUtil's default component to its deprecated
 * twin, and the runtime constructs the subclass that fills the fields.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rs.fensaria.app.tatatu.R;

public abstract class PostHashtagGridItemBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, unlike the three image fields.
   */
  @NonNull
  public final View backgroundHolder;

  @NonNull
  public final TextView labelNews;

  @NonNull
  public final ImageView placeholder;

  @NonNull
  public final ImageView postPreview;

  @NonNull
  public final ImageView postType;

  /**
   * Views arrive in alphabetical field order, so a new view in the layout needs a field and a
   * parameter at its sorted position.
   */
  protected PostHashtagGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backgroundHolder, TextView labelNews, ImageView placeholder, ImageView postPreview,
      ImageView postType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundHolder = backgroundHolder;
    this.labelNews = labelNews;
    this.placeholder = placeholder;
    this.postPreview = postPreview;
    this.postType = postType;
  }

  /**
   * root supplies layout params, and when attachToRoot is true it also becomes the parent.
   */
  @NonNull
  public static PostHashtagGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PostHashtagGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PostHashtagGridItemBinding>inflateInternal(inflater, R.layout.post_hashtag_grid_item, root, attachToRoot, component);
  }

  /**
   * Builds the item with no parent, so the returned view is detached.
   */
  @NonNull
  public static PostHashtagGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PostHashtagGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PostHashtagGridItemBinding>inflateInternal(inflater, R.layout.post_hashtag_grid_item, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from post_hashtag_grid_item.
   */
  public static PostHashtagGridItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostHashtagGridItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the runtime selects the binding class from this layout id.
    return (PostHashtagGridItemBinding)bind(component, view, R.layout.post_hashtag_grid_item);
  }
}
