/*
 * Gives typed access to the views of the earnings_post_v2 layout: a LinearLayout root, an
 * AppCompatImageView and an AutoResizeTextView. It declares no bindable values, so callers set
 * these views directly. Static inflate and bind factories create or attach the binding for
 * R.layout.earnings_post_v2, and the short overloads pass DataBindingUtil's default component.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rs.fensaria.app.tatatu.R;
import rs.fensaria.app.tatatu.feature.utils.AutoResizeTextView;

public abstract class EarningsPostV2Binding extends ViewDataBinding {
  /**
   * Root view of the layout; the subclass fills it from slot 0.
   */
  @NonNull
  public final LinearLayout sectionWallet;

  /**
   * An image view, despite the field name.
   */
  @NonNull
  public final AppCompatImageView walletLabel;

  @NonNull
  public final AutoResizeTextView walletText;

  /**
   * The subclass looks up the views and passes them in. _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected EarningsPostV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout sectionWallet, AppCompatImageView walletLabel, AutoResizeTextView walletText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sectionWallet = sectionWallet;
    this.walletLabel = walletLabel;
    this.walletText = walletText;
  }

  @NonNull
  public static EarningsPostV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EarningsPostV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.earnings_post_v2 and returns the binding that ViewDataBinding creates for
    // it.
    return ViewDataBinding.<EarningsPostV2Binding>inflateInternal(inflater, R.layout.earnings_post_v2, root, attachToRoot, component);
  }

  @NonNull
  public static EarningsPostV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EarningsPostV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false yield a detached view with no parent layout parameters.
    return ViewDataBinding.<EarningsPostV2Binding>inflateInternal(inflater, R.layout.earnings_post_v2, null, false, component);
  }

  public static EarningsPostV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EarningsPostV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated earnings_post_v2 layout.
    return (EarningsPostV2Binding)bind(component, view, R.layout.earnings_post_v2);
  }
}
