/*
 * Holds the three views of item_chat_room_edit as final fields set once by the subclass
 * constructor: a checkbox image, the room name and the room picture view. The static inflate and
 * bind overloads build the binding from R.layout.item_chat_room_edit, passing
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
 * A chat room's row while rooms are picked: its picture, its name and whether it is picked.
 */
public abstract class ItemChatRoomEditBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView checkbox;

  @NonNull
  public final android.widget.TextView roomName;

  /**
   * Typed only as View, so a caller that needs a narrower type must cast it.
   */
  @NonNull
  public final View roomPicture;
  /**
   * Order is checkbox, name, picture; the subclass passes slots 3, 2 and 1 to match.
   */
  protected ItemChatRoomEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView checkbox,
      android.widget.TextView roomName,
      View roomPicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.roomName = roomName;
    this.roomPicture = roomPicture;
  }

  @NonNull
  public static ItemChatRoomEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatRoomEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only uses root's layout parameters.
    return ViewDataBinding.<ItemChatRoomEditBinding>inflateInternal(inflater, R.layout.item_chat_room_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatRoomEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatRoomEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller places getRoot() itself.
    return ViewDataBinding.<ItemChatRoomEditBinding>inflateInternal(inflater, R.layout.item_chat_room_edit, null, false, component);
  }

  public static ItemChatRoomEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatRoomEditBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_chat_room_edit layout.
    return (ItemChatRoomEditBinding)bind(component, view, R.layout.item_chat_room_edit);
  }
}
