/*
 * Holds typed references to the root LinearLayout and the three TextView rows of
 * news_post_detail_bottom_sheet, plus static methods that produce such an object. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout's id, and bind wraps a view
 * already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The four fields are final and are set once by the
 * constructor, which only a concrete subclass calls, with views it found in the inflated tree.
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
 * Typed view references for news_post_detail_bottom_sheet: the actions on another user's post.
 */
public abstract class NewsPostDetailBottomSheetBinding extends ViewDataBinding {
  /**
   * The layout's root; the concrete subclass passes the view found at index 0 of its mapped array.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final TextView bottomSheetInapropiate;

  @NonNull
  public final TextView bottomSheetShare;

  @NonNull
  public final TextView bottomSheetUnfollow;

  /**
   * Arguments arrive in field-name order, not layout order, so a subclass must match its array
   * slots to these parameter positions.
   */
  protected NewsPostDetailBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bottomSheet, TextView bottomSheetInapropiate, TextView bottomSheetShare, TextView bottomSheetUnfollow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.bottomSheetInapropiate = bottomSheetInapropiate;
    this.bottomSheetShare = bottomSheetShare;
    this.bottomSheetUnfollow = bottomSheetUnfollow;
  }

  @NonNull
  public static NewsPostDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null and is passed to inflateInternal unchanged; root supplies layout
   * params, and attachToRoot decides whether the new view is added to it.
   */
  @NonNull
  @Deprecated
  public static NewsPostDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsPostDetailBottomSheetBinding>inflateInternal(inflater, R.layout.news_post_detail_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static NewsPostDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  @Deprecated
  public static NewsPostDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NewsPostDetailBottomSheetBinding>inflateInternal(inflater, R.layout.news_post_detail_bottom_sheet, null, false, component);
  }

  /**
   * Expects the root of a view tree inflated from news_post_detail_bottom_sheet; the result is
   * cast to this type.
   */
  public static NewsPostDetailBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsPostDetailBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewsPostDetailBottomSheetBinding)bind(component, view, R.layout.news_post_detail_bottom_sheet);
  }
}
