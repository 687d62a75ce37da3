/*
 * Declares the handle to manage_acc_activity: a save button, three TextInputLayout fields, three
 * TextInputEditText fields and a toolbarManage view, all handed in by the subclass in constructor
 * order. It has no bindable variables, so callers use it only to reach these views. The inflate
 * overloads without a component fill in DataBindingUtil's default one and then inflate
 * R.layout.manage_acc_activity through inflateInternal. bind wraps a view of that layout that is
 * already inflated.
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
 * Binding for manage_acc_activity: changing the password (the current one, the new one twice).
 */
public abstract class ManageAccActivityBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnSave;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout confirmPswdLayout;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout currentPswdLayout;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etConfirmPswd;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etCurrentPswd;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText etNewPswd;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout passwordLayout;

  /**
   * Typed only as View, so a caller that needs a more specific API must cast it.
   */
  @NonNull
  public final android.view.View toolbarManage;

  /**
   * The views are assigned by position, so the subclass must pass them in exactly this parameter
   * order or they land in the wrong fields.
   */
  protected ManageAccActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton btnSave, com.google.android.material.textfield.TextInputLayout confirmPswdLayout, com.google.android.material.textfield.TextInputLayout currentPswdLayout, com.google.android.material.textfield.TextInputEditText etConfirmPswd, com.google.android.material.textfield.TextInputEditText etCurrentPswd, com.google.android.material.textfield.TextInputEditText etNewPswd, com.google.android.material.textfield.TextInputLayout passwordLayout, android.view.View toolbarManage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.confirmPswdLayout = confirmPswdLayout;
    this.currentPswdLayout = currentPswdLayout;
    this.etConfirmPswd = etConfirmPswd;
    this.etCurrentPswd = etCurrentPswd;
    this.etNewPswd = etNewPswd;
    this.passwordLayout = passwordLayout;
    this.toolbarManage = toolbarManage;
  }

  @NonNull
  public static ManageAccActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManageAccActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here must match this type, because inflateInternal builds the binding for that
    // layout.
    return ViewDataBinding.<ManageAccActivityBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.manage_acc_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ManageAccActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManageAccActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach; the caller must add the root view.
    return ViewDataBinding.<ManageAccActivityBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.manage_acc_activity, null, false, component);
  }

  public static ManageAccActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManageAccActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is told this layout id, and the binding it returns is cast to this type.
    return (ManageAccActivityBinding)bind(component, view, rs.fensaria.app.tatatu.R.layout.manage_acc_activity);
  }
}
