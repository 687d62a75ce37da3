/*
 * Binding base for activity_suggested_v2 with no typed child fields: it carries only the root and
 * the static factories. The overloads without a component pass DataBindingUtil's default to the
 * deprecated ones. Those either inflate with inflateInternal or wrap an existing view with bind,
 * always for the activity_suggested_v2 layout id.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import rs.fensaria.app.tatatu.R;

/**
 * Typed view references for activity_suggested_v2, a layout of the people suggested that no screen shows.
 */
public abstract class ActivitySuggestedV2Binding extends ViewDataBinding {
  /**
   * There are no view references, so getRoot is the only way to reach the layout's views.
   */
  protected ActivitySuggestedV2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySuggestedV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuggestedV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot has no effect.
    return ViewDataBinding.<ActivitySuggestedV2Binding>inflateInternal(inflater, R.layout.activity_suggested_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySuggestedV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuggestedV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Nothing is attached, so the caller places the returned root.
    return ViewDataBinding.<ActivitySuggestedV2Binding>inflateInternal(inflater, R.layout.activity_suggested_v2, null, false, component);
  }

  public static ActivitySuggestedV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySuggestedV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_suggested_v2 tree.
    return (ActivitySuggestedV2Binding)bind(component, view, R.layout.activity_suggested_v2);
  }
}
