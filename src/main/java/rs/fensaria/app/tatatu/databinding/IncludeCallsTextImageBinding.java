/*
 * Declares the abstract binding for the layout include_calls_text_image: a Chronometer, two image
 * views, a Lottie animation view and three text views as final fields, plus the CallViewModel
 * variable that a subclass fills through setData. The static inflate overloads inflate
 * R.layout.include_calls_text_image through inflateInternal, and the bind overloads attach to a
 * view already inflated from that layout. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;

import rs.fensaria.app.tatatu.R;
import rs.fensaria.app.tatatu.feature.voiceVideoCalls.view.CallViewModel;

public abstract class IncludeCallsTextImageBinding extends ViewDataBinding {
  @NonNull
  public final Chronometer elapsedTime;

  @NonNull
  public final AppCompatImageView imgParticipantProfile;

  @NonNull
  public final AppCompatImageView imgStartedParticipantProfile;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final EmojiAppCompatTextView txtCallDisclaimerEncryption;

  @NonNull
  public final EmojiAppCompatTextView txtCallStatusRinging;

  @NonNull
  public final EmojiAppCompatTextView txtParticipantsName;

  /**
   * Written only by the subclass's setData; getData returns it and gives null until a model is
   * set.
   */
  @Bindable
  protected CallViewModel mData;

  /**
   * The subclass passes its observable field count and the views taken from its mapped bindings
   * array.
   */
  protected IncludeCallsTextImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Chronometer elapsedTime, AppCompatImageView imgParticipantProfile,
      AppCompatImageView imgStartedParticipantProfile, LottieAnimationView lottieAnimation,
      EmojiAppCompatTextView txtCallDisclaimerEncryption,
      EmojiAppCompatTextView txtCallStatusRinging,
      EmojiAppCompatTextView txtParticipantsName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.elapsedTime = elapsedTime;
    this.imgParticipantProfile = imgParticipantProfile;
    this.imgStartedParticipantProfile = imgStartedParticipantProfile;
    this.lottieAnimation = lottieAnimation;
    this.txtCallDisclaimerEncryption = txtCallDisclaimerEncryption;
    this.txtCallStatusRinging = txtCallStatusRinging;
    this.txtParticipantsName = txtParticipantsName;
  }

  /**
   * Implementations must store the model in mData and request a rebind so the views follow it.
   */
  public abstract void setData(@Nullable CallViewModel data);

  @Nullable
  public CallViewModel getData() {
    return mData;
  }

  @NonNull
  public static IncludeCallsTextImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCallsTextImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true.
    return ViewDataBinding.<IncludeCallsTextImageBinding>inflateInternal(inflater, R.layout.include_calls_text_image, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeCallsTextImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCallsTextImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<IncludeCallsTextImageBinding>inflateInternal(inflater, R.layout.include_calls_text_image, null, false, component);
  }

  public static IncludeCallsTextImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeCallsTextImageBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree inflated from include_calls_text_image, since the lookup
    // uses that layout id.
    return (IncludeCallsTextImageBinding)bind(component, view, R.layout.include_calls_text_image);
  }
}
