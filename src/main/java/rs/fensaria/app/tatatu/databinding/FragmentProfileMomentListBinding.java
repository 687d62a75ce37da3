/*
 * Exposes the one RecyclerView of the profile moment list layout, set by the subclass constructor.
 * inflate creates the tree from R.layout.fragment_profile_moment_list, and bind wraps an existing
 * tree. The deprecated overloads take an explicit component, while the others use
 * DataBindingUtil's default one.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentProfileMomentListBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView profileList;

    protected FragmentProfileMomentListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView profileList
    ) {
        // The base class receives the local field count, which the subclass passes as 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.profileList = profileList;
    }

    @NonNull
    public static FragmentProfileMomentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProfileMomentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal picks the concrete binding for this layout and returns it typed as this
        // class.
        return androidx.databinding.ViewDataBinding.<FragmentProfileMomentListBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.fragment_profile_moment_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentProfileMomentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProfileMomentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root comes back detached.
        return androidx.databinding.ViewDataBinding.<FragmentProfileMomentListBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.fragment_profile_moment_list, null, false, component);
    }

    @NonNull
    public static FragmentProfileMomentListBinding bind(@NonNull View view) {
        // Uses the default component, like the other non-deprecated overloads.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProfileMomentListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views inflated from this layout.
        return (FragmentProfileMomentListBinding)bind(component, view, rs.fensaria.app.tatatu.R.layout.fragment_profile_moment_list);
    }
}
