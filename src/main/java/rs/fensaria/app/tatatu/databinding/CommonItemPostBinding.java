/*
 * Declares the view handles of the post item layout and the static factories that inflate
 * common_item_post or bind a tree that already exists. The overloads without a component pass the
 * data binding default component to the deprecated overloads, which call ViewDataBinding. A
 * concrete subclass supplies the seven views through the protected constructor. The root container
 * has no public handle here.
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

public abstract class CommonItemPostBinding extends ViewDataBinding {
  /**
   * Typed only as View, so only View methods apply.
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
  public final TextView postSubTitle;

  @NonNull
  public final TextView postTitle;

  @NonNull
  public final ImageView postType;

  /**
   * Arguments are positional; four TextView or ImageView pairs share types, so a swapped pair
   * compiles but binds the wrong views.
   */
  protected CommonItemPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backgroundHolder, TextView labelNews, ImageView placeholder, ImageView postPreview,
      TextView postSubTitle, TextView postTitle, ImageView postType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundHolder = backgroundHolder;
    this.labelNews = labelNews;
    this.placeholder = placeholder;
    this.postPreview = postPreview;
    this.postSubTitle = postSubTitle;
    this.postTitle = postTitle;
    this.postType = postType;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and it may be null.
   */
  @NonNull
  public static CommonItemPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id picks both the layout and the binding type that is returned.
   */
  @Deprecated
  @NonNull
  public static CommonItemPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonItemPostBinding>inflateInternal(inflater, R.layout.common_item_post, root, attachToRoot, component);
  }

  /**
   * The result is attached to nothing; the caller must add getRoot() to a container.
   */
  @NonNull
  public static CommonItemPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonItemPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonItemPostBinding>inflateInternal(inflater, R.layout.common_item_post, null, false, component);
  }

  /**
   * Wraps a tree that was already inflated from common_item_post rather than inflating a new one.
   */
  @NonNull
  public static CommonItemPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonItemPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views from common_item_post.
    return (CommonItemPostBinding)bind(component, view, R.layout.common_item_post);
  }
}
