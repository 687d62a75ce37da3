/*
 * Provides no typed view fields for post_comment_item, so the root from getRoot() is the only
 * handle. The static methods produce an instance either by inflating this layout through
 * ViewDataBinding.inflateInternal or by wrapping a root inflated earlier.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import rs.fensaria.app.tatatu.R;

/**
 * Typed view references for post_comment_item, a comment row (the screens do not offer comments).
 */
public abstract class PostCommentItemBinding extends ViewDataBinding {
  /**
   * Stores nothing itself; the root and field count go straight to ViewDataBinding.
   */
  protected PostCommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PostCommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent(), which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostCommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PostCommentItemBinding>inflateInternal(inflater, R.layout.post_comment_item, root, attachToRoot, component);
  }

  @NonNull
  public static PostCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostCommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and no attaching, so the caller adds the returned view to a container
    // itself.
    return ViewDataBinding.<PostCommentItemBinding>inflateInternal(inflater, R.layout.post_comment_item, null, false, component);
  }

  /**
   * Only a root inflated from post_comment_item fits the cast to this type.
   */
  public static PostCommentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostCommentItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PostCommentItemBinding)bind(component, view, R.layout.post_comment_item);
  }
}
