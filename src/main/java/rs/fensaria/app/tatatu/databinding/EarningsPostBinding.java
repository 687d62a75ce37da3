/*
 * Gives typed access to the views of the earnings_post layout: a badge image, an arrow image, a
 * label text, a section view and a balance text. It declares no bindable values, so callers set
 * these views directly through the fields. Static inflate and bind factories create or attach the
 * binding for R.layout.earnings_post, and the short overloads pass DataBindingUtil's default
 * component.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rs.fensaria.app.tatatu.R;

public abstract class EarningsPostBinding extends ViewDataBinding {
  @NonNull
  public final ImageView postTTUBadgeImageView;

  @NonNull
  public final ImageView postTTUBalanceArrow;

  @NonNull
  public final TextView postTTUBalanceLabel;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View postTTUBalanceSection;

  @NonNull
  public final TextView postTTUBalanceTextView;

  /**
   * The subclass looks up the views and passes them in. _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected EarningsPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView postTTUBadgeImageView, ImageView postTTUBalanceArrow, TextView postTTUBalanceLabel,
      View postTTUBalanceSection, TextView postTTUBalanceTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.postTTUBadgeImageView = postTTUBadgeImageView;
    this.postTTUBalanceArrow = postTTUBalanceArrow;
    this.postTTUBalanceLabel = postTTUBalanceLabel;
    this.postTTUBalanceSection = postTTUBalanceSection;
    this.postTTUBalanceTextView = postTTUBalanceTextView;
  }

  @NonNull
  public static EarningsPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EarningsPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.earnings_post and returns the binding that ViewDataBinding creates for it.
    return ViewDataBinding.<EarningsPostBinding>inflateInternal(inflater, R.layout.earnings_post, root, attachToRoot, component);
  }

  @NonNull
  public static EarningsPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EarningsPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the returned view has no parent and no parent layout
    // parameters.
    return ViewDataBinding.<EarningsPostBinding>inflateInternal(inflater, R.layout.earnings_post, null, false, component);
  }

  public static EarningsPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EarningsPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated earnings_post layout.
    return (EarningsPostBinding)bind(component, view, R.layout.earnings_post);
  }
}
