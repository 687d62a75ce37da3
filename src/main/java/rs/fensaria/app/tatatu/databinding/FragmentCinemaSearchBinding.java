/*
 * Declares the typed handle for the cinema search screen. It has eight non-null fields: seven
 * views, such as the genre spinner and video list, plus searchBox, the binding of an included
 * search-box layout. The constructor stores them and registers searchBox as contained, so the
 * included binding works under this one. The static inflate overloads create the
 * fragment_cinema_search layout, and bind attaches to an existing one. Each shorter overload
 * supplies the default component and delegates to its deprecated sibling.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import rs.fensaria.app.tatatu.core.ui.BaseSwipeRefreshLayout;

public abstract class FragmentCinemaSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView noResultsFoundTextView;

  /**
   * A binding, not a view: it owns the included layout's views and its own dirty state, which the
   * subclass flushes during its own pass.
   */
  @NonNull
  public final CommonSearchBoxBinding searchBox;

  @NonNull
  public final Spinner spGenres;

  @NonNull
  public final BaseSwipeRefreshLayout srl;

  /**
   * Typed only as View, so toolbar-specific calls need a cast.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView userListLabel;

  @NonNull
  public final RecyclerView videoList;

  /**
   * Fields are assigned in parameter order, so subclasses must pass the views in this order, with
   * the included binding third.
   */
  protected FragmentCinemaSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, TextView noResultsFoundTextView, CommonSearchBoxBinding searchBox,
      Spinner spGenres, BaseSwipeRefreshLayout srl, View toolbar, TextView userListLabel,
      RecyclerView videoList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.noResultsFoundTextView = noResultsFoundTextView;
    this.searchBox = searchBox;
    // Registration routes the child's rebind requests through this binding. It must follow the
    // assignment above, because it passes the field's current value.
    setContainedBinding(this.searchBox);
    this.spGenres = spGenres;
    this.srl = srl;
    this.toolbar = toolbar;
    this.userListLabel = userListLabel;
    this.videoList = videoList;
  }

  @NonNull
  public static FragmentCinemaSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on each call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, rs.fensaria.app.tatatu.R.layout.fragment_cinema_search, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCinemaSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through the library and returns the binding created for this layout; attachToRoot
    // decides whether root gains the tree.
    return ViewDataBinding.<FragmentCinemaSearchBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.fragment_cinema_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCinemaSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Null root and no attach, via the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, rs.fensaria.app.tatatu.R.layout.fragment_cinema_search, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCinemaSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCinemaSearchBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.fragment_cinema_search, null, false, component);
  }

  public static FragmentCinemaSearchBinding bind(@NonNull View view) {
    // Mirrors inflate by adding the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentCinemaSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library builds; the result is cast to this type.
    return (FragmentCinemaSearchBinding)bind(component, view, rs.fensaria.app.tatatu.R.layout.fragment_cinema_search);
  }
}
