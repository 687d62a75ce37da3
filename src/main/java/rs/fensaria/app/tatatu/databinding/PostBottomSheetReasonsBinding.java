/*
 * Typed binding base for the post_bottom_sheet_reasons layout. It exposes a ConstraintLayout, a
 * LinearLayoutCompat container, a RecyclerView, a TextView and a title MaterialTextView as final
 * fields that a concrete subclass fills through the constructor. No bindable variables are
 * declared. Each inflate and bind overload resolves to the same layout id, and the shorter forms
 * fall back to the default DataBindingComponent.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class PostBottomSheetReasonsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clReasons;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat3;

  @NonNull
  public final RecyclerView rvReasons;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final MaterialTextView tvTitle;

  protected PostBottomSheetReasonsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clReasons,
      LinearLayoutCompat linearLayoutCompat3, RecyclerView rvReasons, TextView textView24,
      MaterialTextView tvTitle) {
    // The base constructor takes the observed-field count, and each view reference is then stored
    // as it was passed in.
    super(_bindingComponent, _root, _localFieldCount);
    this.clReasons = clReasons;
    this.linearLayoutCompat3 = linearLayoutCompat3;
    this.rvReasons = rvReasons;
    this.textView24 = textView24;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PostBottomSheetReasonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostBottomSheetReasonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the view stays
    // detached.
    return ViewDataBinding.<PostBottomSheetReasonsBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.post_bottom_sheet_reasons, root, attachToRoot, component);
  }

  @NonNull
  public static PostBottomSheetReasonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostBottomSheetReasonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view.
    return ViewDataBinding.<PostBottomSheetReasonsBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.post_bottom_sheet_reasons, null, false, component);
  }

  public static PostBottomSheetReasonsBinding bind(@NonNull View view) {
    // Uses the default component to wrap a view that has already been inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostBottomSheetReasonsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of post_bottom_sheet_reasons for the cast to this type to hold.
    return (PostBottomSheetReasonsBinding)bind(component, view, rs.fensaria.app.tatatu.R.layout.post_bottom_sheet_reasons);
  }
}
