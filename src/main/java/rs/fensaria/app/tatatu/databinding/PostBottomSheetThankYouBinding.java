/*
 * Exposes the single MaterialButton btnDone of post_bottom_sheet_thank_you, which is set once in
 * the constructor and final thereafter. The static methods either inflate the layout through
 * ViewDataBinding.inflateInternal or wrap an already inflated root. They use
 * DataBindingUtil.getDefaultComponent() unless a component is passed.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import rs.fensaria.app.tatatu.R;

/**
 * Typed view references for post_bottom_sheet_thank_you: the last step of a report.
 */
public abstract class PostBottomSheetThankYouBinding extends ViewDataBinding {
  /**
   * The subclass supplies this button from slot 1 of its mapped array; it is the only child with a
   * field.
   */
  @NonNull
  public final MaterialButton btnDone;

  /**
   * The root is not stored here; getRoot() from ViewDataBinding returns it.
   */
  protected PostBottomSheetThankYouBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
  }

  @NonNull
  public static PostBottomSheetThankYouBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostBottomSheetThankYouBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root gives layout params and, when attachToRoot is true, receives the inflated view;
    // component may be null.
    return ViewDataBinding.<PostBottomSheetThankYouBinding>inflateInternal(inflater, R.layout.post_bottom_sheet_thank_you, root, attachToRoot, component);
  }

  @NonNull
  public static PostBottomSheetThankYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostBottomSheetThankYouBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PostBottomSheetThankYouBinding>inflateInternal(inflater, R.layout.post_bottom_sheet_thank_you, null, false, component);
  }

  /**
   * view must be the root inflated from post_bottom_sheet_thank_you; the result is cast to this
   * type.
   */
  public static PostBottomSheetThankYouBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostBottomSheetThankYouBinding bind(@NonNull View view, @Nullable Object component) {
    return (PostBottomSheetThankYouBinding)bind(component, view, R.layout.post_bottom_sheet_thank_you);
  }
}
