/*
 * Holds the single CheckedTextView of item_common_selection and a nullable SelectableItem variable
 * whose setter a subclass supplies. The static inflate and bind overloads produce an instance for
 * item_common_selection, passing DataBindingUtil's default component when the caller gives none.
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

import rs.fensaria.app.tatatu.R;

/**
 * Binding of item_common_selection: one choice of a list (a currency, a sort order).
 */
public abstract class EquivalentViewModelBinding extends ViewDataBinding {
  /**
   * The one view this binding exposes; it can show a checked state, which this binding does not
   * set.
   */
  @NonNull
  public final android.widget.CheckedTextView label;

  /**
   * Returned unchanged by getItem; null until setItem runs.
   */
  @Nullable
  @Bindable
  protected rs.fensaria.app.tatatu.model.SelectableItem mItem;

  /**
   * label is the only view, passed in by the subclass already cast.
   */
  protected EquivalentViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckedTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }

  public abstract void setItem(@Nullable rs.fensaria.app.tatatu.model.SelectableItem item);

  @Nullable
  public rs.fensaria.app.tatatu.model.SelectableItem getItem() {
    return mItem;
  }

  @NonNull
  public static EquivalentViewModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EquivalentViewModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates item_common_selection; if attachToRoot is true the root is also added to root.
    return ViewDataBinding.<EquivalentViewModelBinding>inflateInternal(inflater, R.layout.item_common_selection, root, attachToRoot, component);
  }

  @NonNull
  public static EquivalentViewModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EquivalentViewModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the returned root has no layout params from a container.
    return ViewDataBinding.<EquivalentViewModelBinding>inflateInternal(inflater, R.layout.item_common_selection, null, false, component);
  }

  public static EquivalentViewModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EquivalentViewModelBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to come from item_common_selection for this cast to succeed.
    return (EquivalentViewModelBinding) bind(component, view, R.layout.item_common_selection);
  }
}
