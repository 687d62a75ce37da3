/*
 * Declares the view handles and two bindable strings, name and username, for a suggested-user row
 * made of image, text and container views. The concrete subclass writes name into tvLabel and
 * username into userNameTextView when it rebinds; the other views are exposed for callers to set
 * directly. Creation goes through the inflate overloads or bind, which hand the located views to
 * the protected constructor.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SuggestedUserLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView followerTTUBalanceTextView;

  @NonNull
  public final ImageView ivSuggestedVerified;

  @NonNull
  public final ImageView roundAvatarCelebrityImageView;

  /**
   * Typed as plain View, so callers must cast it to use any widget-specific method.
   */
  @NonNull
  public final View roundAvatarImageView;

  @NonNull
  public final ImageView roundAvatarMomentImageView;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final FrameLayout userNameContainer;

  @NonNull
  public final TextView userNameTextView;

  /**
   * Backing value for setName. getName returns it as stored, possibly null.
   */
  @Bindable
  protected String mName;

  /**
   * Backing value for setUsername, returned as stored by getUsername.
   */
  @Bindable
  protected String mUsername;

  /**
   * The subclass passes 0 as the local field count, since neither string is observable.
   */
  protected SuggestedUserLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView followerTTUBalanceTextView, ImageView ivSuggestedVerified,
      ImageView roundAvatarCelebrityImageView, View roundAvatarImageView,
      ImageView roundAvatarMomentImageView, TextView tvLabel, FrameLayout userNameContainer,
      TextView userNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followerTTUBalanceTextView = followerTTUBalanceTextView;
    this.ivSuggestedVerified = ivSuggestedVerified;
    this.roundAvatarCelebrityImageView = roundAvatarCelebrityImageView;
    this.roundAvatarImageView = roundAvatarImageView;
    this.roundAvatarMomentImageView = roundAvatarMomentImageView;
    this.tvLabel = tvLabel;
    this.userNameContainer = userNameContainer;
    this.userNameTextView = userNameTextView;
  }

  /**
   * Implemented to store the value, mark it dirty and schedule a rebind. getName therefore returns
   * the new value at once, before the views change.
   */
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
  public static SuggestedUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuggestedUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed suggested_user_layout resource.
    return ViewDataBinding.<SuggestedUserLayoutBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.suggested_user_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SuggestedUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuggestedUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds the root.
    return ViewDataBinding.<SuggestedUserLayoutBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.suggested_user_layout, null, false, component);
  }

  public static SuggestedUserLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SuggestedUserLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout.
    return (SuggestedUserLayoutBinding)bind(component, view, rs.fensaria.app.tatatu.R.layout.suggested_user_layout);
  }
}
