package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import rs.fensaria.app.tatatu.R;

/**
 * BaseBinding class for FragmentMentionsSearch.
 */
public abstract class FragmentMentionsSearchBinding extends ViewDataBinding {
    /**
     * BaseBinding variables.
     */
    @NonNull
    public final AppCompatTextView cancel;
    @NonNull
    public final TextView noResultsFoundTextView;
    @NonNull
    public final ProgressBar pbLoading;
    /**
     * The binding of the included search box layout, not a view.
     */
    @NonNull
    public final CommonSearchBoxBinding searchBox;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RecyclerView userList;

    /**
     * The parameter order must match the casts in the implementing class. _localFieldCount is the
     * number of observed fields.
     */
    protected FragmentMentionsSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView cancel, TextView noResultsFoundTextView, ProgressBar pbLoading, CommonSearchBoxBinding searchBox, Toolbar toolbar, RecyclerView userList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.noResultsFoundTextView = noResultsFoundTextView;
        this.pbLoading = pbLoading;
        this.searchBox = searchBox;
        // Registers the search box as a child binding, so it follows this binding's rebinds and
        // lifecycle owner.
        setContainedBinding(this.searchBox);
        this.toolbar = toolbar;
        this.userList = userList;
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
    public static FragmentMentionsSearchBinding inflate(@NonNull final LayoutInflater inflater,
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
    public static FragmentMentionsSearchBinding inflate(@NonNull final LayoutInflater inflater,
                                                        @Nullable final ViewGroup container,
                                                        final boolean attach,
                                                        @Nullable final Object bindingComponent) {
        // Inflates fragment_mentions_search. The cast holds only while that layout maps to this
        // class. The variants taking a bindingComponent are marked deprecated.
        return (FragmentMentionsSearchBinding)ViewDataBinding
                .inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.fragment_mentions_search, container, attach, bindingComponent);
    }

    /**
     * Inflates the View that corresponds to this ViewDataBinding from XML.
     * Please note, that the binding will be bound with default data binding component.
     *
     * @param inflater A LayoutInflater.
     * @return Inflated binding.
     */
    @NonNull
    public static FragmentMentionsSearchBinding inflate(@NonNull final LayoutInflater inflater) {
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
    public static FragmentMentionsSearchBinding inflate(@NonNull final LayoutInflater inflater,
                                                        @Nullable final Object bindingComponent) {
        // Inflated with no parent and not attached, so the caller must add the view to a
        // hierarchy.
        return (FragmentMentionsSearchBinding)ViewDataBinding
                .inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.fragment_mentions_search, null, false, bindingComponent);
    }

    /**
     * Binds binding to a view.
     * Please note, that the binding will be bound with default data binding component.
     *
     * @param view View to be bound.
     * @return BaseBinding binding.
     */
    @NonNull
    public static FragmentMentionsSearchBinding bind(@NonNull final View view) {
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
    public static FragmentMentionsSearchBinding bind(@NonNull final View view,
                                                     @Nullable final Object bindingComponent) {
        // The view must come from fragment_mentions_search. A view from another layout yields
        // another binding type and fails the cast.
        return (FragmentMentionsSearchBinding)bind(bindingComponent, view,
                R.layout.fragment_mentions_search);
    }
}
