package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import rs.fensaria.app.tatatu.R;
import rs.fensaria.app.tatatu.core.ui.BaseSwipeRefreshLayout;

/**
 * BaseBinding class for FragmentMainHomeV2.
 */
public abstract class FragmentMainHomeV2Binding extends ViewDataBinding {
    /**
     * BaseBinding variables.
     */
    @NonNull
    public final View chatsIcon;
    @NonNull
    public final RecyclerView homeDataList;
    @NonNull
    public final ImageView iconSearch;
    @NonNull
    public final ImageView logo;
    @NonNull
    public final View notificationIcon;
    @NonNull
    public final BaseSwipeRefreshLayout srl;
    @NonNull
    public final Toolbar toolbar;
    /**
     * The binding of the included small header layout, not a view.
     */
    @NonNull
    public final CommonHeaderWfiV2SmallBinding wfiHeader;
    @NonNull
    public final RecyclerView wfiHeaderRV;

    /**
     * The arguments must arrive in this order. The implementing class casts each slot into the
     * matching position.
     */
    protected FragmentMainHomeV2Binding(Object _bindingComponent, View _root, int _localFieldCount, View chatsIcon, RecyclerView homeDataList, ImageView iconSearch, ImageView logo, View notificationIcon, BaseSwipeRefreshLayout srl, Toolbar toolbar, CommonHeaderWfiV2SmallBinding wfiHeader, RecyclerView wfiHeaderRV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatsIcon = chatsIcon;
        this.homeDataList = homeDataList;
        this.iconSearch = iconSearch;
        this.logo = logo;
        this.notificationIcon = notificationIcon;
        this.srl = srl;
        this.toolbar = toolbar;
        this.wfiHeader = wfiHeader;
        // Registers the header as a child binding. This order relative to the wfiHeaderRV
        // assignment has no effect.
        setContainedBinding(this.wfiHeader);
        this.wfiHeaderRV = wfiHeaderRV;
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
    public static FragmentMainHomeV2Binding inflate(@NonNull final LayoutInflater inflater,
                                                    @Nullable final ViewGroup container,
                                                    final boolean attach) {
        // Uses the default component, which may be null when none has been set.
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
    public static FragmentMainHomeV2Binding inflate(@NonNull final LayoutInflater inflater,
                                                    @Nullable final ViewGroup container,
                                                    final boolean attach,
                                                    @Nullable final Object bindingComponent) {
        // Inflates fragment_main_home_v2. The cast holds only while that layout maps to this
        // class. The variants taking a bindingComponent are marked deprecated.
        return (FragmentMainHomeV2Binding)ViewDataBinding
                .inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.fragment_main_home_v2, container, attach, bindingComponent);
    }

    /**
     * Inflates the View that corresponds to this ViewDataBinding from XML.
     * Please note, that the binding will be bound with default data binding component.
     *
     * @param inflater A LayoutInflater.
     * @return Inflated binding.
     */
    @NonNull
    public static FragmentMainHomeV2Binding inflate(@NonNull final LayoutInflater inflater) {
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
    public static FragmentMainHomeV2Binding inflate(@NonNull final LayoutInflater inflater,
                                                    @Nullable final Object bindingComponent) {
        // Inflated with no parent and not attached, so the caller adds the view to a hierarchy.
        return (FragmentMainHomeV2Binding)ViewDataBinding
                .inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.fragment_main_home_v2, null, false, bindingComponent);
    }

    /**
     * Binds binding to a view.
     * Please note, that the binding will be bound with default data binding component.
     *
     * @param view View to be bound.
     * @return BaseBinding binding.
     */
    @NonNull
    public static FragmentMainHomeV2Binding bind(@NonNull final View view) {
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
    public static FragmentMainHomeV2Binding bind(@NonNull final View view,
                                                 @Nullable final Object bindingComponent) {
        // The view must come from fragment_main_home_v2, or the returned binding is of another
        // type and the cast fails.
        return (FragmentMainHomeV2Binding)bind(bindingComponent, view,
                R.layout.fragment_main_home_v2);
    }
}
