package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rs.fensaria.app.tatatu.R;

/**
 * A user's round picture with their name and username beside it; the two texts are the bound
 * variables name and username.
 */
public abstract class CommonRoundAvatarWithUsernameBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final View roundAvatarImageView;

  @NonNull
  public final TextView userNameTextView;

  @Bindable
  protected String mName;

  @Bindable
  protected String mUsername;

  protected CommonRoundAvatarWithUsernameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameTextView, View roundAvatarImageView, TextView userNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameTextView = nameTextView;
    this.roundAvatarImageView = roundAvatarImageView;
    this.userNameTextView = userNameTextView;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setUsername(@Nullable String username);

  @Nullable
  public String getUsername() {
    return mUsername;
  }

  @NonNull
  public static CommonRoundAvatarWithUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonRoundAvatarWithUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonRoundAvatarWithUsernameBinding>inflateInternal(inflater, R.layout.common_round_avatar_with_username, root, attachToRoot, component);
  }

  public static CommonRoundAvatarWithUsernameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonRoundAvatarWithUsernameBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonRoundAvatarWithUsernameBinding)bind(component, view, R.layout.common_round_avatar_with_username);
  }
}
