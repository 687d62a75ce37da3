/*
 * Exposes fifteen view handles of the small header row layout and the static factories that
 * produce a binding for it. inflate builds a new tree from common_header_wfi_v2_small_rv_item,
 * while bind wraps a tree that already exists. The overloads without a component pass the data
 * binding default component on to the deprecated ones, which call ViewDataBinding with the layout
 * id. The concrete subclass hands the views to the protected constructor, which stores them in
 * final fields that never change afterwards.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rs.fensaria.app.tatatu.R;
import rs.fensaria.app.tatatu.feature.utils.AutoResizeTextView;

public abstract class CommonHeaderWfiV2SmallRvItemBinding extends ViewDataBinding {
  /**
   * A plain ImageView, unlike the AppCompatImageView handles below it, so code may rely only on
   * ImageView methods here.
   */
  @NonNull
  public final ImageView arrowEnded;

  @NonNull
  public final AppCompatImageView ivAuctionMedia;

  @NonNull
  public final AppCompatImageView ivVAllAuctions;

  @NonNull
  public final AppCompatImageView ivVAllAuctionsSmall;

  @NonNull
  public final ConstraintLayout sectionAuction;

  @NonNull
  public final LinearLayout sectionEnded;

  @NonNull
  public final LinearLayout sectionWallet;

  @NonNull
  public final AutoResizeTextView tvAuctionTime;

  @NonNull
  public final AutoResizeTextView tvLiveAuctionTitle;

  @NonNull
  public final AutoResizeTextView tvViewAllAuctionSmall;

  @NonNull
  public final View vClick;

  @NonNull
  public final TextView versionName;

  @NonNull
  public final AppCompatImageView walletLabel;

  @NonNull
  public final AutoResizeTextView walletText;

  /**
   * The root container; the concrete subclass passes bindings slot 0 here.
   */
  @NonNull
  public final ConstraintLayout wfiHeader;

  /**
   * Parameters are positional, and three AppCompatImageView handles come in a row, so swapping two
   * of them compiles but binds the wrong views. The order must stay in step with the concrete
   * subclass's argument list.
   */
  protected CommonHeaderWfiV2SmallRvItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowEnded, AppCompatImageView ivAuctionMedia,
      AppCompatImageView ivVAllAuctions, AppCompatImageView ivVAllAuctionsSmall,
      ConstraintLayout sectionAuction, LinearLayout sectionEnded, LinearLayout sectionWallet,
      AutoResizeTextView tvAuctionTime, AutoResizeTextView tvLiveAuctionTitle,
      AutoResizeTextView tvViewAllAuctionSmall, View vClick, TextView versionName,
      AppCompatImageView walletLabel, AutoResizeTextView walletText, ConstraintLayout wfiHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowEnded = arrowEnded;
    this.ivAuctionMedia = ivAuctionMedia;
    this.ivVAllAuctions = ivVAllAuctions;
    this.ivVAllAuctionsSmall = ivVAllAuctionsSmall;
    this.sectionAuction = sectionAuction;
    this.sectionEnded = sectionEnded;
    this.sectionWallet = sectionWallet;
    this.tvAuctionTime = tvAuctionTime;
    this.tvLiveAuctionTitle = tvLiveAuctionTitle;
    this.tvViewAllAuctionSmall = tvViewAllAuctionSmall;
    this.vClick = vClick;
    this.versionName = versionName;
    this.walletLabel = walletLabel;
    this.walletText = walletText;
    this.wfiHeader = wfiHeader;
  }

  /**
   * With attachToRoot true the tree joins root; with false, root only supplies layout parameters,
   * and it may be null.
   */
  @NonNull
  public static CommonHeaderWfiV2SmallRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id decides both which layout is inflated and which binding type comes back.
   */
  @Deprecated
  @NonNull
  public static CommonHeaderWfiV2SmallRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonHeaderWfiV2SmallRvItemBinding>inflateInternal(inflater, R.layout.common_header_wfi_v2_small_rv_item, root, attachToRoot, component);
  }

  /**
   * No parent and no attach, so the caller must add getRoot() to a container.
   */
  @NonNull
  public static CommonHeaderWfiV2SmallRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing null as the parent means the root's own layout parameters are not resolved against any
   * container.
   */
  @Deprecated
  @NonNull
  public static CommonHeaderWfiV2SmallRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonHeaderWfiV2SmallRvItemBinding>inflateInternal(inflater, R.layout.common_header_wfi_v2_small_rv_item, null, false, component);
  }

  /**
   * Reuses an existing tree, for example one a list adapter already inflated, instead of inflating
   * again.
   */
  @NonNull
  public static CommonHeaderWfiV2SmallRvItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonHeaderWfiV2SmallRvItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for trees inflated from common_header_wfi_v2_small_rv_item.
    return (CommonHeaderWfiV2SmallRvItemBinding)bind(component, view, R.layout.common_header_wfi_v2_small_rv_item);
  }
}
