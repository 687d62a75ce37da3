/*
 * Declares the handle to item_people_tag: the included avatar-and-username binding and the User it
 * shows. The constructor registers the include as a contained binding, so the base class treats it
 * as part of this one. setUser is left to the concrete class, which stores the user and schedules
 * a rebind. getUser only returns the stored field, which is null until a user is set. The static
 * inflate and bind overloads fill in the default component when the caller gives none.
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

import rs.fensaria.app.tatatu.model.User;

/**
 * Typed view references for item_people_tag: a user who can be tagged, shown by the included
 * common_round_avatar_with_username.
 */
public abstract class ItemPeopleTagBinding extends ViewDataBinding {
  @NonNull
  public final CommonRoundAvatarWithUsernameBinding userInfo;

  @Bindable
  protected User mUser;

  protected ItemPeopleTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonRoundAvatarWithUsernameBinding userInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userInfo = userInfo;
    // Makes this binding the child's container, so the child's rebind requests go through this
    // binding.
    setContainedBinding(this.userInfo);
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    // Returns the last value given to setUser, or null if none was given.
    return mUser;
  }

  @NonNull
  public static ItemPeopleTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPeopleTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPeopleTagBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.item_people_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPeopleTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPeopleTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent; the caller must attach the root view.
    return ViewDataBinding.<ItemPeopleTagBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.item_people_tag, null, false, component);
  }

  public static ItemPeopleTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPeopleTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding for the given view, and the result is cast to this type.
    return (ItemPeopleTagBinding)bind(component, view, rs.fensaria.app.tatatu.R.layout.item_people_tag);
  }
}
