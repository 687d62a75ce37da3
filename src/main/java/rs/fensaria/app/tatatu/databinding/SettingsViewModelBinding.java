/*
 * Declares the typed binding for a single settings list item. It holds public final references to
 * the item container, the arrow and icon images, and the description and name texts. It also holds
 * a nullable SettingsList data field, stored through the abstract setData. Every static inflate
 * and bind method targets the same item layout, and those without a component argument use
 * DataBindingUtil's default component.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import rs.fensaria.app.tatatu.R;

public abstract class SettingsViewModelBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clItemMain;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgItemArrow;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgItemSettingsIcons;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtItemSettingsDes;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtItemSettingsName;
    /**
     * The row's data. It is null until setData stores it, and getData returns it as is.
     */
    @Bindable
    protected rs.fensaria.app.tatatu.model.SettingsList mData;
    /**
     * Views are taken in alphabetical parameter order and each is assigned once to a final field.
     */
    protected SettingsViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clItemMain
        , androidx.appcompat.widget.AppCompatImageView imgItemArrow
        , androidx.appcompat.widget.AppCompatImageView imgItemSettingsIcons
        , androidx.appcompat.widget.AppCompatTextView txtItemSettingsDes
        , androidx.appcompat.widget.AppCompatTextView txtItemSettingsName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clItemMain = clItemMain;
        this.imgItemArrow = imgItemArrow;
        this.imgItemSettingsIcons = imgItemSettingsIcons;
        this.txtItemSettingsDes = txtItemSettingsDes;
        this.txtItemSettingsName = txtItemSettingsName;
    }
    /**
     * The concrete subclass decides how storing the data updates the row's views.
     */
    public abstract void setData(@Nullable rs.fensaria.app.tatatu.model.SettingsList Data);
    @Nullable
    public rs.fensaria.app.tatatu.model.SettingsList getData() {
        return mData;
    }
    @NonNull
    public static SettingsViewModelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SettingsViewModelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        // inflateInternal returns the binding created through the component for the item layout,
        // cast to this type.
        return androidx.databinding.ViewDataBinding.<SettingsViewModelBinding>inflateInternal(inflater, R.layout.item_settings, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SettingsViewModelBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SettingsViewModelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        // With no parent, the row is inflated without layout params from a parent.
        return androidx.databinding.ViewDataBinding.<SettingsViewModelBinding>inflateInternal(inflater, R.layout.item_settings, null, false, bindingComponent);
    }
    @NonNull
    public static SettingsViewModelBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SettingsViewModelBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        // Binds an existing view inflated from the item layout instead of inflating a new one. The
        // cast assumes the view belongs to this layout.
        return (SettingsViewModelBinding)bind(bindingComponent, view, R.layout.item_settings);
    }
}
