/*
 * Abstract binding for the chat_bottom_info layout, holding four views as final fields and a
 * ChatMessagesViewModel reference. Its static inflate and bind methods create an instance either
 * by inflating the layout or from an existing view. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which do the work through
 * ViewDataBinding.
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

public abstract class ChatBottomInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btClose;

  @NonNull
  public final ImageView ivReplay;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final EmojiAppCompatTextView tvUserName;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it stays null until a
   * model is set.
   */
  @Bindable
  protected ChatMessagesViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, and the views come
   * from the subclass's slot array.
   */
  protected ChatBottomInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btClose, ImageView ivReplay, TextView tvText, EmojiAppCompatTextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btClose = btClose;
    this.ivReplay = ivReplay;
    this.tvText = tvText;
    this.tvUserName = tvUserName;
  }

  public abstract void setViewModel(@Nullable ChatMessagesViewModel viewModel);

  @Nullable
  public ChatMessagesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChatBottomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatBottomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<ChatBottomInfoBinding>inflateInternal(inflater, R.layout.chat_bottom_info, root, attachToRoot, component);
  }

  @NonNull
  public static ChatBottomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatBottomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from one and is never
    // attached.
    return ViewDataBinding.<ChatBottomInfoBinding>inflateInternal(inflater, R.layout.chat_bottom_info, null, false, component);
  }

  public static ChatBottomInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatBottomInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from chat_bottom_info; the layout id tells ViewDataBinding which
    // binding to build for it.
    return (ChatBottomInfoBinding)bind(component, view, R.layout.chat_bottom_info);
  }
}
