/*
 * Exposes the views of the notification screen layout as final fields: a progress bar, a
 * swipe-refresh container, a list, a toolbar view and an empty-result text. It also holds a
 * bindable NotificationViewModel slot. The static inflate and bind factories all go through
 * ViewDataBinding, which finds the concrete binding for fragment_notification. That subclass
 * locates the views and hands them to this constructor. Callers read the view fields directly and
 * store the model through setMViewModel, whose storage is left to the subclass.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import rs.fensaria.app.tatatu.feature.notification.view.viewModel.NotificationViewModel;

public abstract class NotificationMainViewModelBinding extends ViewDataBinding {

    /**
     * Read by getMViewModel and written only by the subclass's setMViewModel, so it stays null
     * until that runs.
     */
    @Nullable
    @Bindable
    protected NotificationViewModel mMViewModel;
    @NonNull
    public final androidx.core.widget.ContentLoadingProgressBar notificationProgressBar;
    @NonNull
    public final rs.fensaria.app.tatatu.core.ui.BaseSwipeRefreshLayout notificationSrl;
    @NonNull
    public final RecyclerView rvNotification;
    @NonNull
    public final View tbMotification;
    @NonNull
    public final TextView txtNoResultsFound;

    /**
     * The view arguments arrive already located in the inflated hierarchy. _localFieldCount tells
     * ViewDataBinding how many observable fields to track, and the subclass passes zero.
     */
    protected NotificationMainViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               androidx.core.widget.ContentLoadingProgressBar notificationProgressBar,
                                               rs.fensaria.app.tatatu.core.ui.BaseSwipeRefreshLayout notificationSrl,
                                               RecyclerView rvNotification, View tbMotification, TextView txtNoResultsFound) {
        super(_bindingComponent, _root, _localFieldCount);
        this.notificationProgressBar = notificationProgressBar;
        this.notificationSrl = notificationSrl;
        this.rvNotification = rvNotification;
        this.tbMotification = tbMotification;
        this.txtNoResultsFound = txtNoResultsFound;
    }

    public abstract void setMViewModel(@Nullable NotificationViewModel mViewModel);

    @Nullable
    public NotificationViewModel getMViewModel() {
        return mMViewModel;
    }

    @NonNull
    public static NotificationMainViewModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NotificationMainViewModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                           @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root; when false, root only
        // supplies layout parameters.
        return ViewDataBinding.<NotificationMainViewModelBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.fragment_notification, root, attachToRoot, component);
    }

    @NonNull
    public static NotificationMainViewModelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NotificationMainViewModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated root gets no container-derived layout parameters and is not
        // attached anywhere.
        return ViewDataBinding.<NotificationMainViewModelBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.fragment_notification, null, false, component);
    }

    public static NotificationMainViewModelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NotificationMainViewModelBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated fragment_notification view; the cast relies on the lookup
        // returning this layout's binding type.
        return (NotificationMainViewModelBinding) bind(component, view, rs.fensaria.app.tatatu.R.layout.fragment_notification);
    }
}
