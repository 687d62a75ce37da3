/*
 * Abstract binding for the fragment_location_tag layout. It holds the results RecyclerView, the
 * no-results text and two nested bindings, one for the included toolbar and one for the included
 * search box. It also holds a bindable LocationTagViewModel. The constructor stores each reference
 * and registers both nested bindings as contained children. The inflate and bind overloads create
 * or attach the binding, and those without a component argument pass DataBindingUtil's default
 * component.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import rs.fensaria.app.tatatu.feature.createPost.view.location.LocationTagViewModel;

public abstract class LocationTagViewModelBinding extends ViewDataBinding {
  /**
   * Binding of the included location toolbar layout. Its views are reached through this object
   * rather than directly.
   */
  @NonNull
  public final CommonToolbarLocationBinding include3;

  @NonNull
  public final TextView noResultsFoundTextView;

  @NonNull
  public final RecyclerView rvSearchLocation;

  /**
   * Binding of the included search box layout. It is registered as contained, just like the
   * toolbar binding.
   */
  @NonNull
  public final CommonLocationSearchBoxBinding searchBox;

  /**
   * Backing value for the "viewModels" variable. getViewModels returns it as last stored, which
   * may be null.
   */
  @Bindable
  protected LocationTagViewModel mViewModels;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will track.
   */
  protected LocationTagViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonToolbarLocationBinding include3, TextView noResultsFoundTextView,
      RecyclerView rvSearchLocation, CommonLocationSearchBoxBinding searchBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include3 = include3;
    // Makes this binding the container of the toolbar binding, so the toolbar's rebind requests go
    // through this binding. It has to follow the assignment of include3.
    setContainedBinding(this.include3);
    this.noResultsFoundTextView = noResultsFoundTextView;
    this.rvSearchLocation = rvSearchLocation;
    this.searchBox = searchBox;
    // Registers the search box binding the same way, after searchBox is assigned.
    setContainedBinding(this.searchBox);
  }

  /**
   * The subclass decides how storing the view model affects dirty flags and rebinding.
   */
  public abstract void setViewModels(@Nullable LocationTagViewModel viewModels);

  @Nullable
  public LocationTagViewModel getViewModels() {
    return mViewModels;
  }

  @NonNull
  public static LocationTagViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated fragment view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LocationTagViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_location_tag and returns the binding for its root, cast to this type.
    return ViewDataBinding.<LocationTagViewModelBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.fragment_location_tag, root, attachToRoot, component);
  }

  @NonNull
  public static LocationTagViewModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LocationTagViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root view is detached.
    return ViewDataBinding.<LocationTagViewModelBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.fragment_location_tag, null, false, component);
  }

  public static LocationTagViewModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocationTagViewModelBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_location_tag layout, because the lookup is keyed by
    // that layout id.
    return (LocationTagViewModelBinding)bind(component, view, rs.fensaria.app.tatatu.R.layout.fragment_location_tag);
  }
}
