/*
 * Declares the fragment_chat_room_settings binding with a single field, the toolbar, which the
 * Impl finds by id. The inflate overloads pass this layout's id to ViewDataBinding.inflateInternal
 * and the bind overloads wrap an existing view, with the shorter forms using DataBindingUtil's
 * default component.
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
 * A chat room's settings: the toolbar; the screen finds its other views (picture, members, mute, clear) by id.
 */
public abstract class FragmentChatRoomSettingsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;
  protected FragmentChatRoomSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.Toolbar toolbar) {
    // The local field count comes from the Impl, which passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentChatRoomSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, the path that avoids the deprecated component
    // overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatRoomSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends its layout parameters and the caller adds the view.
    return ViewDataBinding.<FragmentChatRoomSettingsBinding>inflateInternal(inflater, R.layout.fragment_chat_room_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatRoomSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatRoomSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the view is returned unattached.
    return ViewDataBinding.<FragmentChatRoomSettingsBinding>inflateInternal(inflater, R.layout.fragment_chat_room_settings, null, false, component);
  }

  public static FragmentChatRoomSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatRoomSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_chat_room_settings.
    return (FragmentChatRoomSettingsBinding)bind(component, view, R.layout.fragment_chat_room_settings);
  }
}
