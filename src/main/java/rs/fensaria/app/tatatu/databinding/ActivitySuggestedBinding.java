/*
 * Binding base for activity_suggested that holds the list and the toolbar as final typed fields
 * and provides the static factories. The inflate overloads without a component hand
 * DataBindingUtil's default component to the deprecated ones, which call inflateInternal with
 * activity_suggested. bind wraps a view already inflated from that layout.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import rs.fensaria.app.tatatu.R;

/**
 * Typed view references for activity_suggested: all the people suggested, under a toolbar.
 */
public abstract class ActivitySuggestedBinding extends ViewDataBinding {
  /**
   * Filled by the subclass from slot 2 of the mapped views.
   */
  @NonNull
  public final RecyclerView suggestedList;

  /**
   * Only a View, so widgets inside it have to be found by the caller; it is filled from slot 1.
   */
  @NonNull
  public final View toolbar;

  /**
   * The subclass passes the list before the toolbar even though their slots run the other way, so
   * the order of these parameters is what matters.
   */
  protected ActivitySuggestedBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView suggestedList, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.suggestedList = suggestedList;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySuggestedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuggestedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only matters when root is non-null.
    return ViewDataBinding.<ActivitySuggestedBinding>inflateInternal(inflater, R.layout.activity_suggested, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySuggestedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuggestedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: there is no parent and nothing is attached.
    return ViewDataBinding.<ActivitySuggestedBinding>inflateInternal(inflater, R.layout.activity_suggested, null, false, component);
  }

  public static ActivitySuggestedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySuggestedBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to the root of an existing activity_suggested tree.
    return (ActivitySuggestedBinding)bind(component, view, R.layout.activity_suggested);
  }
}
