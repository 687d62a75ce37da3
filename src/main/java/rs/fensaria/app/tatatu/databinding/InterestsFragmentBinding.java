/*
 * Exposes the done button and RecyclerView of interests_authorization_fragment as typed fields,
 * with static factories that inflate that layout or attach to a view already inflated from it.
 * Every inflate and bind overload ends in a ViewDataBinding call with
 * R.layout.interests_authorization_fragment. The variants without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import rs.fensaria.app.tatatu.R;

/**
 * Typed view references for interests_authorization_fragment, the interests chosen after sign-up.
 * The layout declares no bindable variables, so this class only exposes its views.
 */
public abstract class InterestsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView doneButton;

  @NonNull
  public final RecyclerView interestRV;

  /**
   * A subclass calls this with views it found in the inflated tree. The fields are final, so they
   * stay tied to that one view hierarchy.
   */
  protected InterestsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView doneButton, RecyclerView interestRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doneButton = doneButton;
    this.interestRV = interestRV;
  }

  @NonNull
  public static InterestsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is supplied here, so callers that do not use a custom binding
    // component never reach the deprecated overload directly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InterestsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InterestsFragmentBinding>inflateInternal(inflater, R.layout.interests_authorization_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static InterestsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InterestsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view gets no layout params from a parent and is
    // not attached. The caller must add getRoot() to a parent itself.
    return ViewDataBinding.<InterestsFragmentBinding>inflateInternal(inflater, R.layout.interests_authorization_fragment, null, false, component);
  }

  public static InterestsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InterestsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an interests_authorization_fragment layout; the result is cast to
    // this type.
    return (InterestsFragmentBinding)bind(component, view, R.layout.interests_authorization_fragment);
  }
}
