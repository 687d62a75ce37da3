/*
 * Declares the typed holder for the round_avatar_with_username_verified layout: six view fields
 * and two bindable string properties, name and username. A subclass supplies the setters, which
 * store into mName and mUsername and push the values to the two text views. The getters here only
 * read those fields back. The static inflate and bind factories resolve the layout resource and
 * hand off to ViewDataBinding, using the default binding component when none is given.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import rs.fensaria.app.tatatu.R;

public abstract class RoundAvatarWithUsernameVerifiedBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat linearLayoutCompat4;

  @NonNull
  public final ImageView roundAvatarCelebrityImageView;

  /**
   * Typed as plain View, so callers that need a specific widget must cast it.
   */
  @NonNull
  public final View roundAvatarImageView;

  @NonNull
  public final ImageView roundAvatarMomentImageView;

  @NonNull
  public final MaterialTextView tvLabel;

  @NonNull
  public final MaterialTextView userNameTextView;

  /**
   * Written only through the subclass's setName, which also marks the label view for rewriting.
   * Null is accepted.
   */
  @Bindable
  protected String mName;

  /**
   * Written only through setUsername, which marks just the username text view for rewriting.
   */
  @Bindable
  protected String mUsername;

  /**
   * Views arrive already cast, in this parameter order. The subclass decides which array slot
   * feeds each one.
   */
  protected RoundAvatarWithUsernameVerifiedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat linearLayoutCompat4,
      ImageView roundAvatarCelebrityImageView, View roundAvatarImageView,
      ImageView roundAvatarMomentImageView, MaterialTextView tvLabel,
      MaterialTextView userNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayoutCompat4 = linearLayoutCompat4;
    this.roundAvatarCelebrityImageView = roundAvatarCelebrityImageView;
    this.roundAvatarImageView = roundAvatarImageView;
    this.roundAvatarMomentImageView = roundAvatarMomentImageView;
    this.tvLabel = tvLabel;
    this.userNameTextView = userNameTextView;
  }

  public abstract void setName(@Nullable String name);

  /**
   * Returns the last value passed to setName, or null if setName has never been called.
   */
  public String getName() {
    return mName;
  }

  public abstract void setUsername(@Nullable String username);

  public String getUsername() {
    return mUsername;
  }

  @NonNull
  public static RoundAvatarWithUsernameVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and continues in the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoundAvatarWithUsernameVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RoundAvatarWithUsernameVerifiedBinding>inflateInternal(inflater, R.layout.round_avatar_with_username_verified, root, attachToRoot, component);
  }

  @NonNull
  public static RoundAvatarWithUsernameVerifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoundAvatarWithUsernameVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // container.
    return ViewDataBinding.<RoundAvatarWithUsernameVerifiedBinding>inflateInternal(inflater, R.layout.round_avatar_with_username_verified, null, false, component);
  }

  /**
   * Binds to an existing view tree of this layout instead of inflating a new one.
   */
  public static RoundAvatarWithUsernameVerifiedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoundAvatarWithUsernameVerifiedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RoundAvatarWithUsernameVerifiedBinding)bind(component, view, R.layout.round_avatar_with_username_verified);
  }
}
