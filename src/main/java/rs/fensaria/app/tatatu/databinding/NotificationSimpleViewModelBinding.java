/*
 * Exposes the views of the simple notification item layout as final fields: a bottom divider, an
 * avatar view and a body text. It also holds a bindable NotificationData slot. Static inflate and
 * bind factories resolve the concrete binding for item_notification_simple through
 * ViewDataBinding. That subclass collects the views and passes them to the constructor here.
 * Callers read the views directly and hand data over through setData, which the subclass
 * implements.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rs.fensaria.app.tatatu.R;
import rs.fensaria.app.tatatu.model.notifications.NotificationData;

public abstract class NotificationSimpleViewModelBinding extends ViewDataBinding {

    /**
     * Read by getData; null until the subclass's setData stores a value.
     */
    @Nullable
    @Bindable
    protected NotificationData mData;
    @NonNull
    public final View dividerBottomNotification;
    @NonNull
    public final View roundAvatarImageView;
    @NonNull
    public final AppCompatTextView txtNotificationBody;

    /**
     * Views arrive already located in the inflated tree. The subclass passes zero for
     * _localFieldCount because it observes nothing.
     */
    protected NotificationSimpleViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 View dividerBottomNotification, View roundAvatarImageView,
                                                 AppCompatTextView txtNotificationBody) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerBottomNotification = dividerBottomNotification;
        this.roundAvatarImageView = roundAvatarImageView;
        this.txtNotificationBody = txtNotificationBody;
    }

    public abstract void setData(@Nullable NotificationData data);

    @Nullable
    public NotificationData getData() {
        return mData;
    }

    @NonNull
    public static NotificationSimpleViewModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component set for the app.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NotificationSimpleViewModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                             @Nullable Object component) {
        // root may be null. When attachToRoot is true the inflated item is added to root;
        // otherwise root only lends layout parameters.
        return ViewDataBinding.<NotificationSimpleViewModelBinding>inflateInternal(inflater, R.layout.item_notification_simple, root, attachToRoot, component);
    }

    @NonNull
    public static NotificationSimpleViewModelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NotificationSimpleViewModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the result is detached and has no parent-derived layout
        // parameters.
        return ViewDataBinding.<NotificationSimpleViewModelBinding>inflateInternal(inflater, R.layout.item_notification_simple, null, false, component);
    }

    public static NotificationSimpleViewModelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NotificationSimpleViewModelBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing item_notification_simple view; the cast assumes the lookup yields this
        // layout's binding.
        return (NotificationSimpleViewModelBinding) bind(component, view, R.layout.item_notification_simple);
    }
}
