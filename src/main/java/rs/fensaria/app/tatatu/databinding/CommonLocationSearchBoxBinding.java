/*
 * Exposes the four views of common_location_search_box as public final fields and keeps the
 * LocationTagViewModel variable, whose setter is left to a subclass. The static inflate overloads
 * inflate that layout through ViewDataBinding.inflateInternal, and the bind overloads wrap a view
 * already inflated from it. The overloads without a component pass DataBindingUtil's default
 * component on to the ones that take one. How a new ViewModel reaches the views is decided by the
 * subclass.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rs.fensaria.app.tatatu.R;
import rs.fensaria.app.tatatu.feature.createPost.view.location.LocationTagViewModel;

/**
 * Holds the views of common_location_search_box, the search field of the location tag screen,
 * and the screen's ViewModel it binds (the field's hint, the clear icon's click).
 */
public abstract class CommonLocationSearchBoxBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clearSearchIconImageView;

  @NonNull
  public final ConstraintLayout searchContainer;

  @NonNull
  public final ImageView searchIconImageView;

  @NonNull
  public final EditText searchLabelEditText;

  /**
   * Written by setViewModels in CommonLocationSearchBoxBindingImpl; getViewModels returns it
   * unchanged, so it is null until a ViewModel is set.
   */
  @Bindable
  protected LocationTagViewModel mViewModels;

  /**
   * The views come in already looked up and cast by the subclass and are stored once;
   * _localFieldCount is handed straight to ViewDataBinding.
   */
  protected CommonLocationSearchBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clearSearchIconImageView, ConstraintLayout searchContainer,
      ImageView searchIconImageView, EditText searchLabelEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearSearchIconImageView = clearSearchIconImageView;
    this.searchContainer = searchContainer;
    this.searchIconImageView = searchIconImageView;
    this.searchLabelEditText = searchLabelEditText;
  }

  /**
   * Abstract so the implementation can mark the binding dirty and schedule a rebind as well as
   * store the value; null is accepted and clears the hint on the next rebind.
   */
  public abstract void setViewModels(@Nullable LocationTagViewModel viewModels);

  @Nullable
  public LocationTagViewModel getViewModels() {
    return mViewModels;
  }

  @NonNull
  public static CommonLocationSearchBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonLocationSearchBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned root view is not
    // added to it.
    return ViewDataBinding.<CommonLocationSearchBoxBinding>inflateInternal(inflater, R.layout.common_location_search_box, root, attachToRoot, component);
  }

  @NonNull
  public static CommonLocationSearchBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonLocationSearchBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root view gets no layout params from a container.
    return ViewDataBinding.<CommonLocationSearchBoxBinding>inflateInternal(inflater, R.layout.common_location_search_box, null, false, component);
  }

  public static CommonLocationSearchBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonLocationSearchBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from common_location_search_box for this cast to hold.
    return (CommonLocationSearchBoxBinding)bind(component, view, R.layout.common_location_search_box);
  }
}
