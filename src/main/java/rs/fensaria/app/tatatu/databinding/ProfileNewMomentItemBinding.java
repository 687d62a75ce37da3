/*
 * Declares the typed view holder for the profile_new_moment_item layout: two final view fields,
 * filled by a subclass constructor, plus static factories that either inflate the layout or attach
 * to a view already inflated from it. Every factory ends in a ViewDataBinding helper with
 * R.layout.profile_new_moment_item. The forms without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ProfileNewMomentItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout profileMomentItem;

  @NonNull
  public final ImageView profileNewMomentCta;

  /**
   * Protected, so only a subclass that has mapped the inflated views can build it.
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected ProfileNewMomentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout profileMomentItem, ImageView profileNewMomentCta) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileMomentItem = profileMomentItem;
    this.profileNewMomentCta = profileNewMomentCta;
  }

  @NonNull
  public static ProfileNewMomentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Continues in the component form below, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileNewMomentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false still supplies layout params but does not add the
    // view to the root.
    return ViewDataBinding.<ProfileNewMomentItemBinding>inflateInternal(inflater, R.layout.profile_new_moment_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileNewMomentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileNewMomentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is not attached and gets no layout params from a
    // container.
    return ViewDataBinding.<ProfileNewMomentItemBinding>inflateInternal(inflater, R.layout.profile_new_moment_item, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout instead of inflating a new one.
   */
  public static ProfileNewMomentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileNewMomentItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProfileNewMomentItemBinding)bind(component, view, R.layout.profile_new_moment_item);
  }
}
