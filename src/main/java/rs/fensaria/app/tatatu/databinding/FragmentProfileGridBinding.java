/*
 * Gives typed access to the two views of the profile grid layout, a RecyclerView and an
 * AppCompatTextView named noResult, set once by the subclass constructor. The static inflate
 * overloads create the tree from R.layout.fragment_profile_grid, and the bind overloads wrap an
 * existing tree. Overloads without a component use DataBindingUtil's default component.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentProfileGridBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView noResult;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView profileList;

    protected FragmentProfileGridBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView noResult
        , androidx.recyclerview.widget.RecyclerView profileList
    ) {
        // The local field count comes from the subclass and sizes the base class's table of
        // observed objects.
        super(_bindingComponent, _root, _localFieldCount);
        this.noResult = noResult;
        this.profileList = profileList;
    }

    @NonNull
    public static FragmentProfileGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProfileGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the concrete binding chosen for fragment_profile_grid, typed as this class.
        return androidx.databinding.ViewDataBinding.<FragmentProfileGridBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.fragment_profile_grid, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentProfileGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProfileGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent given, the root comes back detached, and the caller attaches getRoot()
        // itself.
        return androidx.databinding.ViewDataBinding.<FragmentProfileGridBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.fragment_profile_grid, null, false, component);
    }

    @NonNull
    public static FragmentProfileGridBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProfileGridBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_profile_grid.
        return (FragmentProfileGridBinding)bind(component, view, rs.fensaria.app.tatatu.R.layout.fragment_profile_grid);
    }
}
