/*
 * Abstract binding for the profile moment cell. It keeps the frame and its two image views in
 * public final fields that a subclass fills through the protected constructor. Callers get an
 * instance in one of two ways: inflate builds the tree from profile_moment_item, and bind wraps a
 * tree that is already inflated. Both go through ViewDataBinding, with DataBindingUtil's default
 * component unless one is given.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rs.fensaria.app.tatatu.R;

/**
 * View holder for R.layout.profile_moment_item: the moment's frame (the root), its background and
 * its picture.
 */
public abstract class ProfileMomentItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout profileMomentItem;

  @NonNull
  public final ImageView profileMomentItemBackgroundImageview;

  @NonNull
  public final ImageView profileMomentItemImageview;

  /**
   * _localFieldCount is the number of observables the subclass tracks; the three view references
   * are fixed once stored.
   */
  protected ProfileMomentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout profileMomentItem, ImageView profileMomentItemBackgroundImageview,
      ImageView profileMomentItemImageview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileMomentItem = profileMomentItem;
    this.profileMomentItemBackgroundImageview = profileMomentItemBackgroundImageview;
    this.profileMomentItemImageview = profileMomentItemImageview;
  }

  /**
   * root supplies layout params, and attachToRoot also adds the inflated frame to it.
   */
  @NonNull
  public static ProfileMomentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileMomentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or at the parentless call below, always with
    // profile_moment_item.
    return ViewDataBinding.<ProfileMomentItemBinding>inflateInternal(inflater, R.layout.profile_moment_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileMomentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileMomentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless: the view is inflated detached and without a container's layout params.
    return ViewDataBinding.<ProfileMomentItemBinding>inflateInternal(inflater, R.layout.profile_moment_item, null, false, component);
  }

  /**
   * For a view inflated without data binding, such as one a holder receives as a plain View; the
   * view must come from profile_moment_item.
   */
  public static ProfileMomentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileMomentItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProfileMomentItemBinding)bind(component, view, R.layout.profile_moment_item);
  }
}
