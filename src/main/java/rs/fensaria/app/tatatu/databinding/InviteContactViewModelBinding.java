/*
 * Base binding for item_contact with no view fields. The protected constructor only forwards to
 * ViewDataBinding, and the static inflate and bind overloads create or attach the binding through
 * the item_contact layout id. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for item_contact (a contact of the invite list): no view of it is looked up or bound, so it holds the root only.
 */
public abstract class InviteContactViewModelBinding extends ViewDataBinding {
  /**
   * _localFieldCount tells the base class how many observable fields to watch; the subclass passes
   * 0.
   */
  protected InviteContactViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static InviteContactViewModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InviteContactViewModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<InviteContactViewModelBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.item_contact, root, attachToRoot, component);
  }

  @NonNull
  public static InviteContactViewModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InviteContactViewModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and not attached, so the caller must place getRoot() itself.
    return ViewDataBinding.<InviteContactViewModelBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.item_contact, null, false, component);
  }

  public static InviteContactViewModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InviteContactViewModelBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_contact layout.
    return (InviteContactViewModelBinding)bind(component, view, rs.fensaria.app.tatatu.R.layout.item_contact);
  }
}
