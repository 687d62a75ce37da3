/*
 * Abstract typed holder for fragment_post_likes that exposes an app bar, the likes list, a
 * swipe-refresh layout and the toolbar view as final fields. It has no nested bindings, so unlike
 * the detail and insight holders its constructor only stores views. The static inflate and bind
 * methods pass the fragment_post_likes id to ViewDataBinding and use the default component when
 * none is given.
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

import com.google.android.material.appbar.AppBarLayout;

import rs.fensaria.app.tatatu.R;
import rs.fensaria.app.tatatu.core.ui.BaseSwipeRefreshLayout;

public abstract class FragmentPostLikesBinding extends ViewDataBinding {
  /**
   * appBar is typed as AppBarLayout, while toolbar is held as a plain View, so a caller must cast
   * toolbar before using any type-specific method.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView likesList;

  @NonNull
  public final BaseSwipeRefreshLayout srl;

  @NonNull
  public final View toolbar;

  /**
   * _localFieldCount is forwarded unchanged; the subclass passes 0 because nothing in this layout
   * is observed.
   */
  protected FragmentPostLikesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, RecyclerView likesList, BaseSwipeRefreshLayout srl, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.likesList = likesList;
    this.srl = srl;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentPostLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the detached variant below, both with the same layout id.
    return ViewDataBinding.<FragmentPostLikesBinding>inflateInternal(inflater, R.layout.fragment_post_likes, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPostLikesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root view comes back without a parent, and the caller must attach it.
    return ViewDataBinding.<FragmentPostLikesBinding>inflateInternal(inflater, R.layout.fragment_post_likes, null, false, component);
  }

  @NonNull
  public static FragmentPostLikesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostLikesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_post_likes.
    return (FragmentPostLikesBinding)bind(component, view, R.layout.fragment_post_likes);
  }
}
