/*
 * Gives typed access to the four views of the single-action bottom sheet layout: an image, a hint
 * text, an action text and the enclosing LinearLayout. The static inflate overloads create the
 * view tree and its binding in one step, while bind wraps a view tree that already exists. Both
 * paths hand this layout's id to ViewDataBinding. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rs.fensaria.app.tatatu.R;

public abstract class ImageSingleActionBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bottomImageView;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final TextView bottomSheetAction;

  @NonNull
  public final TextView bottomSheetHint;

  /**
   * Stores views that the concrete subclass has already located; the subclass in this package
   * passes 0 for _localFieldCount because it observes nothing.
   */
  protected ImageSingleActionBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bottomImageView, LinearLayout bottomSheet,
      TextView bottomSheetAction, TextView bottomSheetHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomImageView = bottomImageView;
    this.bottomSheet = bottomSheet;
    this.bottomSheetAction = bottomSheetAction;
    this.bottomSheetHint = bottomSheetHint;
  }

  @NonNull
  public static ImageSingleActionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageSingleActionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters; when it is true, the
    // inflated tree is also added to root.
    return ViewDataBinding.<ImageSingleActionBottomSheetBinding>inflateInternal(inflater, R.layout.image_single_action_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static ImageSingleActionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageSingleActionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned binding's
    // root view to a parent itself.
    return ViewDataBinding.<ImageSingleActionBottomSheetBinding>inflateInternal(inflater, R.layout.image_single_action_bottom_sheet, null, false, component);
  }

  public static ImageSingleActionBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageSingleActionBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this same layout.
    return (ImageSingleActionBottomSheetBinding)bind(component, view, R.layout.image_single_action_bottom_sheet);
  }
}
