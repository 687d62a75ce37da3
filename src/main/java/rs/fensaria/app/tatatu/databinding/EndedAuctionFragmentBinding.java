/*
 * Holds the view references for the ended_auction_fragment layout: a progress bar, a text view for
 * the empty case, a RecyclerView, a search field and the layout around that field. It declares no
 * data variables. The static inflate and bind overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id, and the framework
 * then builds EndedAuctionFragmentBindingImpl. All five view fields are final and are set once in
 * the constructor.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class EndedAuctionFragmentBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ProgressBar endedAictionsProgressBar;
    @NonNull
    public final android.widget.TextView noEndedAuctionsAtTheMoment;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewEndedAuction;
    @NonNull
    public final android.widget.EditText searchEditText;
    @NonNull
    public final android.widget.RelativeLayout serchContainer;

    protected EndedAuctionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar endedAictionsProgressBar
        , android.widget.TextView noEndedAuctionsAtTheMoment
        , androidx.recyclerview.widget.RecyclerView recyclerViewEndedAuction
        , android.widget.EditText searchEditText
        , android.widget.RelativeLayout serchContainer
    ) {
        // The local field count comes from the subclass, which passes 0 because nothing in this
        // layout is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.endedAictionsProgressBar = endedAictionsProgressBar;
        this.noEndedAuctionsAtTheMoment = noEndedAuctionsAtTheMoment;
        this.recyclerViewEndedAuction = recyclerViewEndedAuction;
        this.searchEditText = searchEditText;
        this.serchContainer = serchContainer;
    }
    @NonNull
    public static EndedAuctionFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EndedAuctionFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout parameters and the inflated view is
        // not added to it.
        return ViewDataBinding.<EndedAuctionFragmentBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.ended_auction_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static EndedAuctionFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EndedAuctionFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view has no parent layout parameters until a caller
        // adds it somewhere.
        return ViewDataBinding.<EndedAuctionFragmentBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.ended_auction_fragment, null, false, component);
    }
    @NonNull
    public static EndedAuctionFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EndedAuctionFragmentBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Builds the binding over a view that already exists without inflating again. The layout
        // id tells the framework which binding class to create.
        return (EndedAuctionFragmentBinding)bind(component, view, rs.fensaria.app.tatatu.R.layout.ended_auction_fragment);
    }
}
