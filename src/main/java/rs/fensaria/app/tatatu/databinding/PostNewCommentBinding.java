/*
 * Wraps the post_new_comment layout, whose root is the only view this binding holds; no child view
 * gets a typed handle. The static inflate overloads build a fresh tree from the layout, and the
 * bind overloads attach to an existing one. Every overload lacking a component argument fetches
 * DataBindingUtil's default component and forwards it to the overload that takes one.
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
 * Typed view references for post_new_comment, the new-comment row under a post (the screens do not offer comments).
 */
public abstract class PostNewCommentBinding extends ViewDataBinding {
  /**
   * ViewDataBinding stores only the root; _localFieldCount is 0, as passed by the subclass.
   */
  protected PostNewCommentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PostNewCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostNewCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PostNewCommentBinding>inflateInternal(inflater, R.layout.post_new_comment, root, attachToRoot, component);
  }

  @NonNull
  public static PostNewCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostNewCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a container itself.
    return ViewDataBinding.<PostNewCommentBinding>inflateInternal(inflater, R.layout.post_new_comment, null, false, component);
  }

  public static PostNewCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostNewCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding class for post_new_comment through ViewDataBinding's bind and casts the
    // result to this type.
    return (PostNewCommentBinding)bind(component, view, R.layout.post_new_comment);
  }
}
