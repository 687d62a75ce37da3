/*
 * Holds the view references for the ended_auction_item_list_nd layout. Besides plain views it
 * holds two bindings for included layouts: iSponsor, for the sponsor layout, and iLoader, for the
 * loader layout. The constructor registers both as contained bindings of this one. The static
 * inflate and bind overloads that take no component forward DataBindingUtil.getDefaultComponent()
 * to the deprecated overloads. Those pass the layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. The subclass EndedAuctionItemListNdBindingImpl observes both included
 * bindings and runs their pending bindings inside its own pass.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class EndedAuctionItemListNdBinding extends ViewDataBinding {

    @NonNull
    public final rs.fensaria.app.tatatu.feature.utils.AutoResizeTextView auctionEndsLabel;
    @NonNull
    public final android.widget.ImageView auctionProductImage;
    @NonNull
    public final android.widget.TextView checkoutButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clItemGallery;
    @NonNull
    public final android.widget.TextView currentOfferTitle;
    @NonNull
    public final android.widget.TextView currentPrice;
    @NonNull
    public final rs.fensaria.app.tatatu.databinding.LoaderBinding iLoader;
    @NonNull
    public final rs.fensaria.app.tatatu.databinding.AuctionSponsorLayoutNewDesignBinding iSponsor;
    @NonNull
    public final android.widget.RelativeLayout llAuctionTime;
    @NonNull
    public final rs.fensaria.app.tatatu.feature.utils.AutoResizeTextView tvAuctionEnds;
    @NonNull
    public final androidx.emoji.widget.EmojiAppCompatTextView tvProductName;
    @NonNull
    public final android.widget.TextView viewAuctionNowButton;

    protected EndedAuctionItemListNdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , rs.fensaria.app.tatatu.feature.utils.AutoResizeTextView auctionEndsLabel
        , android.widget.ImageView auctionProductImage
        , android.widget.TextView checkoutButton
        , androidx.constraintlayout.widget.ConstraintLayout clItemGallery
        , android.widget.TextView currentOfferTitle
        , android.widget.TextView currentPrice
        , rs.fensaria.app.tatatu.databinding.LoaderBinding iLoader
        , rs.fensaria.app.tatatu.databinding.AuctionSponsorLayoutNewDesignBinding iSponsor
        , android.widget.RelativeLayout llAuctionTime
        , rs.fensaria.app.tatatu.feature.utils.AutoResizeTextView tvAuctionEnds
        , androidx.emoji.widget.EmojiAppCompatTextView tvProductName
        , android.widget.TextView viewAuctionNowButton
    ) {
        // _localFieldCount is 2 in EndedAuctionItemListNdBindingImpl, one slot for each included
        // binding that it observes.
        super(_bindingComponent, _root, _localFieldCount);
        this.auctionEndsLabel = auctionEndsLabel;
        this.auctionProductImage = auctionProductImage;
        this.checkoutButton = checkoutButton;
        this.clItemGallery = clItemGallery;
        this.currentOfferTitle = currentOfferTitle;
        this.currentPrice = currentPrice;
        this.iLoader = iLoader;
        // Registers iLoader as a child of this binding, so the child is tied to this outer
        // binding. The same is done for iSponsor below.
        setContainedBinding(this.iLoader);
        this.iSponsor = iSponsor;
        setContainedBinding(this.iSponsor);
        this.llAuctionTime = llAuctionTime;
        this.tvAuctionEnds = tvAuctionEnds;
        this.tvProductName = tvProductName;
        this.viewAuctionNowButton = viewAuctionNowButton;
    }
    @NonNull
    public static EndedAuctionItemListNdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EndedAuctionItemListNdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which binding class inflateInternal builds. With attachToRoot
        // false, root only supplies layout parameters.
        return ViewDataBinding.<EndedAuctionItemListNdBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.ended_auction_item_list_nd, root, attachToRoot, component);
    }
    @NonNull
    public static EndedAuctionItemListNdBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EndedAuctionItemListNdBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root has no parent layout parameters.
        return ViewDataBinding.<EndedAuctionItemListNdBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.ended_auction_item_list_nd, null, false, component);
    }
    @NonNull
    public static EndedAuctionItemListNdBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EndedAuctionItemListNdBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Builds the binding over a view that is already inflated. The included layouts inside it
        // get their own bindings as part of this step.
        return (EndedAuctionItemListNdBinding)bind(component, view, rs.fensaria.app.tatatu.R.layout.ended_auction_item_list_nd);
    }
}
