/*
 * Declares the typed views of the large notification item, a bindable NotificationData and the
 * static factories that create the binding from item_notification_big. The protected constructor
 * receives the four views already located and sets the final fields once. Storing data is left to
 * the subclass's setData, and getData returns whatever that setter last kept. inflate builds a new
 * tree, while bind wraps an existing one whose layout must be item_notification_big.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rs.fensaria.app.tatatu.R;

/**
 * Binding of item_notification_big: a notification about a post, with the picture of the post.
 */
public abstract class BigNotificationViewModelBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgNotificationIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgNotificationImage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtNotificationDate;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txtNotificationTitle;

  /**
   * Null until the subclass's setData runs. No view expression reads it.
   */
  @Nullable
  @Bindable
  protected rs.fensaria.app.tatatu.model.notifications.NotificationData mData;

  /**
   * The views must come in this parameter order, which the subclass follows by passing slots 1, 4,
   * 3 and 2.
   */
  protected BigNotificationViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView imgNotificationIcon,
      androidx.appcompat.widget.AppCompatImageView imgNotificationImage,
      androidx.appcompat.widget.AppCompatTextView txtNotificationDate,
      androidx.appcompat.widget.AppCompatTextView txtNotificationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgNotificationIcon = imgNotificationIcon;
    this.imgNotificationImage = imgNotificationImage;
    this.txtNotificationDate = txtNotificationDate;
    this.txtNotificationTitle = txtNotificationTitle;
  }

  /**
   * Implementations may only store the value. They are not required to schedule a rebind.
   */
  public abstract void setData(@Nullable rs.fensaria.app.tatatu.model.notifications.NotificationData data);

  @Nullable
  public rs.fensaria.app.tatatu.model.notifications.NotificationData getData() {
    return mData;
  }

  @NonNull
  public static BigNotificationViewModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. attachToRoot decides whether the new tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BigNotificationViewModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates item_notification_big with the given parent and attach flag, and returns the
    // binding that the base class creates for it.
    return ViewDataBinding.<BigNotificationViewModelBinding>inflateInternal(inflater, R.layout.item_notification_big, root, attachToRoot, component);
  }

  @NonNull
  public static BigNotificationViewModelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BigNotificationViewModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BigNotificationViewModelBinding>inflateInternal(inflater, R.layout.item_notification_big, null, false, component);
  }

  public static BigNotificationViewModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BigNotificationViewModelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_notification_big.
    return (BigNotificationViewModelBinding) bind(component, view, R.layout.item_notification_big);
  }
}
