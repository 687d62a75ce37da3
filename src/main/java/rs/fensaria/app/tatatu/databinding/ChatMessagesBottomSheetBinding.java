/*
 * Gives typed access to the eleven views of the chat_messages_bottom_sheet layout: a LinearLayout
 * root; four CoordinatorLayouts and four MaterialTextViews named for edit, forward, reply and
 * delete; and two plain views named for edit and delete. Unlike the other binding bases here it
 * declares no bindable variable, so callers only inflate or bind and then work with the views
 * directly. A concrete subclass looks the views up and hands them to the constructor in parameter
 * order.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import rs.fensaria.app.tatatu.R;

public abstract class ChatMessagesBottomSheetBinding extends ViewDataBinding {
  /**
   * The root of the layout. The concrete binding takes it from slot 0 of its lookup array.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final MaterialTextView bottomSheetDelete;

  @NonNull
  public final MaterialTextView bottomSheetEdit;

  @NonNull
  public final MaterialTextView bottomSheetForward;

  @NonNull
  public final MaterialTextView bottomSheetReply;

  @NonNull
  public final CoordinatorLayout clDelete;

  @NonNull
  public final CoordinatorLayout clEdit;

  @NonNull
  public final CoordinatorLayout clForward;

  @NonNull
  public final CoordinatorLayout clReply;

  /**
   * Typed only as View, so anything beyond base View methods needs a cast.
   */
  @NonNull
  public final View viewDelete;

  @NonNull
  public final View viewEdit;

  /**
   * All eleven views are passed by position. Four parameters are MaterialTextViews, four are
   * CoordinatorLayouts and two are Views, so a swapped pair of the same type would still compile
   * but wire fields to the wrong views. The caller's argument order must match this one exactly.
   */
  protected ChatMessagesBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomSheet, MaterialTextView bottomSheetDelete,
      MaterialTextView bottomSheetEdit, MaterialTextView bottomSheetForward,
      MaterialTextView bottomSheetReply, CoordinatorLayout clDelete, CoordinatorLayout clEdit,
      CoordinatorLayout clForward, CoordinatorLayout clReply, View viewDelete, View viewEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.bottomSheetDelete = bottomSheetDelete;
    this.bottomSheetEdit = bottomSheetEdit;
    this.bottomSheetForward = bottomSheetForward;
    this.bottomSheetReply = bottomSheetReply;
    this.clDelete = clDelete;
    this.clEdit = clEdit;
    this.clForward = clForward;
    this.clReply = clReply;
    this.viewDelete = viewDelete;
    this.viewEdit = viewEdit;
  }

  /**
   * Uses the default binding component and attaches to root only when attachToRoot is true.
   */
  @NonNull
  public static ChatMessagesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component in place of the default. Both inflate paths that take a
   * parent end here.
   */
  @NonNull
  @Deprecated
  public static ChatMessagesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatMessagesBottomSheetBinding>inflateInternal(inflater, R.layout.chat_messages_bottom_sheet, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent. The caller must add the returned root to a parent.
   */
  @NonNull
  public static ChatMessagesBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the result is never attached.
   */
  @NonNull
  @Deprecated
  public static ChatMessagesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatMessagesBottomSheetBinding>inflateInternal(inflater, R.layout.chat_messages_bottom_sheet, null, false, component);
  }

  /**
   * Binds a view that already exists, using the default component.
   */
  public static ChatMessagesBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast expects the view to have been inflated from chat_messages_bottom_sheet.
   */
  @Deprecated
  public static ChatMessagesBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatMessagesBottomSheetBinding)bind(component, view, R.layout.chat_messages_bottom_sheet);
  }
}
