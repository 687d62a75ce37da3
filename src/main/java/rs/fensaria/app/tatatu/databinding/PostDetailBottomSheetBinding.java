/*
 * Exposes the root LinearLayout of a bottom sheet and its three text rows as final fields. The
 * inflate overloads build the tree from the post_detail_bottom_sheet layout, and the bind
 * overloads wrap a tree already inflated from it. Each overload without a component argument
 * passes DataBindingUtil's default component on to its deprecated counterpart. The data binding
 * runtime supplies the subclass whose constructor fills these fields.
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

public abstract class PostDetailBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final TextView bottomSheetInapropiate;

  @NonNull
  public final TextView bottomSheetShare;

  @NonNull
  public final TextView bottomSheetUnfollow;

  /**
   * The three rows come after the root in alphabetical order. The subclass supplies them from
   * slots 3, 2 and 1 to match that order.
   */
  protected PostDetailBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomSheet, TextView bottomSheetInapropiate, TextView bottomSheetShare,
      TextView bottomSheetUnfollow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.bottomSheetInapropiate = bottomSheetInapropiate;
    this.bottomSheetShare = bottomSheetShare;
    this.bottomSheetUnfollow = bottomSheetUnfollow;
  }

  /**
   * root supplies layout params, and when attachToRoot is true it also becomes the parent.
   */
  @NonNull
  public static PostDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PostDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PostDetailBottomSheetBinding>inflateInternal(inflater, R.layout.post_detail_bottom_sheet, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned tree is detached.
   */
  @NonNull
  public static PostDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PostDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PostDetailBottomSheetBinding>inflateInternal(inflater, R.layout.post_detail_bottom_sheet, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from post_detail_bottom_sheet.
   */
  public static PostDetailBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostDetailBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime choosing the binding class from this layout id.
    return (PostDetailBottomSheetBinding)bind(component, view, R.layout.post_detail_bottom_sheet);
  }
}
