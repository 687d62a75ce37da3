/*
 * Declares the binding for the call action buttons layout: typed references to two guidelines and
 * four image buttons, plus a bindable CallViewModel that drives them. The model is supplied
 * through the abstract setData. The concrete subclass implements it so that a new model schedules
 * a rebind, and getData returns the stored field. The static inflate overloads create the view
 * tree and its binding together, and bind wraps a view tree that already exists. The overloads
 * without a component use DataBindingUtil's default component.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rs.fensaria.app.tatatu.R;
import rs.fensaria.app.tatatu.feature.voiceVideoCalls.view.CallViewModel;

public abstract class IncludeCallActionsButtonsBinding extends ViewDataBinding {
  @NonNull
  public final Guideline callStartedBottomGuideline;

  @NonNull
  public final Guideline callStartedDeclineGuideline;

  @NonNull
  public final AppCompatImageView imgCallStartedDeclineCall;

  @NonNull
  public final AppCompatImageView imgCallStartedMuteCall;

  @NonNull
  public final AppCompatImageView imgCallStartedVideoCall;

  @NonNull
  public final AppCompatImageView imgSpeakerCameraCall;

  /**
   * Holds the current view model and stays null until setData runs. Subclasses assign it, and the
   * annotation exposes it as a bindable property.
   */
  @Bindable
  protected CallViewModel mData;

  /**
   * Receives views already located by the subclass. The subclass passes 9 for _localFieldCount,
   * one observer slot for each LiveData it watches.
   */
  protected IncludeCallActionsButtonsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline callStartedBottomGuideline,
      Guideline callStartedDeclineGuideline, AppCompatImageView imgCallStartedDeclineCall,
      AppCompatImageView imgCallStartedMuteCall, AppCompatImageView imgCallStartedVideoCall,
      AppCompatImageView imgSpeakerCameraCall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callStartedBottomGuideline = callStartedBottomGuideline;
    this.callStartedDeclineGuideline = callStartedDeclineGuideline;
    this.imgCallStartedDeclineCall = imgCallStartedDeclineCall;
    this.imgCallStartedMuteCall = imgCallStartedMuteCall;
    this.imgCallStartedVideoCall = imgCallStartedVideoCall;
    this.imgSpeakerCameraCall = imgSpeakerCameraCall;
  }

  /**
   * Implementations must store data in mData and schedule a rebind so that the buttons reflect the
   * new model.
   */
  public abstract void setData(@Nullable CallViewModel data);

  @Nullable
  public CallViewModel getData() {
    return mData;
  }

  @NonNull
  public static IncludeCallActionsButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCallActionsButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<IncludeCallActionsButtonsBinding>inflateInternal(inflater, R.layout.include_call_actions_buttons, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeCallActionsButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCallActionsButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must add the root view to a parent.
    return ViewDataBinding.<IncludeCallActionsButtonsBinding>inflateInternal(inflater, R.layout.include_call_actions_buttons, null, false, component);
  }

  public static IncludeCallActionsButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeCallActionsButtonsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this same layout.
    return (IncludeCallActionsButtonsBinding)bind(component, view, R.layout.include_call_actions_buttons);
  }
}
