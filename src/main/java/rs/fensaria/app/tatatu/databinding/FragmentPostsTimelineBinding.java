/*
 * Abstract typed holder for fragment_posts_timeline that exposes the posts list, a swipe-refresh
 * layout and the toolbar view. It has no nested bindings, so the constructor only stores views.
 * Each factory passes the fragment_posts_timeline id to ViewDataBinding, either inflating a new
 * tree or binding an existing view, and uses the default component when none is given.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import rs.fensaria.app.tatatu.R;
import rs.fensaria.app.tatatu.core.ui.BaseSwipeRefreshLayout;

public abstract class FragmentPostsTimelineBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView postsList;

  @NonNull
  public final BaseSwipeRefreshLayout srl;

  /**
   * toolbar is held as a plain View, as in the other post screens.
   */
  @NonNull
  public final View toolbar;

  /**
   * _localFieldCount goes to the parent unchanged, and the views are stored exactly as passed.
   */
  protected FragmentPostsTimelineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView postsList, BaseSwipeRefreshLayout srl, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.postsList = postsList;
    this.srl = srl;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentPostsTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostsTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root supplies layout params but the tree is not
    // added to it.
    return ViewDataBinding.<FragmentPostsTimelineBinding>inflateInternal(inflater, R.layout.fragment_posts_timeline, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPostsTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostsTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent, so the caller attaches the returned root.
    return ViewDataBinding.<FragmentPostsTimelineBinding>inflateInternal(inflater, R.layout.fragment_posts_timeline, null, false, component);
  }

  @NonNull
  public static FragmentPostsTimelineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostsTimelineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_posts_timeline.
    return (FragmentPostsTimelineBinding)bind(component, view, R.layout.fragment_posts_timeline);
  }
}
