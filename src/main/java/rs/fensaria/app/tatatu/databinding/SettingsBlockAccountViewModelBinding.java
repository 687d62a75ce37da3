/*
 * Declares the binding type for the fragment_block_account_list layout. It holds three views (the
 * list, a toolbar view and an empty-state text) and a bindable SettingsBlockAccountViewModel. Its
 * static inflate and bind methods create or attach instances, and the implementing subclass passes
 * the views to the constructor.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import rs.fensaria.app.tatatu.R;

public abstract class SettingsBlockAccountViewModelBinding extends ViewDataBinding {
    public final RecyclerView rvBlockAccount;
    public final View tbMainSettings;
    public final androidx.appcompat.widget.AppCompatTextView txtNoBlockAccount;
    protected SettingsBlockAccountViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvBlockAccount
        , View tbMainSettings
        , androidx.appcompat.widget.AppCompatTextView txtNoBlockAccount
    ) {
        // _localFieldCount is the number of observable slots the subclass uses.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvBlockAccount = rvBlockAccount;
        this.tbMainSettings = tbMainSettings;
        this.txtNoBlockAccount = txtNoBlockAccount;
    }
    public rs.fensaria.app.tatatu.feature.account.settings.view.viewModel.SettingsBlockAccountViewModel getMViewModel() {
        return mMViewModel;
    }

    /**
     * Set through the subclass's setMViewModel and read back through getMViewModel.
     */
    @Bindable
    protected rs.fensaria.app.tatatu.feature.account.settings.view.viewModel.SettingsBlockAccountViewModel mMViewModel;
    public abstract void setMViewModel(rs.fensaria.app.tatatu.feature.account.settings.view.viewModel.SettingsBlockAccountViewModel mViewModel);

    /**
     * Overloads without a component use DataBindingUtil's default component.
     */
    public static SettingsBlockAccountViewModelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SettingsBlockAccountViewModelBinding inflate(LayoutInflater infalter, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates the layout and returns its binding; the cast relies on this
        // layout mapping to this binding type.
        return (SettingsBlockAccountViewModelBinding) ViewDataBinding.inflateInternal(infalter, R.layout.fragment_block_account_list, root, attachToRoot, bindingComponent);
    }
    public static SettingsBlockAccountViewModelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SettingsBlockAccountViewModelBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null parent and attachToRoot false leave the inflated view unattached.
        return (SettingsBlockAccountViewModelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_block_account_list, null, false, bindingComponent);
    }
    public static SettingsBlockAccountViewModelBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SettingsBlockAccountViewModelBinding bind(View view, Object bindingComponent) {
        // Wraps a view already inflated from fragment_block_account_list instead of inflating a
        // new one.
        return (SettingsBlockAccountViewModelBinding) bind(bindingComponent, view, R.layout.fragment_block_account_list);
    }
}
