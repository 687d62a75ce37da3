/*
 * Gives the typed handle on the activity_chat layout and exposes its FrameLayout container as a
 * final field. The inflate overloads create the view tree and the binding in one step, and bind
 * attaches a binding to a tree that is already inflated. All of them route through
 * R.layout.activity_chat, which selects the concrete subclass that fills container.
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
 * The chat's screen: the container its fragments (the rooms, a conversation, its settings) take turns in.
 */
public abstract class ActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout container;
  /**
   * The subclass passes the view it mapped for R.id.container, and this constructor stores it
   * without checking for null.
   */
  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This falls back to the default component, so binding adapters come from static methods
    // unless one was set with setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is always null and nothing is attached, so the caller places the returned root
    // view.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }

  public static ActivityChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the top of an activity_chat tree, because the layout id decides which
    // binding the cast receives.
    return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
  }
}
