package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rs.fensaria.app.tatatu.R;

/**
 * A search box: the search icon, the text field and the icon that clears it.
 */
public abstract class CommonSearchBoxBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView clearSearchIconImageView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout searchContainer;

  @NonNull
  public final android.widget.ImageView searchIconImageView;

  @NonNull
  public final android.widget.EditText searchLabelEditText;
  protected CommonSearchBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView clearSearchIconImageView,
      androidx.constraintlayout.widget.ConstraintLayout searchContainer,
      android.widget.ImageView searchIconImageView,
      android.widget.EditText searchLabelEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearSearchIconImageView = clearSearchIconImageView;
    this.searchContainer = searchContainer;
    this.searchIconImageView = searchIconImageView;
    this.searchLabelEditText = searchLabelEditText;
  }

  @NonNull
  public static CommonSearchBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonSearchBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonSearchBoxBinding>inflateInternal(inflater, R.layout.common_search_box, root, attachToRoot, component);
  }

  @NonNull
  public static CommonSearchBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonSearchBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonSearchBoxBinding>inflateInternal(inflater, R.layout.common_search_box, null, false, component);
  }

  public static CommonSearchBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonSearchBoxBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonSearchBoxBinding)bind(component, view, R.layout.common_search_box);
  }
}
