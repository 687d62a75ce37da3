/*
 * Gives typed access to the views of common_search_box: the clear icon, the container, the search
 * icon and the edit field. Instances come from the static inflate overloads, which pass the layout
 * id to ViewDataBinding.inflateInternal, or from bind for a view already inflated.
 * CommonLocationSearchBoxBinding holds the same four fields, but this class keeps no ViewModel, so
 * any hint, text or click handling has to be set on the fields by the caller.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rs.fensaria.app.tatatu.R;

/**
 * Holds the four views of common_search_box. This layout has no bindable variables, so there
 * is no getter or setter.
 */
public abstract class CommonSearchBoxBinding extends ViewDataBinding {
  /**
   * No variable feeds this icon, so a click listener has to be attached by the caller.
   */
  @NonNull
  public final ImageView clearSearchIconImageView;

  @NonNull
  public final ConstraintLayout searchContainer;

  @NonNull
  public final ImageView searchIconImageView;

  /**
   * This binding sets no hint, text or listener on the field; callers attach their own.
   */
  @NonNull
  public final EditText searchLabelEditText;

  /**
   * The views are passed in already mapped and kept in final fields. _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected CommonSearchBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clearSearchIconImageView, ConstraintLayout searchContainer,
      ImageView searchIconImageView, EditText searchLabelEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearSearchIconImageView = clearSearchIconImageView;
    this.searchContainer = searchContainer;
    this.searchIconImageView = searchIconImageView;
    this.searchLabelEditText = searchLabelEditText;
  }

  @NonNull
  public static CommonSearchBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonSearchBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params and the root view is returned
    // unattached.
    return ViewDataBinding.<CommonSearchBoxBinding>inflateInternal(inflater, R.layout.common_search_box, root, attachToRoot, component);
  }

  @NonNull
  public static CommonSearchBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload below, passing the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonSearchBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so no parent layout params apply.
    return ViewDataBinding.<CommonSearchBoxBinding>inflateInternal(inflater, R.layout.common_search_box, null, false, component);
  }

  public static CommonSearchBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonSearchBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.common_search_box for the cast to hold.
    return (CommonSearchBoxBinding)bind(component, view, R.layout.common_search_box);
  }
}
