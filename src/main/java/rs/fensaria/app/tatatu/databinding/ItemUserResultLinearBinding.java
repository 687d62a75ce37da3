/*
 * Gives typed access to the name, profile picture and user name views of the
 * item_user_result_linear layout, created by inflating that layout or by binding an existing root.
 * The inflate and bind overloads without a component fetch the default one from DataBindingUtil.
 * They forward to the component overloads marked deprecated, which pass the layout id to the
 * ViewDataBinding helpers. The concrete subclass resolves the views by id and calls the protected
 * constructor.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rs.fensaria.app.tatatu.R;

public abstract class ItemUserResultLinearBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  /**
   * Typed as plain View, so callers cast it before using methods of its actual class.
   */
  @NonNull
  public final View profilePicture;

  @NonNull
  public final TextView tvUserName;

  /**
   * Fields are final and set only here, in the order name, picture, user name, which the
   * subclass's casts must follow.
   */
  protected ItemUserResultLinearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, View profilePicture, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.profilePicture = profilePicture;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ItemUserResultLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and fills in only the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserResultLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserResultLinearBinding>inflateInternal(inflater, R.layout.item_user_result_linear, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserResultLinearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserResultLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is neither attached nor given layout params by one.
    return ViewDataBinding.<ItemUserResultLinearBinding>inflateInternal(inflater, R.layout.item_user_result_linear, null, false, component);
  }

  public static ItemUserResultLinearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserResultLinearBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast means the view must be the root of an item_user_result_linear tree.
    return (ItemUserResultLinearBinding)bind(component, view, R.layout.item_user_result_linear);
  }
}
