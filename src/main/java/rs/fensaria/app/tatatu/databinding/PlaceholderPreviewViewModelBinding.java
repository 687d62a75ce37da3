/*
 * Typed binding base for the placeholder_adapter_view layout, with no view fields and one bindable
 * DataList variable held in mData. Each inflate and bind overload resolves to that layout id, and
 * a concrete subclass supplies setData.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rs.fensaria.app.tatatu.model.DataList;

public abstract class PlaceholderPreviewViewModelBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setData; getData returns the last value set, or null before any.
   */
  @Bindable
  protected DataList mData;

  protected PlaceholderPreviewViewModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Only the root is held by this binding, so the constructor just passes the count of observed
    // fields on to the base.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable DataList data);

  @Nullable
  public DataList getData() {
    return mData;
  }

  @NonNull
  public static PlaceholderPreviewViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaceholderPreviewViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root; when it is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<PlaceholderPreviewViewModelBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.placeholder_adapter_view, root, attachToRoot, component);
  }

  @NonNull
  public static PlaceholderPreviewViewModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaceholderPreviewViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<PlaceholderPreviewViewModelBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.placeholder_adapter_view, null, false, component);
  }

  public static PlaceholderPreviewViewModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlaceholderPreviewViewModelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of placeholder_adapter_view for the cast to this type to hold.
    return (PlaceholderPreviewViewModelBinding)bind(component, view, rs.fensaria.app.tatatu.R.layout.placeholder_adapter_view);
  }
}
