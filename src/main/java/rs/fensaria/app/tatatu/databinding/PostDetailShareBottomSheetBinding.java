/*
 * Gives typed, final references to a share bottom sheet's root LinearLayout and its three text
 * rows for sharing as an email, a message or a post. The inflate overloads create the tree from
 * the post_detail_share_bottom_sheet layout, and the bind overloads wrap a tree already built from
 * it. Each overload without a component forwards DataBindingUtil's default component, so each pair
 * of forms reaches the same inflateInternal or bind call. The runtime constructs the subclass that
 * fills the fields.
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

public abstract class PostDetailShareBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final TextView bottomSheetShareAsEmail;

  @NonNull
  public final TextView bottomSheetShareAsMessage;

  @NonNull
  public final TextView bottomSheetShareAsPost;

  /**
   * Rows follow the root alphabetically by field name. The subclass therefore passes slot 3 for
   * the email row and slot 1 for the post row.
   */
  protected PostDetailShareBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomSheet, TextView bottomSheetShareAsEmail,
      TextView bottomSheetShareAsMessage, TextView bottomSheetShareAsPost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.bottomSheetShareAsEmail = bottomSheetShareAsEmail;
    this.bottomSheetShareAsMessage = bottomSheetShareAsMessage;
    this.bottomSheetShareAsPost = bottomSheetShareAsPost;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root; otherwise root only supplies
   * layout params.
   */
  @NonNull
  public static PostDetailShareBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PostDetailShareBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PostDetailShareBottomSheetBinding>inflateInternal(inflater, R.layout.post_detail_share_bottom_sheet, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the result is detached.
   */
  @NonNull
  public static PostDetailShareBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PostDetailShareBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PostDetailShareBottomSheetBinding>inflateInternal(inflater, R.layout.post_detail_share_bottom_sheet, null, false, component);
  }

  /**
   * Expects the root of a tree inflated from post_detail_share_bottom_sheet.
   */
  public static PostDetailShareBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostDetailShareBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime maps this layout id to the binding class, which is what lets the cast succeed.
    return (PostDetailShareBottomSheetBinding)bind(component, view, R.layout.post_detail_share_bottom_sheet);
  }
}
