/*
 * Declares the binding type for the fragment_settings_theme_privacy layout. It holds five views
 * (divider, switch, toolbar view and two titles) and a bindable SettingsThemePrivacyViewModel.
 * Static inflate and bind methods create or wrap instances, the overloads without a component use
 * the default one, and the implementing subclass fills the view fields through the constructor.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import rs.fensaria.app.tatatu.R;

public abstract class SettingsColorPrivacyViewModelBinding extends ViewDataBinding {
    public final View colorPrivacyDivider;
    public final androidx.appcompat.widget.SwitchCompat switchColorPrivacyTitle;
    public final View tbColorPrivacy;
    public final androidx.appcompat.widget.AppCompatTextView txtColorPrivacySwitchTitle;
    public final androidx.appcompat.widget.AppCompatTextView txtColorPrivacyTitle;
    protected SettingsColorPrivacyViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View colorPrivacyDivider
        , androidx.appcompat.widget.SwitchCompat switchColorPrivacyTitle
        , View tbColorPrivacy
        , androidx.appcompat.widget.AppCompatTextView txtColorPrivacySwitchTitle
        , androidx.appcompat.widget.AppCompatTextView txtColorPrivacyTitle
    ) {
        // _localFieldCount is the number of observable slots the subclass uses.
        super(_bindingComponent, _root, _localFieldCount);
        this.colorPrivacyDivider = colorPrivacyDivider;
        this.switchColorPrivacyTitle = switchColorPrivacyTitle;
        this.tbColorPrivacy = tbColorPrivacy;
        this.txtColorPrivacySwitchTitle = txtColorPrivacySwitchTitle;
        this.txtColorPrivacyTitle = txtColorPrivacyTitle;
    }
    public rs.fensaria.app.tatatu.feature.account.settings.view.viewModel.SettingsThemePrivacyViewModel getMViewModel() {
        return mMViewModel;
    }

    /**
     * Set through the subclass's setMViewModel and read back through getMViewModel.
     */
    @Bindable
    protected rs.fensaria.app.tatatu.feature.account.settings.view.viewModel.SettingsThemePrivacyViewModel mMViewModel;
    public abstract void setMViewModel(rs.fensaria.app.tatatu.feature.account.settings.view.viewModel.SettingsThemePrivacyViewModel mViewModel);

    /**
     * Uses DataBindingUtil's default component.
     */
    public static SettingsColorPrivacyViewModelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SettingsColorPrivacyViewModelBinding inflate(LayoutInflater infalter, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates the layout and returns its binding; the cast relies on this
        // layout mapping to this binding type.
        return (SettingsColorPrivacyViewModelBinding) ViewDataBinding.inflateInternal(infalter, R.layout.fragment_settings_theme_privacy, root, attachToRoot, bindingComponent);
    }
    public static SettingsColorPrivacyViewModelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SettingsColorPrivacyViewModelBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null parent and attachToRoot false leave the inflated view unattached.
        return (SettingsColorPrivacyViewModelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings_theme_privacy, null, false, bindingComponent);
    }
    public static SettingsColorPrivacyViewModelBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SettingsColorPrivacyViewModelBinding bind(View view, Object bindingComponent) {
        // Wraps a view already inflated from fragment_settings_theme_privacy.
        return (SettingsColorPrivacyViewModelBinding) bind(bindingComponent, view, R.layout.fragment_settings_theme_privacy);
    }
}
