/*
 * Declares the follow_requests_action binding, whose only content is the accept and refuse
 * MaterialButtons. The layout has no variables, so the Impl does no data binding. The inflate and
 * bind overloads all pass this layout's id to ViewDataBinding, and the shorter ones supply
 * DataBindingUtil's default component.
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
 * Binding for follow_requests_action: accepting or refusing a follow request.
 */
public abstract class FollowRequestsActionBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton acceptButton;

  @NonNull
  public final com.google.android.material.button.MaterialButton refuseButton;

  /**
   * Both buttons come from the Impl, which finds them by id in slots 1 and 2 of its bindings
   * array.
   */
  protected FollowRequestsActionBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton acceptButton, com.google.android.material.button.MaterialButton refuseButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.refuseButton = refuseButton;
  }

  @NonNull
  public static FollowRequestsActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FollowRequestsActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends its layout parameters and the view is left for the
    // caller to add.
    return ViewDataBinding.<FollowRequestsActionBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.follow_requests_action, root, attachToRoot, component);
  }

  @NonNull
  public static FollowRequestsActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FollowRequestsActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is unattached and inflated without parent layout parameters.
    return ViewDataBinding.<FollowRequestsActionBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.follow_requests_action, null, false, component);
  }

  public static FollowRequestsActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowRequestsActionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from follow_requests_action.
    return (FollowRequestsActionBinding)bind(component, view, rs.fensaria.app.tatatu.R.layout.follow_requests_action);
  }
}
