/*
 * Wraps the fragment_no_friends root in a binding so it can be inflated or bound through the same
 * factory calls as the other layouts. All inflate overloads end in ViewDataBinding.inflateInternal
 * with this layout id, and both bind overloads end in ViewDataBinding.bind. These pick the
 * concrete subclass for the id and return it already constructed.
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
 * Binding for fragment_no_friends (the no-friends placeholder of the follow lists): no view of it is looked up or bound, so it holds the root only.
 */
public abstract class FragmentNoFriendsBinding extends ViewDataBinding {
  /**
   * Takes no view references beyond the root, so the subclass passes only the component, the root
   * and a local field count.
   */
  protected FragmentNoFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentNoFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component. With attachToRoot true, the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through as given, and the layout id fixes which binding class comes
    // back.
    return ViewDataBinding.<FragmentNoFriendsBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.fragment_no_friends, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNoFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload above, but with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attach: the caller must place the returned root itself.
    return ViewDataBinding.<FragmentNoFriendsBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.fragment_no_friends, null, false, component);
  }

  public static FragmentNoFriendsBinding bind(@NonNull View view) {
    // Supplies the default component before delegating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNoFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was inflated from a different layout.
    return (FragmentNoFriendsBinding)bind(component, view, rs.fensaria.app.tatatu.R.layout.fragment_no_friends);
  }
}
