/*
 * Exposes follow_list_item as two nested bindings, a ProfileActionBinding and a
 * CommonRoundAvatarWithUsernameBinding, plus a User variable whose setter a subclass supplies. The
 * constructor registers both nested bindings as contained bindings of this one, which links them
 * to its rebind cycle. The static inflate and bind overloads create or attach an instance for
 * follow_list_item, defaulting the component through DataBindingUtil.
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
 * Binding for follow_list_item: a user of a follow list (the variable user) and their relationship button.
 */
public abstract class FollowListItemBinding extends ViewDataBinding {
  /**
   * A whole nested binding rather than a view; its own views and variables are reached through it.
   */
  @NonNull
  public final ProfileActionBinding followStatusButtons;

  /**
   * Nested avatar binding; its name and username are set through its own setters, not through this
   * class.
   */
  @NonNull
  public final CommonRoundAvatarWithUsernameBinding followerAvatar;

  /**
   * Returned unchanged by getUser; null until setUser runs.
   */
  @Bindable
  protected rs.fensaria.app.tatatu.model.User mUser;

  protected FollowListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ProfileActionBinding followStatusButtons, CommonRoundAvatarWithUsernameBinding followerAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followStatusButtons = followStatusButtons;
    this.followerAvatar = followerAvatar;
    // Registers each nested binding with this one after the fields are stored, so their pending
    // bindings are run as part of this binding's passes.
    setContainedBinding(this.followerAvatar);
    setContainedBinding(this.followStatusButtons);
  }

  public abstract void setUser(@Nullable rs.fensaria.app.tatatu.model.User user);

  @Nullable
  public rs.fensaria.app.tatatu.model.User getUser() {
    return mUser;
  }

  @NonNull
  public static FollowListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FollowListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates follow_list_item; attachToRoot decides whether the root joins root.
    return ViewDataBinding.<FollowListItemBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.follow_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static FollowListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FollowListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Standalone inflation with no parent, so no container layout params apply.
    return ViewDataBinding.<FollowListItemBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.follow_list_item, null, false, component);
  }

  public static FollowListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from follow_list_item, or the cast fails.
    return (FollowListItemBinding)bind(component, view, rs.fensaria.app.tatatu.R.layout.follow_list_item);
  }
}
