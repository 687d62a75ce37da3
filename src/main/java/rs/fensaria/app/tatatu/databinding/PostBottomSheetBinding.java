/*
 * Typed binding base for the post_bottom_sheet layout: a LinearLayout root with three TextView
 * rows, exposed as final fields that a concrete subclass fills through the constructor. It
 * declares no bindable variables. Each static inflate and bind overload resolves to the same
 * layout id, and the shorter forms fall back to the default DataBindingComponent.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PostBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final TextView bottomSheetInapropiate;

  @NonNull
  public final TextView bottomSheetShare;

  @NonNull
  public final TextView bottomSheetUnfollow;

  protected PostBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomSheet, TextView bottomSheetInapropiate, TextView bottomSheetShare,
      TextView bottomSheetUnfollow) {
    // The base constructor receives the count of observed fields; the view references are then
    // stored as they were passed in.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.bottomSheetInapropiate = bottomSheetInapropiate;
    this.bottomSheetShare = bottomSheetShare;
    this.bottomSheetUnfollow = bottomSheetUnfollow;
  }

  @NonNull
  public static PostBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the view stays
    // detached.
    return ViewDataBinding.<PostBottomSheetBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.post_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static PostBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a view tree.
    return ViewDataBinding.<PostBottomSheetBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.post_bottom_sheet, null, false, component);
  }

  public static PostBottomSheetBinding bind(@NonNull View view) {
    // Uses the default component to wrap a view that has already been inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of post_bottom_sheet for the cast to this type to hold.
    return (PostBottomSheetBinding)bind(component, view, rs.fensaria.app.tatatu.R.layout.post_bottom_sheet);
  }
}
