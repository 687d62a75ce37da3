/*
 * Abstract binding for the loader layout. It exposes its single ContentLoadingProgressBar and
 * offers the usual inflate and bind entry points. Overloads without a component argument forward
 * to the ones that take DataBindingUtil's default component.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LoaderBinding extends ViewDataBinding {
  @NonNull
  public final ContentLoadingProgressBar progressbar;

  /**
   * The progress bar has already been located by the subclass. This constructor only stores it.
   */
  protected LoaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentLoadingProgressBar progressbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressbar = progressbar;
  }

  @NonNull
  public static LoaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated loader is added to root. Otherwise root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the loader layout and returns the binding for its root, cast to
    // LoaderBinding.
    return ViewDataBinding.<LoaderBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.loader, root, attachToRoot, component);
  }

  @NonNull
  public static LoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<LoaderBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.loader, null, false, component);
  }

  public static LoaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a loader layout, because the lookup is keyed by that layout id.
    return (LoaderBinding)bind(component, view, rs.fensaria.app.tatatu.R.layout.loader);
  }
}
