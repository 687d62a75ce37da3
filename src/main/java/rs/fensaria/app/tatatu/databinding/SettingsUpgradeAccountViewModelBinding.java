/*
 * Declares the typed binding for the upgrade-account layout. It has thirteen public final view
 * references: title, message, three option texts with their right-hand images and dividers, a
 * toolbar view and a verify button. It also holds the nullable view model that subclasses store
 * through setMViewModel. Views arrive through the protected constructor in a fixed parameter
 * order, so a subclass must pass each array slot to the matching parameter. Every static inflate
 * and bind overload resolves to the same layout resource, and the overloads without a component
 * argument use DataBindingUtil's default component.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import rs.fensaria.app.tatatu.R;

public abstract class SettingsUpgradeAccountViewModelBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnUpgradeAccountVerifyNow;
    @NonNull
    public final android.view.View celebrityDivider;
    @NonNull
    public final android.view.View charityDivider;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgCelebrityRight;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgCharityRight;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgPublicRight;
    @NonNull
    public final android.view.View publicDivider;
    @NonNull
    public final android.view.View tbUpgradeAccount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtCelebrity;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtCharity;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtPublicFigure;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtUpgradeMessage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtUpgradeTitle;
    /**
     * Holds the view model last passed to setMViewModel. It is null until then, or after null is
     * passed.
     */
    @Bindable
    protected rs.fensaria.app.tatatu.feature.account.settings.view.viewModel.SettingsUpgradeAccountViewModel mMViewModel;
    /**
     * Parameters are ordered alphabetically by name, not by position in the layout, so a subclass
     * must pair each array slot with its parameter one by one.
     */
    protected SettingsUpgradeAccountViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnUpgradeAccountVerifyNow
        , android.view.View celebrityDivider
        , android.view.View charityDivider
        , androidx.appcompat.widget.AppCompatImageView imgCelebrityRight
        , androidx.appcompat.widget.AppCompatImageView imgCharityRight
        , androidx.appcompat.widget.AppCompatImageView imgPublicRight
        , android.view.View publicDivider
        , android.view.View tbUpgradeAccount
        , androidx.appcompat.widget.AppCompatTextView txtCelebrity
        , androidx.appcompat.widget.AppCompatTextView txtCharity
        , androidx.appcompat.widget.AppCompatTextView txtPublicFigure
        , androidx.appcompat.widget.AppCompatTextView txtUpgradeMessage
        , androidx.appcompat.widget.AppCompatTextView txtUpgradeTitle
    ) {
        // _localFieldCount sizes the base class's observer slots for observable fields. The
        // thirteen assignments below fill final fields that never change afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUpgradeAccountVerifyNow = btnUpgradeAccountVerifyNow;
        this.celebrityDivider = celebrityDivider;
        this.charityDivider = charityDivider;
        this.imgCelebrityRight = imgCelebrityRight;
        this.imgCharityRight = imgCharityRight;
        this.imgPublicRight = imgPublicRight;
        this.publicDivider = publicDivider;
        this.tbUpgradeAccount = tbUpgradeAccount;
        this.txtCelebrity = txtCelebrity;
        this.txtCharity = txtCharity;
        this.txtPublicFigure = txtPublicFigure;
        this.txtUpgradeMessage = txtUpgradeMessage;
        this.txtUpgradeTitle = txtUpgradeTitle;
    }
    /**
     * Each subclass decides whether storing the view model also marks bindings dirty and schedules
     * a rebind.
     */
    public abstract void setMViewModel(@Nullable rs.fensaria.app.tatatu.feature.account.settings.view.viewModel.SettingsUpgradeAccountViewModel MViewModel);
    @Nullable
    public rs.fensaria.app.tatatu.feature.account.settings.view.viewModel.SettingsUpgradeAccountViewModel getMViewModel() {
        return mMViewModel;
    }
    @NonNull
    public static SettingsUpgradeAccountViewModelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SettingsUpgradeAccountViewModelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        // inflateInternal inflates the layout and returns the binding created through the
        // component. The result is cast to this type, so the layout must map to this binding
        // class.
        return androidx.databinding.ViewDataBinding.<SettingsUpgradeAccountViewModelBinding>inflateInternal(inflater, R.layout.fragment_upgrade_account, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SettingsUpgradeAccountViewModelBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SettingsUpgradeAccountViewModelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        // A null root and attachToRoot false return the tree detached, with no layout params from
        // a parent.
        return androidx.databinding.ViewDataBinding.<SettingsUpgradeAccountViewModelBinding>inflateInternal(inflater, R.layout.fragment_upgrade_account, null, false, bindingComponent);
    }
    @NonNull
    public static SettingsUpgradeAccountViewModelBinding bind(@NonNull android.view.View view) {
        // Binds a view that is already inflated instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SettingsUpgradeAccountViewModelBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        // The view should be the root of this layout for the cast to this binding type to hold.
        return (SettingsUpgradeAccountViewModelBinding)bind(bindingComponent, view, R.layout.fragment_upgrade_account);
    }
}
