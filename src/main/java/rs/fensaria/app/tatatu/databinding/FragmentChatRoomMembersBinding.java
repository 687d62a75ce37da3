/*
 * Declares the fields of the fragment_chat_room_members binding and the static ways to obtain one.
 * The Impl subclass finds the four views by id and passes them to the constructor. The inflate
 * overloads reach ViewDataBinding.inflateInternal with this layout's id, and the bind overloads
 * wrap an already inflated view; the shorter forms use DataBindingUtil's default component.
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
 * The members of a chat room: a toolbar with the way back and the room's name, and the list of its members.
 */
public abstract class FragmentChatRoomMembersBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView backArrow;

  /**
   * Its adapter and layout manager are not set by this binding.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView membersList;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final androidx.emoji.widget.EmojiAppCompatTextView tvTitle;
  /**
   * Only stores the views; none of them is an include, so no contained binding is registered.
   */
  protected FragmentChatRoomMembersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView backArrow,
      androidx.recyclerview.widget.RecyclerView membersList,
      androidx.appcompat.widget.Toolbar toolbar,
      androidx.emoji.widget.EmojiAppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrow = backArrow;
    this.membersList = membersList;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentChatRoomMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatRoomMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends its layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<FragmentChatRoomMembersBinding>inflateInternal(inflater, R.layout.fragment_chat_room_members, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatRoomMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatRoomMembersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the view comes back unattached and without parent layout parameters.
    return ViewDataBinding.<FragmentChatRoomMembersBinding>inflateInternal(inflater, R.layout.fragment_chat_room_members, null, false, component);
  }

  public static FragmentChatRoomMembersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatRoomMembersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_chat_room_members.
    return (FragmentChatRoomMembersBinding)bind(component, view, R.layout.fragment_chat_room_members);
  }
}
