/*
 * Declares the abstract binding for the layout include_calls_incoming_buttons: it holds that
 * layout's views as final fields and keeps the CallViewModel variable that a concrete subclass
 * fills through setData. Each inflate overload inflates R.layout.include_calls_incoming_buttons
 * through inflateInternal, and the bind overloads attach to a view that was already inflated from
 * that layout. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 * Callers get an instance from these factories and then call setData, so the subclass can drive
 * view state from the model.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import rs.fensaria.app.tatatu.R;
import rs.fensaria.app.tatatu.feature.voiceVideoCalls.view.CallViewModel;

public abstract class IncludeCallsIncomingButtonsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgIncomingAcceptCall;

  @NonNull
  public final AppCompatImageView imgIncomingDeclineCall;

  @NonNull
  public final Guideline incomingAcceptGuideline;

  @NonNull
  public final Group incomingBottomGroup;

  @NonNull
  public final Guideline incomingBottomGuideline;

  @NonNull
  public final Guideline incomingDeclineGuideline;

  @NonNull
  public final EmojiAppCompatTextView txtCallIncomingAccept;

  @NonNull
  public final EmojiAppCompatTextView txtCallIncomingDecline;

  /**
   * Only the subclass's setData writes this field; getData returns it and gives null until a model
   * is set.
   */
  @Bindable
  protected CallViewModel mData;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the view arguments
   * come from the subclass's mapped bindings array in a fixed slot order.
   */
  protected IncludeCallsIncomingButtonsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgIncomingAcceptCall,
      AppCompatImageView imgIncomingDeclineCall, Guideline incomingAcceptGuideline,
      Group incomingBottomGroup, Guideline incomingBottomGuideline,
      Guideline incomingDeclineGuideline, EmojiAppCompatTextView txtCallIncomingAccept,
      EmojiAppCompatTextView txtCallIncomingDecline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIncomingAcceptCall = imgIncomingAcceptCall;
    this.imgIncomingDeclineCall = imgIncomingDeclineCall;
    this.incomingAcceptGuideline = incomingAcceptGuideline;
    this.incomingBottomGroup = incomingBottomGroup;
    this.incomingBottomGuideline = incomingBottomGuideline;
    this.incomingDeclineGuideline = incomingDeclineGuideline;
    this.txtCallIncomingAccept = txtCallIncomingAccept;
    this.txtCallIncomingDecline = txtCallIncomingDecline;
  }

  /**
   * Implementations must store the model in mData and schedule a rebind, or the views keep their
   * old state.
   */
  public abstract void setData(@Nullable CallViewModel data);

  @Nullable
  public CallViewModel getData() {
    return mData;
  }

  @NonNull
  public static IncludeCallsIncomingButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCallsIncomingButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true; root may still supply layout
    // params when it is not attached.
    return ViewDataBinding.<IncludeCallsIncomingButtonsBinding>inflateInternal(inflater, R.layout.include_calls_incoming_buttons, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeCallsIncomingButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCallsIncomingButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached and the caller must add getRoot() to a
    // container.
    return ViewDataBinding.<IncludeCallsIncomingButtonsBinding>inflateInternal(inflater, R.layout.include_calls_incoming_buttons, null, false, component);
  }

  public static IncludeCallsIncomingButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeCallsIncomingButtonsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a view tree inflated from include_calls_incoming_buttons, because
    // the lookup is keyed by that layout id.
    return (IncludeCallsIncomingButtonsBinding)bind(component, view, R.layout.include_calls_incoming_buttons);
  }
}
