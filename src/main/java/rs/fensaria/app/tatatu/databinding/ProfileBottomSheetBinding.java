/*
 * Wraps the profile_bottom_sheet layout as a data binding that holds only its root view. Callers
 * obtain it through the static factories: the inflate overloads create a new tree from the layout,
 * and the bind overloads wrap a tree already inflated from it. Each overload without a component
 * argument looks up DataBindingUtil's default component and forwards it to the overload that takes
 * one.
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
 * Binding for profile_bottom_sheet (the profile's options sheet): no view of it is looked up or bound, so it holds the root only.
 */
public abstract class ProfileBottomSheetBinding extends ViewDataBinding {
  /**
   * Nothing beyond the root is stored; the subclass passes 0 local fields.
   */
  protected ProfileBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ProfileBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to inflateInternal with the profile_bottom_sheet id. root supplies the layout
    // params, and attachToRoot decides whether the tree is added to it.
    return ViewDataBinding.<ProfileBottomSheetBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.profile_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the sheet's root is returned detached and its layout_ attributes are not
    // applied.
    return ViewDataBinding.<ProfileBottomSheetBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.profile_bottom_sheet, null, false, component);
  }

  public static ProfileBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned object is cast to this abstract type.
    return (ProfileBottomSheetBinding)bind(component, view, rs.fensaria.app.tatatu.R.layout.profile_bottom_sheet);
  }
}
