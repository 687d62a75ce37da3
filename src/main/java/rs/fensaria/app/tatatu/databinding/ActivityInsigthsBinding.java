/*
 * Gives the typed handle on activity_insigths. Its ConstraintLayout with id activityContainer is
 * handed in by the subclass and kept in a final field. The inflate overloads differ only in
 * whether a parent and a component are given, and all reach inflateInternal with
 * R.layout.activity_insigths. bind covers views inflated elsewhere and casts the result of the
 * lookup by the same layout id.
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
 * Binding of activity_insigths: the container of the insights screens and the bottom navigation bar, in activityContainer.
 */
public abstract class ActivityInsigthsBinding extends ViewDataBinding {
  /**
   * This is a ConstraintLayout, not a FrameLayout, so the subclass's cast of slot 1 must match
   * this type or construction throws a ClassCastException.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout activityContainer;

  protected ActivityInsigthsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout activityContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityContainer = activityContainer;
  }

  @NonNull
  public static ActivityInsigthsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is shared process-wide and is set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInsigthsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInsigthsBinding>inflateInternal(inflater, R.layout.activity_insigths, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInsigthsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInsigthsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so attach is false and the root's XML layout params are not applied
    // until the caller adds it.
    return ViewDataBinding.<ActivityInsigthsBinding>inflateInternal(inflater, R.layout.activity_insigths, null, false, component);
  }

  public static ActivityInsigthsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInsigthsBinding bind(@NonNull View view, @Nullable Object component) {
    // The component argument replaces the default for this one bind only.
    return (ActivityInsigthsBinding) bind(component, view, R.layout.activity_insigths);
  }
}
