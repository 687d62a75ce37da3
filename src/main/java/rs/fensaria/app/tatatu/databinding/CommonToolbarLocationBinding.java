/*
 * Declares the location toolbar layout's views (back arrow, toolbar, title text and next button)
 * plus the bindable LocationTagViewModel the layout reads. Callers get an instance from the
 * inflate or bind factories and then call setViewModels. The subclass implements that setter so
 * the change reaches the views, and getViewModels returns whatever was last stored. The
 * component-taking overloads are deprecated, and the others pass the default component.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import rs.fensaria.app.tatatu.R;
import rs.fensaria.app.tatatu.feature.createPost.view.location.LocationTagViewModel;

public abstract class CommonToolbarLocationBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView backArrow;

  @NonNull
  public final Toolbar tbCommonLocation;

  @NonNull
  public final EmojiAppCompatTextView titleAuctions;

  @NonNull
  public final AppCompatTextView txtTbNext;

  /**
   * Marked bindable so a change can be announced through property-change notification. Only the
   * subclass setter writes it, and getViewModels reads it.
   */
  @Bindable
  protected LocationTagViewModel mViewModels;

  /**
   * The concrete subclass resolves the four views from the inflated hierarchy and passes them in
   * this fixed order.
   */
  protected CommonToolbarLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView backArrow, Toolbar tbCommonLocation,
      EmojiAppCompatTextView titleAuctions, AppCompatTextView txtTbNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrow = backArrow;
    this.tbCommonLocation = tbCommonLocation;
    this.titleAuctions = titleAuctions;
    this.txtTbNext = txtTbNext;
  }

  /**
   * The shown implementation stores the model, sets its dirty bit and requests a rebind so the
   * title follows the new model; null is accepted.
   */
  public abstract void setViewModels(LocationTagViewModel viewModels);

  /**
   * Returns null until setViewModels has been called.
   */
  public LocationTagViewModel getViewModels() {
    return mViewModels;
  }

  @NonNull
  public static CommonToolbarLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonToolbarLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonToolbarLocationBinding>inflateInternal(inflater, R.layout.common_toolbar_location, root, attachToRoot, component);
  }

  @NonNull
  public static CommonToolbarLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonToolbarLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonToolbarLocationBinding>inflateInternal(inflater, R.layout.common_toolbar_location, null, false, component);
  }

  /**
   * The view must be the root of the location toolbar layout; the generic result is cast to this
   * type.
   */
  public static CommonToolbarLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonToolbarLocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CommonToolbarLocationBinding)bind(component, view, R.layout.common_toolbar_location);
  }
}
