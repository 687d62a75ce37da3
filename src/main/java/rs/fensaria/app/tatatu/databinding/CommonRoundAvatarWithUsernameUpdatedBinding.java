/*
 * Gives typed inflate and bind entry points for common_round_avatar_with_username_updated while
 * exposing no views and no variables, so a caller reaches the layout only through the root held by
 * ViewDataBinding. The overloads without a component pass DataBindingUtil's default component on
 * to the ones that take one, which inflate through ViewDataBinding.inflateInternal.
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
 * Binding for common_round_avatar_with_username_updated (a user's picture with the user name): no view of it is looked up or bound, so it holds the root only.
 */
public abstract class CommonRoundAvatarWithUsernameUpdatedBinding extends ViewDataBinding {
  /**
   * There are no views to store; only the base state is set up.
   */
  protected CommonRoundAvatarWithUsernameUpdatedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CommonRoundAvatarWithUsernameUpdatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonRoundAvatarWithUsernameUpdatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or only given its layout
    // params.
    return ViewDataBinding.<CommonRoundAvatarWithUsernameUpdatedBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.common_round_avatar_with_username_updated, root, attachToRoot, component);
  }

  @NonNull
  public static CommonRoundAvatarWithUsernameUpdatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonRoundAvatarWithUsernameUpdatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent, so no layout params from a container apply.
    return ViewDataBinding.<CommonRoundAvatarWithUsernameUpdatedBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.common_round_avatar_with_username_updated, null, false, component);
  }

  public static CommonRoundAvatarWithUsernameUpdatedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonRoundAvatarWithUsernameUpdatedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from this layout, or the cast does not hold.
    return (CommonRoundAvatarWithUsernameUpdatedBinding)bind(component, view, rs.fensaria.app.tatatu.R.layout.common_round_avatar_with_username_updated);
  }
}
