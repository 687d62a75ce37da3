/*
 * Holds the views of the single-action bottom sheet layout, namely the outer linear layout and its
 * action text view. Static factories either inflate that layout or attach to one that is already
 * inflated. Each factory passes the default binding component or takes one explicitly, and the
 * explicit-component overloads are marked deprecated. The concrete subclass supplies the view
 * references through the protected constructor.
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

import rs.fensaria.app.tatatu.R;

public abstract class CommonSingleActionBottomSheetBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final TextView bottomSheetAction;

  /**
   * The views arrive already resolved from the inflated hierarchy. _localFieldCount is how many
   * observable fields the subclass tracks.
   */
  protected CommonSingleActionBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomSheet, TextView bottomSheetAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.bottomSheetAction = bottomSheetAction;
  }

  @NonNull
  public static CommonSingleActionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the inflated sheet is
    // added to root or whether root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonSingleActionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonSingleActionBottomSheetBinding>inflateInternal(inflater, R.layout.common_single_action_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static CommonSingleActionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonSingleActionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonSingleActionBottomSheetBinding>inflateInternal(inflater, R.layout.common_single_action_bottom_sheet, null, false, component);
  }

  /**
   * Expects a view that is the root of the single-action bottom sheet layout; the result of the
   * generic bind is cast to this type.
   */
  public static CommonSingleActionBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonSingleActionBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CommonSingleActionBottomSheetBinding)bind(component, view, R.layout.common_single_action_bottom_sheet);
  }
}
