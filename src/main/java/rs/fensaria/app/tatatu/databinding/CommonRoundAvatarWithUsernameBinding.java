/*
 * Exposes the seven views of common_round_avatar_with_username as public final fields and holds
 * two String variables, name and username, whose setters a subclass supplies. The views are looked
 * up once by the subclass and passed to the constructor. The static inflate and bind overloads
 * create or attach an instance for that layout, filling in DataBindingUtil's default component
 * when none is given. roundAvatarImageView is typed only as View, so a caller needs a cast to use
 * anything more specific.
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
 * Binding for common_round_avatar_with_username: a user's picture, user name and name (the variables name and username), the verified mark and the balance line.
 */
public abstract class CommonRoundAvatarWithUsernameBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView followerTTUBalanceTextView;

  @NonNull
  public final android.widget.ImageView ivSuggestedVerified;

  @NonNull
  public final android.widget.ImageView roundAvatarCelebrityImageView;

  @NonNull
  public final android.view.View roundAvatarImageView;

  @NonNull
  public final android.widget.TextView tvLabel;

  @NonNull
  public final android.widget.LinearLayout userNameContainer;

  @NonNull
  public final android.widget.TextView userNameTextView;

  /**
   * Set through setName and returned unchanged by getName; null until a value is set.
   */
  @Bindable
  protected java.lang.String mName;

  /**
   * Set through setUsername and returned by getUsername as the last value set, null before any.
   */
  @Bindable
  protected java.lang.String mUsername;

  /**
   * The seven views arrive already cast by the subclass and are taken in order of field name, not
   * in layout order.
   */
  protected CommonRoundAvatarWithUsernameBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView followerTTUBalanceTextView, android.widget.ImageView ivSuggestedVerified, android.widget.ImageView roundAvatarCelebrityImageView, android.view.View roundAvatarImageView, android.widget.TextView tvLabel, android.widget.LinearLayout userNameContainer, android.widget.TextView userNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followerTTUBalanceTextView = followerTTUBalanceTextView;
    this.ivSuggestedVerified = ivSuggestedVerified;
    this.roundAvatarCelebrityImageView = roundAvatarCelebrityImageView;
    this.roundAvatarImageView = roundAvatarImageView;
    this.tvLabel = tvLabel;
    this.userNameContainer = userNameContainer;
    this.userNameTextView = userNameTextView;
  }

  /**
   * Abstract so the implementation can set a dirty bit and request a rebind; the text is written
   * later, during a rebind pass, not inside the call.
   */
  public abstract void setName(@Nullable java.lang.String name);

  @Nullable
  public java.lang.String getName() {
    return mName;
  }

  /**
   * Same pattern as setName but with its own dirty bit, so name and username can be set in either
   * order before one rebind.
   */
  public abstract void setUsername(@Nullable java.lang.String username);

  @Nullable
  public java.lang.String getUsername() {
    return mUsername;
  }

  @NonNull
  public static CommonRoundAvatarWithUsernameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonRoundAvatarWithUsernameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns a binding whose root was inflated from common_round_avatar_with_username; when
    // attachToRoot is true that root is also added to root.
    return ViewDataBinding.<CommonRoundAvatarWithUsernameBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.common_round_avatar_with_username, root, attachToRoot, component);
  }

  @NonNull
  public static CommonRoundAvatarWithUsernameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonRoundAvatarWithUsernameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Standalone inflation: the root view has no parent and gets none of a parent's layout params.
    return ViewDataBinding.<CommonRoundAvatarWithUsernameBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.common_round_avatar_with_username, null, false, component);
  }

  public static CommonRoundAvatarWithUsernameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonRoundAvatarWithUsernameBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from this layout; the result is cast to this type.
    return (CommonRoundAvatarWithUsernameBinding)bind(component, view, rs.fensaria.app.tatatu.R.layout.common_round_avatar_with_username);
  }
}
