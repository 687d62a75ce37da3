/*
 * Exposes the seven views of the item_user_result_horizontal layout as final public references on
 * one binding object. They are three image views, three text views and a plain picture view. A
 * binding comes from inflating the layout or from bind on an existing root. The overloads without
 * a component read the default one from DataBindingUtil and forward to the overloads marked
 * deprecated, which call the ViewDataBinding helpers with the layout id. The subclass locates each
 * view and calls the protected constructor in a fixed argument order.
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

import rs.fensaria.app.tatatu.R;

public abstract class ItemUserResultHorizontalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final ImageView donateHeartImage;

  @NonNull
  public final ImageView ivVerifiedUser;

  @NonNull
  public final TextView name;

  /**
   * Typed as plain View, so callers cast it before using methods of its actual class.
   */
  @NonNull
  public final View profilePicture;

  @NonNull
  public final TextView tvCreator;

  @NonNull
  public final TextView userName;

  /**
   * Parameters arrive in alphabetical field order, and the subclass casts each from its own slot.
   * Reordering them here means reordering the casts there too.
   */
  protected ItemUserResultHorizontalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView checkbox, ImageView donateHeartImage, ImageView ivVerifiedUser,
      TextView name, View profilePicture, TextView tvCreator, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.donateHeartImage = donateHeartImage;
    this.ivVerifiedUser = ivVerifiedUser;
    this.name = name;
    this.profilePicture = profilePicture;
    this.tvCreator = tvCreator;
    this.userName = userName;
  }

  @NonNull
  public static ItemUserResultHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserResultHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserResultHorizontalBinding>inflateInternal(inflater, R.layout.item_user_result_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserResultHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller adds the root to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserResultHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUserResultHorizontalBinding>inflateInternal(inflater, R.layout.item_user_result_horizontal, null, false, component);
  }

  public static ItemUserResultHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserResultHorizontalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast means the view must be the root of an item_user_result_horizontal tree.
    return (ItemUserResultHorizontalBinding)bind(component, view, R.layout.item_user_result_horizontal);
  }
}
