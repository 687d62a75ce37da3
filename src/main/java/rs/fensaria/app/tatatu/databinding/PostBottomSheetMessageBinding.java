/*
 * Typed binding base for the post_bottom_sheet_message layout. It exposes a submit button, a back
 * image, a container and two text views as final fields that a concrete subclass supplies through
 * the constructor. No bindable variables are declared. Each inflate and bind overload resolves to
 * the same layout id, and the forms without a component argument use the default
 * DataBindingComponent.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class PostBottomSheetMessageBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat2;

  @NonNull
  public final MaterialTextView materialTextView;

  @NonNull
  public final MaterialTextView tvMessage;

  protected PostBottomSheetMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnSubmit, ImageView ivBack,
      LinearLayoutCompat linearLayoutCompat2, MaterialTextView materialTextView,
      MaterialTextView tvMessage) {
    // The base constructor takes the observed-field count, and each view reference is then stored
    // as it was passed in.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.ivBack = ivBack;
    this.linearLayoutCompat2 = linearLayoutCompat2;
    this.materialTextView = materialTextView;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static PostBottomSheetMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostBottomSheetMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root; when it is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<PostBottomSheetMessageBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.post_bottom_sheet_message, root, attachToRoot, component);
  }

  @NonNull
  public static PostBottomSheetMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostBottomSheetMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<PostBottomSheetMessageBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.post_bottom_sheet_message, null, false, component);
  }

  public static PostBottomSheetMessageBinding bind(@NonNull View view) {
    // Uses the default component to wrap a view that has already been inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostBottomSheetMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of post_bottom_sheet_message for the cast to this type to hold.
    return (PostBottomSheetMessageBinding)bind(component, view, rs.fensaria.app.tatatu.R.layout.post_bottom_sheet_message);
  }
}
