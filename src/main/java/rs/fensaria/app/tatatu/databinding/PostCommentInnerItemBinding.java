/*
 * Declares no view fields for post_comment_inner_item, so callers reach its views through
 * getRoot(). An instance comes either from the static inflate overloads, which all end in
 * ViewDataBinding.inflateInternal with this layout's id, or from bind on an existing root.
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
 * Typed view references for post_comment_inner_item, a reply row (the screens do not offer comments).
 */
public abstract class PostCommentInnerItemBinding extends ViewDataBinding {
  /**
   * Holds nothing beyond what ViewDataBinding keeps; a subclass passes the root and field count
   * straight up.
   */
  protected PostCommentInnerItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PostCommentInnerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostCommentInnerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root is only used for
    // layout params.
    return ViewDataBinding.<PostCommentInnerItemBinding>inflateInternal(inflater, R.layout.post_comment_inner_item, root, attachToRoot, component);
  }

  @NonNull
  public static PostCommentInnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostCommentInnerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PostCommentInnerItemBinding>inflateInternal(inflater, R.layout.post_comment_inner_item, null, false, component);
  }

  public static PostCommentInnerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is passed to ViewDataBinding.bind unchanged and may be null; the cast assumes the
   * view came from this layout.
   */
  @Deprecated
  public static PostCommentInnerItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PostCommentInnerItemBinding)bind(component, view, R.layout.post_comment_inner_item);
  }
}
