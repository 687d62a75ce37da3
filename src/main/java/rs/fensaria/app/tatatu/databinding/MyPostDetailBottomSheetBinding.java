/*
 * Declares the handle to my_post_detail_bottom_sheet: the sheet's root LinearLayout and its edit,
 * delete and share text views. It has no bindable variables, so it gives only typed access to
 * those views, which the subclass supplies. The inflate overloads without a component fill in
 * DataBindingUtil's default component and then inflate R.layout.my_post_detail_bottom_sheet
 * through inflateInternal. bind wraps a view of that layout that is already inflated.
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

/**
 * Typed view references for my_post_detail_bottom_sheet: the actions on the user's own post.
 */
public abstract class MyPostDetailBottomSheetBinding extends ViewDataBinding {
  /**
   * This is the layout's root itself, since the subclass fills it from slot 0.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final TextView bottomSheetDelete;

  @NonNull
  public final TextView bottomSheetEdit;

  @NonNull
  public final TextView bottomSheetShare;

  /**
   * The text views are assigned by position, so the subclass must pass delete, edit and share in
   * this order.
   */
  protected MyPostDetailBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bottomSheet, TextView bottomSheetDelete, TextView bottomSheetEdit, TextView bottomSheetShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.bottomSheetDelete = bottomSheetDelete;
    this.bottomSheetEdit = bottomSheetEdit;
    this.bottomSheetShare = bottomSheetShare;
  }

  @NonNull
  public static MyPostDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyPostDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root straight away.
    return ViewDataBinding.<MyPostDetailBottomSheetBinding>inflateInternal(inflater, R.layout.my_post_detail_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static MyPostDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyPostDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach; the caller must add the root view.
    return ViewDataBinding.<MyPostDetailBottomSheetBinding>inflateInternal(inflater, R.layout.my_post_detail_bottom_sheet, null, false, component);
  }

  public static MyPostDetailBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyPostDetailBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build, and the result is cast to this
    // type.
    return (MyPostDetailBottomSheetBinding)bind(component, view, R.layout.my_post_detail_bottom_sheet);
  }
}
