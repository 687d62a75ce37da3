/*
 * Exposes the filter image of item_filter_post as a final AppCompatImageView field, set once by
 * the subclass constructor. Static inflate and bind overloads create the binding from
 * R.layout.item_filter_post. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view references for item_filter_post: one filter shown on the picture it changes.
 */
public abstract class ItemFilterPostBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView filterImage;

  /**
   * Called from a subclass with the image view it found in the inflated layout; the field never
   * changes afterward.
   */
  protected ItemFilterPostBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView filterImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterImage = filterImage;
  }

  @NonNull
  public static ItemFilterPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false only borrows root's layout parameters.
    return ViewDataBinding.<ItemFilterPostBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.item_filter_post, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and not attached, so the caller adds getRoot() itself.
    return ViewDataBinding.<ItemFilterPostBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.item_filter_post, null, false, component);
  }

  public static ItemFilterPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterPostBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_filter_post layout; the result is cast to this type.
    return (ItemFilterPostBinding)bind(component, view, rs.fensaria.app.tatatu.R.layout.item_filter_post);
  }
}
