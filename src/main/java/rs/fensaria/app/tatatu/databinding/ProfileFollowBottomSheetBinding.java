/*
 * Wraps the profile_follow_bottom_sheet layout in a data binding that holds only its root view,
 * with no typed child fields. The static factories are the only way in: the inflate overloads
 * create the tree from the layout, and the bind overloads attach to an existing tree. Each
 * overload without a component argument fetches DataBindingUtil's default component and forwards
 * it to its component-taking twin, which calls into ViewDataBinding.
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
 * Binding for profile_follow_bottom_sheet (the profile's follow sheet): no view of it is looked up or bound, so it holds the root only.
 */
public abstract class ProfileFollowBottomSheetBinding extends ViewDataBinding {
  /**
   * Passes through the component, the root and the local field count, which the subclass gives as
   * 0.
   */
  protected ProfileFollowBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ProfileFollowBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileFollowBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fully qualified; attachToRoot decides whether the inflated sheet is added
    // to root.
    return ViewDataBinding.<ProfileFollowBottomSheetBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.profile_follow_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileFollowBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileFollowBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller adds the root to a container.
    return ViewDataBinding.<ProfileFollowBottomSheetBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.profile_follow_bottom_sheet, null, false, component);
  }

  public static ProfileFollowBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileFollowBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a profile_follow_bottom_sheet tree; the result is cast to
    // this type.
    return (ProfileFollowBottomSheetBinding)bind(component, view, rs.fensaria.app.tatatu.R.layout.profile_follow_bottom_sheet);
  }
}
