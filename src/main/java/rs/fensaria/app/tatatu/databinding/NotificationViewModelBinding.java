/*
 * Exposes the views of the item_notification layout as final fields: the root ConstraintLayout
 * itself, an icon image and two text views. It also holds a bindable NotificationData slot. Static
 * factories find the concrete binding for that layout through ViewDataBinding, and the subclass
 * passes the located views to the constructor here. Unlike the other two notification bindings,
 * the root is published as clMainNotification rather than kept private.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rs.fensaria.app.tatatu.R;
import rs.fensaria.app.tatatu.model.notifications.NotificationData;

public abstract class NotificationViewModelBinding extends ViewDataBinding {

    /**
     * The layout's root view, taken from slot 0 of the mapped views.
     */
    @NonNull
    public final ConstraintLayout clMainNotification;
    /**
     * Returned by getData; stays null until the subclass's setData runs.
     */
    @Nullable
    @Bindable
    protected NotificationData mData;
    @NonNull
    public final AppCompatImageView imgNotificationIcon;
    @NonNull
    public final AppCompatTextView txtNotificationDate;
    @NonNull
    public final AppCompatTextView txtNotificationTitle;

    /**
     * The parameter order fixes which mapped slot lands in which field. _localFieldCount is zero
     * because nothing is observed.
     */
    protected NotificationViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           ConstraintLayout clMainNotification, AppCompatImageView imgNotificationIcon,
                                           AppCompatTextView txtNotificationDate, AppCompatTextView txtNotificationTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clMainNotification = clMainNotification;
        this.imgNotificationIcon = imgNotificationIcon;
        this.txtNotificationDate = txtNotificationDate;
        this.txtNotificationTitle = txtNotificationTitle;
    }

    public abstract void setData(@Nullable NotificationData data);

    @Nullable
    public NotificationData getData() {
        return mData;
    }

    @NonNull
    public static NotificationViewModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NotificationViewModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                       @Nullable Object component) {
        // When attachToRoot is true the item is added to root; when false, root supplies only
        // layout parameters.
        return ViewDataBinding.<NotificationViewModelBinding>inflateInternal(inflater, R.layout.item_notification, root, attachToRoot, component);
    }

    @NonNull
    public static NotificationViewModelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NotificationViewModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view comes back detached.
        return ViewDataBinding.<NotificationViewModelBinding>inflateInternal(inflater, R.layout.item_notification, null, false, component);
    }

    public static NotificationViewModelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NotificationViewModelBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from item_notification; the cast assumes the lookup
        // returns this binding type.
        return (NotificationViewModelBinding) bind(component, view, R.layout.item_notification);
    }
}
