/*
 * Exposes the name and email TextViews and the resend MaterialButton of invite_list_item as final
 * fields, set once by the subclass constructor from the views it finds. The static inflate and
 * bind overloads create the binding from invite_list_item. Those without a component use
 * DataBindingUtil.getDefaultComponent(); the others pass the component through.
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
 * Binding for invite_list_item: an invitation (name and address) and sending it again.
 */
public abstract class InviteListItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView inviteEmailTextView;

  @NonNull
  public final android.widget.TextView inviteNameTextView;

  /**
   * This class sets no listener on the button; whoever holds the binding must attach one.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton resendInviteButton;

  /**
   * Argument order is email, name, button; the subclass passes slots 2, 1 and 3 to match.
   */
  protected InviteListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView inviteEmailTextView, android.widget.TextView inviteNameTextView, com.google.android.material.button.MaterialButton resendInviteButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inviteEmailTextView = inviteEmailTextView;
    this.inviteNameTextView = inviteNameTextView;
    this.resendInviteButton = resendInviteButton;
  }

  @NonNull
  public static InviteListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InviteListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; false only borrows root's layout parameters.
    return ViewDataBinding.<InviteListItemBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.invite_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static InviteListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InviteListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and not attached, so the caller adds getRoot() where it is needed.
    return ViewDataBinding.<InviteListItemBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.invite_list_item, null, false, component);
  }

  public static InviteListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InviteListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an invite_list_item layout.
    return (InviteListItemBinding)bind(component, view, rs.fensaria.app.tatatu.R.layout.invite_list_item);
  }
}
