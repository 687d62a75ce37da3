/*
 * Declares the handles and the bindable person for a suggested-person item: a follow button and an
 * included avatar layout. Instances come from the inflate overloads or bind, both routed through
 * the ViewDataBinding base. The concrete subclass implements setPerson and pushes the person's
 * name and username into the avatar child.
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

import com.google.android.material.button.MaterialButton;

import rs.fensaria.app.tatatu.model.SuggestedPerson;

public abstract class SuggestedItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnFollow;

  /**
   * Nested binding for the included avatar layout, linked to this parent in the constructor.
   */
  @NonNull
  public final RoundAvatarWithUsernameVerifiedBinding followerAvatar;

  /**
   * Last value given to setPerson. It may be null, in which case null name and username are passed
   * to the avatar.
   */
  @Bindable
  protected SuggestedPerson mPerson;

  /**
   * The subclass passes 1 as the local field count, covering the avatar child.
   */
  protected SuggestedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnFollow, RoundAvatarWithUsernameVerifiedBinding followerAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFollow = btnFollow;
    this.followerAvatar = followerAvatar;
    setContainedBinding(this.followerAvatar);
  }

  /**
   * Implementations store the value, mark it dirty, announce the property and schedule a rebind.
   */
  public abstract void setPerson(@Nullable SuggestedPerson person);

  @Nullable
  public SuggestedPerson getPerson() {
    return mPerson;
  }

  @NonNull
  public static SuggestedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuggestedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed suggested_item layout resource and returns its binding.
    return ViewDataBinding.<SuggestedItemBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.suggested_item, root, attachToRoot, component);
  }

  @NonNull
  public static SuggestedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuggestedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds the root view.
    return ViewDataBinding.<SuggestedItemBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.suggested_item, null, false, component);
  }

  public static SuggestedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SuggestedItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view already inflated from this layout.
    return (SuggestedItemBinding)bind(component, view, rs.fensaria.app.tatatu.R.layout.suggested_item);
  }
}
