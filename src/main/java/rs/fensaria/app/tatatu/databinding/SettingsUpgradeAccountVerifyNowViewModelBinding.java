/*
 * Declares the typed binding for the verify-now layout. It holds public final references to the
 * button, image, toolbar view and message text, and a nullable view model that subclasses store
 * through setMViewModel. Every static inflate and bind method resolves to the same layout
 * resource. The overloads without a component argument pass DataBindingUtil's default component,
 * and those that take one are deprecated.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import rs.fensaria.app.tatatu.R;

public abstract class SettingsUpgradeAccountVerifyNowViewModelBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnVerifyAccountVerifyNow;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgVerifyAccount;
    @NonNull
    public final android.view.View tbVerifyAccount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtVerifyEmailSentMsg;
    @Bindable
    protected rs.fensaria.app.tatatu.feature.account.settings.view.viewModel.SettingsUpgradeAccountVerifyNowViewModel mMViewModel;
    protected SettingsUpgradeAccountVerifyNowViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnVerifyAccountVerifyNow
        , androidx.appcompat.widget.AppCompatImageView imgVerifyAccount
        , android.view.View tbVerifyAccount
        , androidx.appcompat.widget.AppCompatTextView txtVerifyEmailSentMsg
    ) {
        // _localFieldCount sizes the observer slots the base class keeps for observable fields.
        // Each view reference is final and assigned once here.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnVerifyAccountVerifyNow = btnVerifyAccountVerifyNow;
        this.imgVerifyAccount = imgVerifyAccount;
        this.tbVerifyAccount = tbVerifyAccount;
        this.txtVerifyEmailSentMsg = txtVerifyEmailSentMsg;
    }
    /**
     * Each subclass decides whether storing the view model also schedules a rebind.
     */
    public abstract void setMViewModel(@Nullable rs.fensaria.app.tatatu.feature.account.settings.view.viewModel.SettingsUpgradeAccountVerifyNowViewModel MViewModel);
    @Nullable
    public rs.fensaria.app.tatatu.feature.account.settings.view.viewModel.SettingsUpgradeAccountVerifyNowViewModel getMViewModel() {
        return mMViewModel;
    }
    @NonNull
    public static SettingsUpgradeAccountVerifyNowViewModelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SettingsUpgradeAccountVerifyNowViewModelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        // inflateInternal inflates the layout and returns the binding created for it through the
        // given component. The cast to this type relies on the layout mapping to this binding
        // class.
        return androidx.databinding.ViewDataBinding.<SettingsUpgradeAccountVerifyNowViewModelBinding>inflateInternal(inflater, R.layout.fragment_upgrade_account_verify_now, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SettingsUpgradeAccountVerifyNowViewModelBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Same as the four-argument form with no parent, so the tree comes back detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SettingsUpgradeAccountVerifyNowViewModelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        // With a null root and attachToRoot false, the view gets no layout params from a parent
        // until the caller adds it somewhere.
        return androidx.databinding.ViewDataBinding.<SettingsUpgradeAccountVerifyNowViewModelBinding>inflateInternal(inflater, R.layout.fragment_upgrade_account_verify_now, null, false, bindingComponent);
    }
    @NonNull
    public static SettingsUpgradeAccountVerifyNowViewModelBinding bind(@NonNull android.view.View view) {
        // Binds a view that is already inflated, instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SettingsUpgradeAccountVerifyNowViewModelBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        // The view should be the root of this layout, because the result is cast to this binding
        // type.
        return (SettingsUpgradeAccountVerifyNowViewModelBinding)bind(bindingComponent, view, R.layout.fragment_upgrade_account_verify_now);
    }
}
