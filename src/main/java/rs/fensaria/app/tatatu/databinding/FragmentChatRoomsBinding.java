/*
 * Declares the fourteen fields of the fragment_chat_rooms binding, handed in by the Impl subclass.
 * Thirteen are views; searchBox is itself a binding and is registered as contained. The static
 * inflate overloads pass this layout's id to ViewDataBinding.inflateInternal, and the bind
 * overloads wrap an already inflated view; the shorter forms supply DataBindingUtil's default
 * component.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rs.fensaria.app.tatatu.R;

/**
 * The list of chat rooms: toolbar, search box (chat_common_search_box), the rooms under a pull-to-refresh, and what shows when there is no room or no result.
 */
public abstract class FragmentChatRoomsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView chatRoomsRV;

  /**
   * Held as a plain View, as is toolbar below, so only View methods are available on it without a
   * cast.
   */
  @NonNull
  public final View dividerone;

  @NonNull
  public final android.widget.TextView emptyChatMsgTxtView;

  @NonNull
  public final android.widget.TextView emptySearchMsgTxtView;

  @NonNull
  public final android.widget.TextView makeSureTxtView;

  @NonNull
  public final android.widget.TextView messagesTxtView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout noChatContainer;

  @NonNull
  public final android.widget.ImageView noChatIcon;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout noResultsContainer;

  @NonNull
  public final android.widget.ImageView noSearchIcon;

  /**
   * A child binding, not a view: its views are reached through its own fields.
   */
  @NonNull
  public final ChatCommonSearchBoxBinding searchBox;

  /**
   * Typed as the app's own BaseSwipeRefreshLayout, so code using it can rely on that class's
   * members.
   */
  @NonNull
  public final rs.fensaria.app.tatatu.core.ui.BaseSwipeRefreshLayout srl;

  @NonNull
  public final android.widget.TextView startConversationChatMsgTxtView;

  /**
   * Typed as View, so a caller needing Toolbar methods must cast it.
   */
  @NonNull
  public final View toolbar;
  protected FragmentChatRoomsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView chatRoomsRV,
      View dividerone,
      android.widget.TextView emptyChatMsgTxtView,
      android.widget.TextView emptySearchMsgTxtView,
      android.widget.TextView makeSureTxtView,
      android.widget.TextView messagesTxtView,
      androidx.constraintlayout.widget.ConstraintLayout noChatContainer,
      android.widget.ImageView noChatIcon,
      androidx.constraintlayout.widget.ConstraintLayout noResultsContainer,
      android.widget.ImageView noSearchIcon,
      ChatCommonSearchBoxBinding searchBox,
      rs.fensaria.app.tatatu.core.ui.BaseSwipeRefreshLayout srl,
      android.widget.TextView startConversationChatMsgTxtView,
      View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatRoomsRV = chatRoomsRV;
    this.dividerone = dividerone;
    this.emptyChatMsgTxtView = emptyChatMsgTxtView;
    this.emptySearchMsgTxtView = emptySearchMsgTxtView;
    this.makeSureTxtView = makeSureTxtView;
    this.messagesTxtView = messagesTxtView;
    this.noChatContainer = noChatContainer;
    this.noChatIcon = noChatIcon;
    this.noResultsContainer = noResultsContainer;
    this.noSearchIcon = noSearchIcon;
    this.searchBox = searchBox;
    // Registers the search-box binding as a child of this one right after the field is set; none
    // of the other fields is a binding.
    setContainedBinding(this.searchBox);
    this.srl = srl;
    this.startConversationChatMsgTxtView = startConversationChatMsgTxtView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentChatRoomsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatRoomsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends its layout parameters and the caller must add the
    // view itself.
    return ViewDataBinding.<FragmentChatRoomsBinding>inflateInternal(inflater, R.layout.fragment_chat_rooms, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatRoomsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatRoomsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the view is returned unattached, with no parent layout parameters.
    return ViewDataBinding.<FragmentChatRoomsBinding>inflateInternal(inflater, R.layout.fragment_chat_rooms, null, false, component);
  }

  public static FragmentChatRoomsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatRoomsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_chat_rooms, because bind finds the
    // binding by that layout id.
    return (FragmentChatRoomsBinding)bind(component, view, R.layout.fragment_chat_rooms);
  }
}
