/*
 * Gives typed access to the news label, preview image and post-type icon of the profile_grid_item
 * layout through final fields set once at construction. Instances come from the static factories
 * only: the inflate overloads build a tree from the layout, with or without a parent, and the bind
 * overloads wrap a tree already built from it. Overloads lacking a component argument read
 * DataBindingUtil's default component and forward it to the overload that takes one.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for profile_grid_item: a post of a grid (its preview, its kind, the news label).
 */
public abstract class ProfileGridItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView labelNews;

  @NonNull
  public final android.widget.ImageView postPreview;

  @NonNull
  public final android.widget.ImageView postType;

  /**
   * The three views arrive already resolved, in the order label, preview, type, and are stored as
   * given with no null check.
   */
  protected ProfileGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView labelNews, android.widget.ImageView postPreview, android.widget.ImageView postType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelNews = labelNews;
    this.postPreview = postPreview;
    this.postType = postType;
  }

  @NonNull
  public static ProfileGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates profile_grid_item with root's layout params; when attachToRoot is true, the tree is
    // also added to root.
    return ViewDataBinding.<ProfileGridItemBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.profile_grid_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileGridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, a grid cell built this way has no layout params from the grid until it is
    // added to one.
    return ViewDataBinding.<ProfileGridItemBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.profile_grid_item, null, false, component);
  }

  public static ProfileGridItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileGridItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses the profile_grid_item id, and the result is cast to this type.
    return (ProfileGridItemBinding)bind(component, view, rs.fensaria.app.tatatu.R.layout.profile_grid_item);
  }
}
