/*
 * Declares the view handles of the small header layout and the static ways to get a binding for
 * it. A caller either inflates common_header_wfi_v2_small, optionally into a parent, or binds a
 * view tree that was already inflated. The overloads that take no component fill in the data
 * binding default component and delegate to the deprecated overloads, which call into
 * ViewDataBinding with the layout id. A concrete subclass supplies the nine views through the
 * protected constructor, and after that the final fields never change.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rs.fensaria.app.tatatu.R;
import rs.fensaria.app.tatatu.feature.utils.AutoResizeTextView;

public abstract class CommonHeaderWfiV2SmallBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout sectionAuction;

  @NonNull
  public final LinearLayout sectionWallet;

  @NonNull
  public final AutoResizeTextView tvAuctionTime;

  @NonNull
  public final TextView tvLiveAuction;

  @NonNull
  public final View vClick;

  @NonNull
  public final TextView versionName;

  @NonNull
  public final AppCompatImageView walletLabel;

  @NonNull
  public final AutoResizeTextView walletText;

  /**
   * The root container, which the concrete subclass takes from slot 0 of its bindings array.
   */
  @NonNull
  public final ConstraintLayout wfiHeader;

  /**
   * Views are assigned by position, and several share a type, so swapping two arguments of the
   * same type compiles but binds the wrong view. _localFieldCount tells the base class how many
   * observable fields to track.
   */
  protected CommonHeaderWfiV2SmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout sectionAuction, LinearLayout sectionWallet, AutoResizeTextView tvAuctionTime,
      TextView tvLiveAuction, View vClick, TextView versionName, AppCompatImageView walletLabel,
      AutoResizeTextView walletText, ConstraintLayout wfiHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sectionAuction = sectionAuction;
    this.sectionWallet = sectionWallet;
    this.tvAuctionTime = tvAuctionTime;
    this.tvLiveAuction = tvLiveAuction;
    this.vClick = vClick;
    this.versionName = versionName;
    this.walletLabel = walletLabel;
    this.walletText = walletText;
    this.wfiHeader = wfiHeader;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters, and it may be null.
   */
  @NonNull
  public static CommonHeaderWfiV2SmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id fixes both which layout is inflated and which binding type the library returns.
   */
  @Deprecated
  @NonNull
  public static CommonHeaderWfiV2SmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonHeaderWfiV2SmallBinding>inflateInternal(inflater, R.layout.common_header_wfi_v2_small, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add getRoot() to a container.
   */
  @NonNull
  public static CommonHeaderWfiV2SmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonHeaderWfiV2SmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonHeaderWfiV2SmallBinding>inflateInternal(inflater, R.layout.common_header_wfi_v2_small, null, false, component);
  }

  /**
   * Wraps an already inflated tree instead of inflating a new one.
   */
  @NonNull
  public static CommonHeaderWfiV2SmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonHeaderWfiV2SmallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose tree comes from common_header_wfi_v2_small.
    return (CommonHeaderWfiV2SmallBinding)bind(component, view, R.layout.common_header_wfi_v2_small);
  }
}
