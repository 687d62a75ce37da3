/*
 * Declares the handle to my_profile_insights, which has no view fields and no variables, so it
 * only inflates or binds that layout. The inflate overloads without a component fill in
 * DataBindingUtil's default component. The deprecated overloads then inflate
 * R.layout.my_profile_insights through inflateInternal. bind wraps a view of that layout that is
 * already inflated and casts the result.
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
 * Binding of my_profile_insights: the way from the profile to the insights.
 */
public abstract class MyProfileInsightsBinding extends ViewDataBinding {
  /**
   * Only the local field count is passed up, because there are no views to hold.
   */
  protected MyProfileInsightsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MyProfileInsightsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyProfileInsightsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root straight away.
    return ViewDataBinding.<MyProfileInsightsBinding>inflateInternal(inflater, R.layout.my_profile_insights, root, attachToRoot, component);
  }

  @NonNull
  public static MyProfileInsightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyProfileInsightsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach; the caller must add the root view.
    return ViewDataBinding.<MyProfileInsightsBinding>inflateInternal(inflater, R.layout.my_profile_insights, null, false, component);
  }

  public static MyProfileInsightsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyProfileInsightsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build for the view.
    return (MyProfileInsightsBinding) bind(component, view, R.layout.my_profile_insights);
  }
}
