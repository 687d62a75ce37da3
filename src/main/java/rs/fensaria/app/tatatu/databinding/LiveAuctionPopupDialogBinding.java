/*
 * Abstract binding for the live_auction_popup_dialog layout. It holds typed references to the
 * dialog's close image, title, amount and text views, bid button and divider view, and to a nested
 * binding for the included sponsor layout. Callers obtain it by inflating the layout or by binding
 * an existing root view; every overload without a component argument uses DataBindingUtil's
 * default component. The constructor registers the nested sponsor binding so that it is handled as
 * a child of this one.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

public abstract class LiveAuctionPopupDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountPart;

  @NonNull
  public final TextView bidButton;

  @NonNull
  public final RelativeLayout firstDataHolder;

  /**
   * Binding of the included sponsor layout rather than a plain view, so its own views and
   * variables are reached through it.
   */
  @NonNull
  public final AuctionSponsorLayoutBinding iSponsor;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final EmojiAppCompatTextView secondPart;

  @NonNull
  public final TextView textPart;

  @NonNull
  public final EmojiAppCompatTextView titleTxt;

  @NonNull
  public final View view;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The subclass passes
   * 1 for the sponsor binding.
   */
  protected LiveAuctionPopupDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountPart, TextView bidButton, RelativeLayout firstDataHolder,
      AuctionSponsorLayoutBinding iSponsor, ImageView imgClose, EmojiAppCompatTextView secondPart,
      TextView textPart, EmojiAppCompatTextView titleTxt, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountPart = amountPart;
    this.bidButton = bidButton;
    this.firstDataHolder = firstDataHolder;
    this.iSponsor = iSponsor;
    // Makes this binding the container of the sponsor binding, so the sponsor's rebind requests
    // are routed through this binding. It must run after iSponsor is assigned.
    setContainedBinding(this.iSponsor);
    this.imgClose = imgClose;
    this.secondPart = secondPart;
    this.textPart = textPart;
    this.titleTxt = titleTxt;
    this.view = view;
  }

  @NonNull
  public static LiveAuctionPopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout parameters to the inflated view and, when attachToRoot is
    // true, becomes its parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveAuctionPopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates live_auction_popup_dialog and returns the binding for its root, cast to this type.
    return ViewDataBinding.<LiveAuctionPopupDialogBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.live_auction_popup_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LiveAuctionPopupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveAuctionPopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<LiveAuctionPopupDialogBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.live_auction_popup_dialog, null, false, component);
  }

  public static LiveAuctionPopupDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveAuctionPopupDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a live_auction_popup_dialog layout, because the lookup uses
    // that layout id.
    return (LiveAuctionPopupDialogBinding)bind(component, view, rs.fensaria.app.tatatu.R.layout.live_auction_popup_dialog);
  }
}
