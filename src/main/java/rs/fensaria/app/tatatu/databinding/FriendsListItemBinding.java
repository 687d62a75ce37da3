/*
 * Gives the friends_list_item row a binding type that exposes only its root, with static factories
 * to inflate the layout or bind an existing view. Inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.friends_list_item, and bind overloads end in
 * ViewDataBinding.bind. The concrete subclass for that id is returned fully constructed.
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
 * Binding for friends_list_item (a row of the friends list): no view of it is looked up or bound, so it holds the root only.
 */
public abstract class FriendsListItemBinding extends ViewDataBinding {
  /**
   * Holds no views beyond the root; the subclass passes only the component, the root and a field
   * count.
   */
  protected FriendsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FriendsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component. A non-null root gives layout params, and attachToRoot true also adds
    // the row to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FriendsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding class is returned.
    return ViewDataBinding.<FriendsListItemBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.friends_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static FriendsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FriendsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation; an adapter or other caller attaches the row.
    return ViewDataBinding.<FriendsListItemBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.friends_list_item, null, false, component);
  }

  public static FriendsListItemBinding bind(@NonNull View view) {
    // Supplies the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FriendsListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs a view inflated from friends_list_item.
    return (FriendsListItemBinding)bind(component, view, rs.fensaria.app.tatatu.R.layout.friends_list_item);
  }
}
