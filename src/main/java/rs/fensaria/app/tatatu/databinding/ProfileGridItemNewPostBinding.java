/*
 * Base type for the new-post cell's binding; it keeps the one TextView that a subclass passes
 * through the protected constructor. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with the profile_grid_item_new_post layout. The bind overloads
 * wrap a view already inflated from that layout. The overloads without a component pass
 * DataBindingUtil's default one.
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
 * Binding for profile_grid_item_new_post: the grid cell that starts a new post.
 */
public abstract class ProfileGridItemNewPostBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView newPost;

  /**
   * The view reference is stored once in a final field and is the same for the binding's whole
   * life.
   */
  protected ProfileGridItemNewPostBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView newPost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newPost = newPost;
  }

  /**
   * root supplies layout params; with attachToRoot the inflated view is also added to root.
   */
  @NonNull
  public static ProfileGridItemNewPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileGridItemNewPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileGridItemNewPostBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.profile_grid_item_new_post, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileGridItemNewPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileGridItemNewPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the view is inflated detached and gets no layout params from a container.
    return ViewDataBinding.<ProfileGridItemNewPostBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.profile_grid_item_new_post, null, false, component);
  }

  /**
   * For a view inflated without data binding; the view must come from profile_grid_item_new_post.
   */
  public static ProfileGridItemNewPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileGridItemNewPostBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProfileGridItemNewPostBinding)bind(component, view, rs.fensaria.app.tatatu.R.layout.profile_grid_item_new_post);
  }
}
