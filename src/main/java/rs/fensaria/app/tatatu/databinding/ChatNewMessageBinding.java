/*
 * Gives typed access to the message composer in the chat_new_message layout: a text input, a send
 * MaterialButton, camera, gallery and audio-record images, and a ConstraintLayout named
 * clWriteMessage. It also holds the ChatMessagesViewModel the layout reads. Callers inflate or
 * bind and then pass in the view model through setViewModel. From then on the concrete binding
 * keeps the message box text and the model's message observable in step in both directions.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import rs.fensaria.app.tatatu.R;
import rs.fensaria.app.tatatu.feature.chat.view.viewModel.ChatMessagesViewModel;

public abstract class ChatNewMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnActionCamera;

  @NonNull
  public final ImageView btnActionGallery;

  @NonNull
  public final ImageView btnActionRecordAudio;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final ConstraintLayout clWriteMessage;

  /**
   * Edits made here flow back into the view model's message observable through the listener the
   * concrete binding installs. Changes to that observable are written back into this box.
   */
  @NonNull
  public final TextInputEditText messageBox;

  /**
   * Read by the concrete binding on each rebind and by its text listener. Null is allowed: the box
   * then receives null text, and typed edits are not stored anywhere.
   */
  @Bindable
  protected ChatMessagesViewModel mViewModel;

  /**
   * The views arrive by position, and three of them are ImageViews, so swapping any two of those
   * still compiles. The argument order must match this parameter order.
   */
  protected ChatNewMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnActionCamera, ImageView btnActionGallery, ImageView btnActionRecordAudio,
      MaterialButton btnSend, ConstraintLayout clWriteMessage, TextInputEditText messageBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActionCamera = btnActionCamera;
    this.btnActionGallery = btnActionGallery;
    this.btnActionRecordAudio = btnActionRecordAudio;
    this.btnSend = btnSend;
    this.clWriteMessage = clWriteMessage;
    this.messageBox = messageBox;
  }

  /**
   * The concrete version also marks the binding dirty and requests a rebind, so the message box
   * takes up the new model's text.
   */
  public abstract void setViewModel(@Nullable ChatMessagesViewModel viewModel);

  @Nullable
  public ChatMessagesViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component and attaches to root only when attachToRoot is true.
   */
  @NonNull
  public static ChatNewMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatNewMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatNewMessageBinding>inflateInternal(inflater, R.layout.chat_new_message, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, so the caller must attach the root itself.
   */
  @NonNull
  public static ChatNewMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatNewMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatNewMessageBinding>inflateInternal(inflater, R.layout.chat_new_message, null, false, component);
  }

  /**
   * Binds a view already inflated from chat_new_message, using the default component.
   */
  public static ChatNewMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatNewMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatNewMessageBinding)bind(component, view, R.layout.chat_new_message);
  }
}
