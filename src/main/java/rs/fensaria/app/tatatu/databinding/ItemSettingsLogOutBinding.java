/*
 * Holds a typed reference to the one text view of the item_settings_log_out layout, and creates it
 * by inflating that layout or by wrapping a view tree that already exists. The inflate and bind
 * overloads that take no component read the default one from DataBindingUtil. They forward to the
 * overloads marked deprecated, which pass the layout id to the ViewDataBinding helpers. The
 * concrete subclass finds the view by id and calls the protected constructor.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import rs.fensaria.app.tatatu.R;

public abstract class ItemSettingsLogOutBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the view the subclass found by id, so it cannot be
   * swapped after the binding exists.
   */
  @NonNull
  public final MaterialTextView tvLogOutSettings;

  protected ItemSettingsLogOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView tvLogOutSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLogOutSettings = tvLogOutSettings;
  }

  @NonNull
  public static ItemSettingsLogOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns the component registered through DataBindingUtil, or null when
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingsLogOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSettingsLogOutBinding>inflateInternal(inflater, R.layout.item_settings_log_out, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSettingsLogOutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is not attached,
    // so the caller adds it to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettingsLogOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSettingsLogOutBinding>inflateInternal(inflater, R.layout.item_settings_log_out, null, false, component);
  }

  public static ItemSettingsLogOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettingsLogOutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view passed in must be the root of an
    // item_settings_log_out tree.
    return (ItemSettingsLogOutBinding)bind(component, view, R.layout.item_settings_log_out);
  }
}
