/*
 * Exposes the bottom_sheet_picture_or_video layout as its root LinearLayout and two TextViews,
 * with no bound model. The static inflate and bind factories create or attach an instance, and the
 * short overloads pass DataBindingUtil's default component.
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

public abstract class BottomSheetPictureOrVideoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomSheet;
  @NonNull
  public final TextView bottomSheetTakePicture;
  @NonNull
  public final TextView bottomSheetTakeVideo;

  /**
   * The three views are captured once and never reassigned.
   */
  protected BottomSheetPictureOrVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomSheet, TextView bottomSheetTakePicture,
      TextView bottomSheetTakeVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.bottomSheetTakePicture = bottomSheetTakePicture;
    this.bottomSheetTakeVideo = bottomSheetTakeVideo;
  }

  @NonNull
  public static BottomSheetPictureOrVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetPictureOrVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<BottomSheetPictureOrVideoBinding>inflateInternal(inflater, R.layout.bottom_sheet_picture_or_video, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetPictureOrVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetPictureOrVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view is detached.
    return ViewDataBinding.<BottomSheetPictureOrVideoBinding>inflateInternal(inflater, R.layout.bottom_sheet_picture_or_video, null, false, component);
  }

  @NonNull
  public static BottomSheetPictureOrVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetPictureOrVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an already-inflated view of this layout; the cast matches the fixed layout id.
    return (BottomSheetPictureOrVideoBinding)bind(component, view, R.layout.bottom_sheet_picture_or_video);
  }
}
