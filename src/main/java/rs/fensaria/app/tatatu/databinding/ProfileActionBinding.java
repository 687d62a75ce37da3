/*
 * Exposes the follow, following and requested MaterialButtons of the profile_action layout as
 * final fields, resolved once by the subclass and never reassigned. Instances come only from the
 * static factories: the inflate overloads build a new tree from profile_action, and the bind
 * overloads attach to one already built. Each overload without a component argument reads
 * DataBindingUtil's default component and forwards it to its twin, which calls into
 * ViewDataBinding.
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
 * Binding for profile_action: the relationship button of a user's row, one of follow, following and requested.
 */
public abstract class ProfileActionBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton followButton;

  @NonNull
  public final com.google.android.material.button.MaterialButton followingButton;

  @NonNull
  public final com.google.android.material.button.MaterialButton requestedButton;

  /**
   * Button handles are received in the order follow, following, requested; the subclass passes
   * bindings[1], bindings[2] and bindings[3] in that order.
   */
  protected ProfileActionBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton followButton, com.google.android.material.button.MaterialButton followingButton, com.google.android.material.button.MaterialButton requestedButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followButton = followButton;
    this.followingButton = followingButton;
    this.requestedButton = requestedButton;
  }

  @NonNull
  public static ProfileActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the tree inflated from profile_action; the tree is attached to root
    // only when attachToRoot is true.
    return ViewDataBinding.<ProfileActionBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.profile_action, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attaching, the caller must place the returned root view itself.
    return ViewDataBinding.<ProfileActionBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.profile_action, null, false, component);
  }

  public static ProfileActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileActionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a profile_action tree; the binding found for it is
    // cast to this type.
    return (ProfileActionBinding)bind(component, view, rs.fensaria.app.tatatu.R.layout.profile_action);
  }
}
