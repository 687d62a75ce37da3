package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rs.fensaria.app.tatatu.R;
import rs.fensaria.app.tatatu.core.ui.BaseSwipeRefreshLayout;

/**
 * BaseBinding class for FragmentMainHome.
 */
public abstract class FragmentMainHomeBinding extends ViewDataBinding {
    /**
     * BaseBinding variables.
     */
    @NonNull
    public final View chatsIcon;
    @NonNull
    public final LinearLayout dataContainer;
    @NonNull
    public final BaseSwipeRefreshLayout srl;
    @NonNull
    public final Toolbar toolbar;
    /**
     * This is the binding of an included layout, not a view. Its own views are reached through it.
     */
    @NonNull
    public final CommonHeaderWfiBinding wfiHeader;

    /**
     * _localFieldCount is the number of observed fields. The implementing class passes 1, for
     * wfiHeader.
     */
    protected FragmentMainHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, View chatsIcon, LinearLayout dataContainer, BaseSwipeRefreshLayout srl, Toolbar toolbar, CommonHeaderWfiBinding wfiHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatsIcon = chatsIcon;
        this.dataContainer = dataContainer;
        this.srl = srl;
        this.toolbar = toolbar;
        this.wfiHeader = wfiHeader;
        // Registers the header as a child binding, so it follows this binding's rebinds and
        // lifecycle owner.
        setContainedBinding(this.wfiHeader);
    }

    /**
     * Inflates the View that corresponds to this ViewDataBinding from XML.
     * Please note, that the binding will be bound with default data binding component.
     *
     * @param inflater A LayoutInflater.
     * @param container A ViewGroup.
     * @param attach True if it should be attached to the container.
     * @return Inflated binding.
     */
    @NonNull
    public static FragmentMainHomeBinding inflate(@NonNull final LayoutInflater inflater,
                                                  @Nullable final ViewGroup container,
                                                  final boolean attach) {
        // DataBindingUtil.getDefaultComponent returns null when no default component has been set,
        // and that null is passed on.
        return inflate(inflater, container, attach, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the View that corresponds to this ViewDataBinding from XML.
     *
     * @param inflater A LayoutInflater.
     * @param container A ViewGroup.
     * @param attach True if it should be attached to the container.
     * @param bindingComponent Binding components.
     * @return Inflated binding.
     */
    @Deprecated
    @NonNull
    public static FragmentMainHomeBinding inflate(@NonNull final LayoutInflater inflater,
                                                  @Nullable final ViewGroup container,
                                                  final boolean attach,
                                                  @Nullable final Object bindingComponent) {
        // Inflates fragment_main_home. The cast holds only while that layout maps to this binding
        // class. The variants taking a bindingComponent are marked deprecated.
        return (FragmentMainHomeBinding)ViewDataBinding
                .inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.fragment_main_home, container, attach, bindingComponent);
    }

    /**
     * Inflates the View that corresponds to this ViewDataBinding from XML.
     * Please note, that the binding will be bound with default data binding component.
     *
     * @param inflater A LayoutInflater.
     * @return Inflated binding.
     */
    @NonNull
    public static FragmentMainHomeBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the View that corresponds to this ViewDataBinding from XML.
     *
     * @param inflater A LayoutInflater.
     * @param bindingComponent Binding components.
     * @return Inflated binding.
     */
    @Deprecated
    @NonNull
    public static FragmentMainHomeBinding inflate(@NonNull final LayoutInflater inflater,
                                                  @Nullable final Object bindingComponent) {
        // The view is inflated with no parent and is never attached, so the caller must add it to
        // a hierarchy itself.
        return (FragmentMainHomeBinding)ViewDataBinding
                .inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.fragment_main_home, null, false, bindingComponent);
    }

    /**
     * Binds binding to a view.
     * Please note, that the binding will be bound with default data binding component.
     *
     * @param view View to be bound.
     * @return BaseBinding binding.
     */
    @NonNull
    public static FragmentMainHomeBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds binding to a view.
     *
     * @param view View to be bound.
     * @param bindingComponent Binding components.
     * @return BaseBinding binding.
     */
    @Deprecated
    @NonNull
    public static FragmentMainHomeBinding bind(@NonNull final View view,
                                               @Nullable final Object bindingComponent) {
        // Binds an existing view inflated from fragment_main_home. A view from another layout
        // gives a binding of another type and fails the cast.
        return (FragmentMainHomeBinding)bind(bindingComponent, view,
                R.layout.fragment_main_home);
    }
}
