/*
 * Holds the views of the fragment_calls layout as fields, including two Twilio VideoViews and
 * three bindings for included sub-layouts, plus a bindable CallViewModel in mData. The constructor
 * registers each included binding with setContainedBinding. As a result, their rebind requests are
 * routed through this binding and run in its passes. Storing and applying mData is left to a
 * subclass through setData, while getData returns the value last stored. The static factories
 * inflate or bind fragment_calls, and the short overloads supply DataBindingUtil's default
 * component.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.twilio.video.VideoView;

import rs.fensaria.app.tatatu.R;
import rs.fensaria.app.tatatu.feature.voiceVideoCalls.view.CallViewModel;

public abstract class CallViewModelBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCallsMain;
  @NonNull
  public final ConstraintLayout clThumbnailVideoView;
  @NonNull
  public final ConstraintLayout flVideoContainer;
  @NonNull
  public final AppCompatImageView imgMuteVideo;
  /**
   * Included layouts are exposed as their own binding objects rather than plain views, so callers
   * reach their inner views through them.
   */
  @NonNull
  public final IncludeCallsTextImageBinding includeCallTextImage;
  @NonNull
  public final IncludeCallActionsButtonsBinding includeCallsCommonButtons;
  @NonNull
  public final IncludeCallsIncomingButtonsBinding includeCallsIncomingButtons;
  /**
   * Twilio video surfaces, one for the main feed and one for the thumbnail.
   */
  @NonNull
  public final VideoView primaryVideoView;
  @NonNull
  public final VideoView thumbnailVideoView;
  @NonNull
  public final View viewBlurBackground;
  @NonNull
  public final View viewVideoTransparentBackground;
  @NonNull
  public final View viewVoiceGreyBackground;
  /**
   * Written only by the subclass's setData; null until a model is assigned.
   */
  @Bindable
  protected CallViewModel mData;

  protected CallViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCallsMain, ConstraintLayout clThumbnailVideoView,
      ConstraintLayout flVideoContainer, AppCompatImageView imgMuteVideo,
      IncludeCallsTextImageBinding includeCallTextImage,
      IncludeCallActionsButtonsBinding includeCallsCommonButtons,
      IncludeCallsIncomingButtonsBinding includeCallsIncomingButtons, VideoView primaryVideoView,
      VideoView thumbnailVideoView, View viewBlurBackground, View viewVideoTransparentBackground,
      View viewVoiceGreyBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCallsMain = clCallsMain;
    this.clThumbnailVideoView = clThumbnailVideoView;
    this.flVideoContainer = flVideoContainer;
    this.imgMuteVideo = imgMuteVideo;
    this.includeCallTextImage = includeCallTextImage;
    // Registering right after assignment makes this binding the container of the included binding,
    // so the child defers its rebinds to this one.
    setContainedBinding(this.includeCallTextImage);
    this.includeCallsCommonButtons = includeCallsCommonButtons;
    setContainedBinding(this.includeCallsCommonButtons);
    this.includeCallsIncomingButtons = includeCallsIncomingButtons;
    setContainedBinding(this.includeCallsIncomingButtons);
    this.primaryVideoView = primaryVideoView;
    this.thumbnailVideoView = thumbnailVideoView;
    this.viewBlurBackground = viewBlurBackground;
    this.viewVideoTransparentBackground = viewVideoTransparentBackground;
    this.viewVoiceGreyBackground = viewVoiceGreyBackground;
  }

  /**
   * An implementation must store the value in mData and schedule a rebind.
   */
  public abstract void setData(@Nullable CallViewModel data);

  @Nullable
  public CallViewModel getData() {
    return mData;
  }

  @NonNull
  public static CallViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters.
    return ViewDataBinding.<CallViewModelBinding>inflateInternal(inflater, R.layout.fragment_calls, root, attachToRoot, component);
  }

  @NonNull
  public static CallViewModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is detached.
    return ViewDataBinding.<CallViewModelBinding>inflateInternal(inflater, R.layout.fragment_calls, null, false, component);
  }

  @NonNull
  public static CallViewModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallViewModelBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from fragment_calls; the cast follows from that layout
    // id.
    return (CallViewModelBinding)bind(component, view, R.layout.fragment_calls);
  }
}
