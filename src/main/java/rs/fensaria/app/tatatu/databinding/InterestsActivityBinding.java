/*
 * Holds typed references to eight views of the activity_interest layout and one bindable input, a
 * SignUpAddUserViewModel. It also offers static helpers that inflate that layout or bind to a view
 * that is already inflated. Overloads without a component pass DataBindingUtil's default component
 * to the overloads that take one, and those hand R.layout.activity_interest to ViewDataBinding.
 * Setting the view model is abstract and left to a concrete subclass, and the getter returns the
 * last value stored.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import rs.fensaria.app.tatatu.R;
import rs.fensaria.app.tatatu.feature.authentication.view.viewModels.SignUpAddUserViewModel;

public abstract class InterestsActivityBinding extends ViewDataBinding {
  /**
   * View fields are final and assigned once in the constructor.
   */
  @NonNull
  public final TextView doneButton;

  @NonNull
  public final RecyclerView interestRV;

  @NonNull
  public final ImageView ivAllInterestsSelectedBckg;

  @NonNull
  public final ProgressBar pbInterestProgress;

  /**
   * Typed as plain View, so callers get only the View API without a cast.
   */
  @NonNull
  public final View toolbarInterests;

  @NonNull
  public final TextView tvChooseInterest;

  @NonNull
  public final TextView tvInterestsText;

  @NonNull
  public final TextView tvInterestsTitle;

  /**
   * Null until setSignUpAddUserViewModel is called; the getter returns it unchanged.
   */
  @Bindable
  protected SignUpAddUserViewModel mSignUpAddUserViewModel;

  /**
   * The argument order must match the order in which the concrete subclass passes its mapped
   * views.
   */
  protected InterestsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView doneButton, RecyclerView interestRV, ImageView ivAllInterestsSelectedBckg,
      ProgressBar pbInterestProgress, View toolbarInterests, TextView tvChooseInterest,
      TextView tvInterestsText, TextView tvInterestsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doneButton = doneButton;
    this.interestRV = interestRV;
    this.ivAllInterestsSelectedBckg = ivAllInterestsSelectedBckg;
    this.pbInterestProgress = pbInterestProgress;
    this.toolbarInterests = toolbarInterests;
    this.tvChooseInterest = tvChooseInterest;
    this.tvInterestsText = tvInterestsText;
    this.tvInterestsTitle = tvInterestsTitle;
  }

  @Nullable
  public SignUpAddUserViewModel getSignUpAddUserViewModel() {
    return mSignUpAddUserViewModel;
  }

  /**
   * Abstract so the concrete binding can flag the change and schedule a rebind.
   */
  public abstract void setSignUpAddUserViewModel(
      @Nullable SignUpAddUserViewModel signUpAddUserViewModel);

  @NonNull
  public static InterestsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InterestsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<InterestsActivityBinding>inflateInternal(inflater, R.layout.activity_interest, root, attachToRoot, component);
  }

  @NonNull
  public static InterestsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InterestsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent, so the inflated view stays detached.
    return ViewDataBinding.<InterestsActivityBinding>inflateInternal(inflater, R.layout.activity_interest, null, false, component);
  }

  public static InterestsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InterestsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_interest.
    return (InterestsActivityBinding)bind(component, view, R.layout.activity_interest);
  }
}
