/*
 * Gives typed access to the three views of the chat_message_reply_info layout (a reply image, a
 * text line and an emoji-capable user-name line) and holds a ChatMessagesViewModel slot for that
 * layout. Callers get an instance from an inflate overload, or from bind on a view that already
 * exists, and a concrete subclass fills the view fields through the constructor. The view model is
 * read through getViewModel and written only through the abstract setViewModel, so the subclass
 * decides what a change to it triggers.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import rs.fensaria.app.tatatu.R;
import rs.fensaria.app.tatatu.feature.chat.view.viewModel.ChatMessagesViewModel;

public abstract class ChatMessageReplyInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivReplay;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final EmojiAppCompatTextView tvUserName;

  @Bindable
  protected ChatMessagesViewModel mViewModel;

  /**
   * The views arrive already looked up and are stored in the order of the parameters. The local
   * field count tells the base class how many observables it may register.
   */
  protected ChatMessageReplyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivReplay, TextView tvText, EmojiAppCompatTextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReplay = ivReplay;
    this.tvText = tvText;
    this.tvUserName = tvUserName;
  }

  /**
   * Left abstract so the concrete binding decides whether storing a model marks anything dirty or
   * requests a rebind.
   */
  public abstract void setViewModel(@Nullable ChatMessagesViewModel viewModel);

  @Nullable
  public ChatMessagesViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component from DataBindingUtil. It inflates under root and attaches
   * to it only when attachToRoot is true.
   */
  @NonNull
  public static ChatMessageReplyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMessageReplyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatMessageReplyInfoBinding>inflateInternal(inflater, R.layout.chat_message_reply_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * parent itself.
   */
  @NonNull
  public static ChatMessageReplyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatMessageReplyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatMessageReplyInfoBinding>inflateInternal(inflater, R.layout.chat_message_reply_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ChatMessageReplyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatMessageReplyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatMessageReplyInfoBinding)bind(component, view, R.layout.chat_message_reply_info);
  }
}
