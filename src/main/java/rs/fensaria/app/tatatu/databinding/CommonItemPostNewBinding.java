/*
 * Declares the three view handles of the new-post layout and the static factories that inflate
 * common_item_post_new or bind a tree that already exists. The overloads without a component use
 * the data binding default component and delegate to the deprecated ones, which call
 * ViewDataBinding with the layout id. A concrete subclass supplies the views through the protected
 * constructor, and they stay fixed after that.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rs.fensaria.app.tatatu.R;

public abstract class CommonItemPostNewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout newPost;

  @NonNull
  public final TextView postTitle;

  /**
   * Typed only as View, so only View methods apply; the name does not refer to the root.
   */
  @NonNull
  public final View view;

  /**
   * Views are assigned by position; _localFieldCount tells the base class how many observable
   * fields to track.
   */
  protected CommonItemPostNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout newPost, TextView postTitle, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newPost = newPost;
    this.postTitle = postTitle;
    this.view = view;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and it may be null.
   */
  @NonNull
  public static CommonItemPostNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id selects both the layout and the binding type that is returned.
   */
  @Deprecated
  @NonNull
  public static CommonItemPostNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonItemPostNewBinding>inflateInternal(inflater, R.layout.common_item_post_new, root, attachToRoot, component);
  }

  /**
   * Returns an unattached tree; the caller must add getRoot() to a container.
   */
  @NonNull
  public static CommonItemPostNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonItemPostNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonItemPostNewBinding>inflateInternal(inflater, R.layout.common_item_post_new, null, false, component);
  }

  /**
   * Wraps an existing tree instead of inflating a new one.
   */
  @NonNull
  public static CommonItemPostNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonItemPostNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from common_item_post_new.
    return (CommonItemPostNewBinding)bind(component, view, R.layout.common_item_post_new);
  }
}
