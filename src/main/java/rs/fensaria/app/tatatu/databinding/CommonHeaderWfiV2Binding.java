/*
 * Holds typed references to the views of the common_header_wfi_v2 layout. These cover a wallet
 * section, an auction section with its media, title, time and view-all controls, an ended section
 * and a version label. The class also gives static entry points that inflate that layout or wrap a
 * view already inflated from it. The overloads without a component pass DataBindingUtil's default
 * component to their partner overload, which hands the layout resource to the ViewDataBinding
 * helpers. A concrete subclass resolves the views from the inflated root and passes them in
 * through the protected constructor, where every final field is set once.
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

public abstract class CommonHeaderWfiV2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowEnded;

  @NonNull
  public final ConstraintLayout clViewAllAuctions;

  @NonNull
  public final AppCompatImageView ivAuctionMedia;

  @NonNull
  public final AppCompatImageView ivVAllAuctions;

  @NonNull
  public final ConstraintLayout sectionAuction;

  @NonNull
  public final LinearLayout sectionEnded;

  @NonNull
  public final LinearLayout sectionWallet;

  @NonNull
  public final AutoResizeTextView tvAuctionTime;

  @NonNull
  public final TextView tvLiveAuction;

  @NonNull
  public final AutoResizeTextView tvLiveAuctionTitle;

  @NonNull
  public final AutoResizeTextView tvViewAllAuction;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vClick;

  @NonNull
  public final TextView versionName;

  @NonNull
  public final AppCompatImageView walletLabel;

  @NonNull
  public final AutoResizeTextView walletText;

  @NonNull
  public final ConstraintLayout wfiHeader;

  protected CommonHeaderWfiV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowEnded, ConstraintLayout clViewAllAuctions, AppCompatImageView ivAuctionMedia,
      AppCompatImageView ivVAllAuctions, ConstraintLayout sectionAuction,
      LinearLayout sectionEnded, LinearLayout sectionWallet, AutoResizeTextView tvAuctionTime,
      TextView tvLiveAuction, AutoResizeTextView tvLiveAuctionTitle,
      AutoResizeTextView tvViewAllAuction, View vClick, TextView versionName,
      AppCompatImageView walletLabel, AutoResizeTextView walletText,
      ConstraintLayout wfiHeader) {
    // The concrete subclass passes 0, as this layout has no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowEnded = arrowEnded;
    this.clViewAllAuctions = clViewAllAuctions;
    this.ivAuctionMedia = ivAuctionMedia;
    this.ivVAllAuctions = ivVAllAuctions;
    this.sectionAuction = sectionAuction;
    this.sectionEnded = sectionEnded;
    this.sectionWallet = sectionWallet;
    this.tvAuctionTime = tvAuctionTime;
    this.tvLiveAuction = tvLiveAuction;
    this.tvLiveAuctionTitle = tvLiveAuctionTitle;
    this.tvViewAllAuction = tvViewAllAuction;
    this.vClick = vClick;
    this.versionName = versionName;
    this.walletLabel = walletLabel;
    this.walletText = walletText;
    // Subclasses must pass views in parameter order. Neighbouring parameters share types, such as
    // the image views, so a swap would still compile.
    this.wfiHeader = wfiHeader;
  }

  @NonNull
  public static CommonHeaderWfiV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.common_header_wfi_v2, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CommonHeaderWfiV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated header is added to root. With false, root only supplies
    // layout parameters, and a null root gives none.
    return ViewDataBinding.<CommonHeaderWfiV2Binding>inflateInternal(inflater, R.layout.common_header_wfi_v2, root, attachToRoot, component);
  }

  @NonNull
  public static CommonHeaderWfiV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.common_header_wfi_v2, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CommonHeaderWfiV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root view.
    return ViewDataBinding.<CommonHeaderWfiV2Binding>inflateInternal(inflater, R.layout.common_header_wfi_v2, null, false, component);
  }

  public static CommonHeaderWfiV2Binding bind(@NonNull View view) {
    // For a view already inflated from common_header_wfi_v2, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CommonHeaderWfiV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind builds the binding from the view and the layout resource, and the cast narrows
    // it to this type.
    return (CommonHeaderWfiV2Binding)bind(component, view, R.layout.common_header_wfi_v2);
  }
}
