/*
 * Gives typed references to the four views of fragment_hashtag_posts: the back arrow, the title,
 * the post counter and the posts list. A caller gets an instance by inflating the layout, either
 * attached to a parent or standalone, or by binding a root that is already inflated. Each overload
 * without a component uses DataBindingUtil's default component and forwards to the deprecated
 * variant. The concrete subclass fills the final fields once, through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import rs.fensaria.app.tatatu.R;

/**
 * Typed view references for fragment_hashtag_posts: the grid of a hashtag's posts, its title and count.
 */
public abstract class FragmentHashtagPostsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final TextView postCounter;

  @NonNull
  public final RecyclerView postsRV;

  @NonNull
  public final TextView title;

  /**
   * The concrete binding must pass the views in exactly this parameter order, since each argument
   * lands in the field of that position.
   */
  protected FragmentHashtagPostsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backArrow, TextView postCounter, RecyclerView postsRV, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrow = backArrow;
    this.postCounter = postCounter;
    this.postsRV = postsRV;
    this.title = title;
  }

  @NonNull
  public static FragmentHashtagPostsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHashtagPostsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here determines which binding ViewDataBinding builds for the new root.
    return ViewDataBinding.<FragmentHashtagPostsBinding>inflateInternal(inflater, R.layout.fragment_hashtag_posts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHashtagPostsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHashtagPostsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is inflated without a parent and left detached, so it carries no container layout
    // parameters until the caller adds it.
    return ViewDataBinding.<FragmentHashtagPostsBinding>inflateInternal(inflater, R.layout.fragment_hashtag_posts, null, false, component);
  }

  public static FragmentHashtagPostsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHashtagPostsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of fragment_hashtag_posts.
    return (FragmentHashtagPostsBinding)bind(component, view, R.layout.fragment_hashtag_posts);
  }
}
