/*
 * Gives typed access to the views of the edit_chat_room_bottom_sheet layout: a LinearLayout root
 * and three text views named for delete, edit and forward actions. It holds no bindable values, so
 * callers attach listeners or change the views directly through these fields. Static inflate and
 * bind factories create or attach the binding for R.layout.edit_chat_room_bottom_sheet, and the
 * short overloads pass DataBindingUtil's default component.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rs.fensaria.app.tatatu.R;

public abstract class EditChatRoomBottomSheetBinding extends ViewDataBinding {
  /**
   * Root of the layout; the subclass fills it from slot 0.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final TextView bottomSheetDelete;

  @NonNull
  public final TextView bottomSheetEdit;

  @NonNull
  public final TextView bottomSheetForward;

  /**
   * The subclass passes the looked-up views in this order: root, delete, edit, forward.
   */
  protected EditChatRoomBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomSheet, TextView bottomSheetDelete,
      TextView bottomSheetEdit, TextView bottomSheetForward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.bottomSheetDelete = bottomSheetDelete;
    this.bottomSheetEdit = bottomSheetEdit;
    this.bottomSheetForward = bottomSheetForward;
  }

  @NonNull
  public static EditChatRoomBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditChatRoomBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.edit_chat_room_bottom_sheet and returns the binding that ViewDataBinding
    // creates for it.
    return ViewDataBinding.<EditChatRoomBottomSheetBinding>inflateInternal(inflater, R.layout.edit_chat_room_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static EditChatRoomBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditChatRoomBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view with no parent layout parameters.
    return ViewDataBinding.<EditChatRoomBottomSheetBinding>inflateInternal(inflater, R.layout.edit_chat_room_bottom_sheet, null, false, component);
  }

  public static EditChatRoomBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditChatRoomBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated edit_chat_room_bottom_sheet layout.
    return (EditChatRoomBottomSheetBinding)bind(component, view, R.layout.edit_chat_room_bottom_sheet);
  }
}
