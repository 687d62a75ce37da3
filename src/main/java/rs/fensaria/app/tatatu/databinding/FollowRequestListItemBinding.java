/*
 * Declares the fields of the follow_request_list_item binding: the avatar and request-action
 * include bindings and the bound user, whose binding work is left to the Impl subclass. Every
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with this layout's
 * id, and the shorter forms fill in DataBindingUtil's default component.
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
 * Binding for follow_request_list_item: a user who asked to follow (the variable user), with accept and refuse.
 */
public abstract class FollowRequestListItemBinding extends ViewDataBinding {
  @NonNull
  public final CommonRoundAvatarWithUsernameBinding followerAvatar;

  @NonNull
  public final FollowRequestsActionBinding requestActions;

  /**
   * Written only by setUser in the Impl, which also flags it dirty; getUser returns the same
   * reference.
   */
  @Bindable
  protected rs.fensaria.app.tatatu.model.User mUser;

  protected FollowRequestListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonRoundAvatarWithUsernameBinding followerAvatar, FollowRequestsActionBinding requestActions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followerAvatar = followerAvatar;
    this.requestActions = requestActions;
    // Registers each include as a child of this binding before any binding pass can reach it.
    setContainedBinding(this.followerAvatar);
    setContainedBinding(this.requestActions);
  }

  public abstract void setUser(@Nullable rs.fensaria.app.tatatu.model.User user);

  @Nullable
  public rs.fensaria.app.tatatu.model.User getUser() {
    return mUser;
  }

  @NonNull
  public static FollowRequestListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FollowRequestListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends its layout parameters and the caller must add the
    // view itself.
    return ViewDataBinding.<FollowRequestListItemBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.follow_request_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static FollowRequestListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FollowRequestListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FollowRequestListItemBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.follow_request_list_item, null, false, component);
  }

  public static FollowRequestListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowRequestListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from follow_request_list_item, because bind looks
    // the binding up by that layout id.
    return (FollowRequestListItemBinding)bind(component, view, rs.fensaria.app.tatatu.R.layout.follow_request_list_item);
  }
}
