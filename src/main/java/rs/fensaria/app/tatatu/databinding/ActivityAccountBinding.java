/*
 * Gives the typed handle on activity_account, whose one named view, container, is a FrameLayout
 * that the subclass supplies from its bindings array. The short inflate calls forward to the
 * deprecated overloads with the default component. Those overloads pass the layout id to
 * inflateInternal, and bind wraps an already inflated view through the same id. Callers get
 * container as a final field instead of doing a findViewById lookup.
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
 * Binding for activity_account: the container of the account screens (a profile, its lists, the settings).
 */
public abstract class ActivityAccountBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the subclass's bindings array, the slot that sViewsWithIds maps to
   * R.id.container.
   */
  @NonNull
  public final android.widget.FrameLayout container;

  protected ActivityAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root; either way the returned
    // binding belongs to the inflated layout, not to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.activity_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the layout params in the top view's XML are not applied until the caller
    // adds the view somewhere.
    return ViewDataBinding.<ActivityAccountBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.activity_account, null, false, component);
  }

  public static ActivityAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to an ActivityAccountBinding subclass.
    return (ActivityAccountBinding)bind(component, view, rs.fensaria.app.tatatu.R.layout.activity_account);
  }
}
