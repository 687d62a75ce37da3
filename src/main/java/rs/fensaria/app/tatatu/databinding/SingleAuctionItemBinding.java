/*
 * Declares the typed view holder for the single_auction_item layout. Public final fields reference
 * each view, plus two nested bindings for included layouts. The protected constructor assigns them
 * in a fixed parameter order, which a subclass fills from its mapped view array. Static inflate
 * and bind methods go through ViewDataBinding with R.layout.single_auction_item and cast the
 * result to this type. The overloads without a component argument use DataBindingUtil's default
 * component.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import rs.fensaria.app.tatatu.R;

/**
 * The class holds no binding logic itself. Dirty flags, rebinding and forwarding to the nested
 * bindings are supplied by the subclass SingleAuctionItemBindingImpl.
 */
@SuppressWarnings("all")
public abstract class SingleAuctionItemBinding extends ViewDataBinding {

    /**
     * The shipping-info views follow one pattern: each LinearLayout container pairs with a title
     * TextView and a value TextView of the same prefix (address, city, country, fullName, state,
     * zipCode).
     */
    public final ImageView addShippingInfoButton;
    public final LinearLayout addressContainer;
    public final TextView addressTitle;
    public final TextView addressValue;
    /**
     * Typed as a plain View, so callers must cast it to use anything beyond the View API. The same
     * holds for the three divider fields and vStarBackground.
     */
    public final View auctionsToolbar;
    public final LinearLayout cityContainer;
    public final TextView cityTitle;
    public final TextView cityValue;
    public final ConstraintLayout clItemGallery;
    public final TextView confirmButton;
    public final LinearLayout countryContainer;
    public final TextView countryTitle;
    public final TextView countryValue;
    public final View divider1;
    public final View divider11;
    public final View divider2;
    public final LinearLayout fullNameContainer;
    public final TextView fullNameTitle;
    public final TextView fullNameValue;
    public final LinearLayout iAuctionFinishedPanel;
    /**
     * These two fields are nested bindings for included layouts, not views. The constructor
     * registers each one with setContainedBinding.
     */
    public final LoaderBinding iLoader;
    public final AuctionSponsorLayoutNewDesignBinding iSponsor;
    public final ImageView ivCelebIcon;
    public final ConstraintLayout shippingInfoMainContainer;
    public final ConstraintLayout shippingIngoTitleContainer;
    public final LinearLayout stateContainer;
    public final TextView stateTitle;
    public final TextView stateValue;
    public final TextView tvAuctionWonByLabel;
    public final TextView tvBid;
    public final EmojiAppCompatTextView tvBidsNum;
    public final EmojiAppCompatTextView tvEndDate;
    public final EmojiAppCompatTextView tvItemDetailsLabel;
    public final EmojiAppCompatTextView tvProductDescription;
    public final EmojiAppCompatTextView tvProductName;
    public final View vStarBackground;
    public final ViewPager vpItemGallery;
    public final ConstraintLayout winnerImageContainer;
    public final TextView winnerName;
    public final ImageView winnerPicture;
    public final LinearLayout zipCodeContainer;
    public final TextView zipCodeTitle;
    public final TextView zipCodeValue;
    /**
     * Parameters arrive in the same order as the fields, and each must be the view for that role.
     * _localFieldCount sizes the base class's table of observed objects; the shown subclass passes
     * 2, one per nested binding.
     */
    protected SingleAuctionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ImageView addShippingInfoButton, LinearLayout addressContainer, TextView addressTitle,
                                       TextView addressValue, View auctionsToolbar, LinearLayout cityContainer, TextView cityTitle,
                                       TextView cityValue, ConstraintLayout clItemGallery, TextView confirmButton,
                                       LinearLayout countryContainer, TextView countryTitle, TextView countryValue, View divider1,
                                       View divider11, View divider2, LinearLayout fullNameContainer, TextView fullNameTitle,
                                       TextView fullNameValue, LinearLayout iAuctionFinishedPanel, LoaderBinding iLoader,
                                       AuctionSponsorLayoutNewDesignBinding iSponsor, ImageView ivCelebIcon,
                                       ConstraintLayout shippingInfoMainContainer, ConstraintLayout shippingIngoTitleContainer,
                                       LinearLayout stateContainer, TextView stateTitle, TextView stateValue,
                                       TextView tvAuctionWonByLabel, TextView tvBid, EmojiAppCompatTextView tvBidsNum,
                                       EmojiAppCompatTextView tvEndDate, EmojiAppCompatTextView tvItemDetailsLabel,
                                       EmojiAppCompatTextView tvProductDescription, EmojiAppCompatTextView tvProductName,
                                       View vStarBackground, ViewPager vpItemGallery, ConstraintLayout winnerImageContainer,
                                       TextView winnerName, ImageView winnerPicture, LinearLayout zipCodeContainer,
                                       TextView zipCodeTitle, TextView zipCodeValue) {
        // The base constructor must run first, taking the component, the root and the
        // observed-field count before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.addShippingInfoButton = addShippingInfoButton;
        this.addressContainer = addressContainer;
        this.addressTitle = addressTitle;
        this.addressValue = addressValue;
        this.auctionsToolbar = auctionsToolbar;
        this.cityContainer = cityContainer;
        this.cityTitle = cityTitle;
        this.cityValue = cityValue;
        this.clItemGallery = clItemGallery;
        this.confirmButton = confirmButton;
        this.countryContainer = countryContainer;
        this.countryTitle = countryTitle;
        this.countryValue = countryValue;
        this.divider1 = divider1;
        this.divider11 = divider11;
        this.divider2 = divider2;
        this.fullNameContainer = fullNameContainer;
        this.fullNameTitle = fullNameTitle;
        this.fullNameValue = fullNameValue;
        this.iAuctionFinishedPanel = iAuctionFinishedPanel;
        this.iLoader = iLoader;
        // Links each included binding to this one as its containing binding. The call comes right
        // after each assignment, so neither nested binding is left unlinked.
        setContainedBinding(this.iLoader);
        this.iSponsor = iSponsor;
        setContainedBinding(this.iSponsor);
        this.ivCelebIcon = ivCelebIcon;
        this.shippingInfoMainContainer = shippingInfoMainContainer;
        this.shippingIngoTitleContainer = shippingIngoTitleContainer;
        this.stateContainer = stateContainer;
        this.stateTitle = stateTitle;
        this.stateValue = stateValue;
        this.tvAuctionWonByLabel = tvAuctionWonByLabel;
        this.tvBid = tvBid;
        this.tvBidsNum = tvBidsNum;
        this.tvEndDate = tvEndDate;
        this.tvItemDetailsLabel = tvItemDetailsLabel;
        this.tvProductDescription = tvProductDescription;
        this.tvProductName = tvProductName;
        this.vStarBackground = vStarBackground;
        this.vpItemGallery = vpItemGallery;
        this.winnerImageContainer = winnerImageContainer;
        this.winnerName = winnerName;
        this.winnerPicture = winnerPicture;
        this.zipCodeContainer = zipCodeContainer;
        this.zipCodeTitle = zipCodeTitle;
        this.zipCodeValue = zipCodeValue;
    }

    /**
     * Uses the default component. With attachToRoot true, the new view is added to root; otherwise
     * root only supplies layout parameters, or nothing when it is null.
     */
    @NonNull
    public static SingleAuctionItemBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit component. inflateInternal inflates R.layout.single_auction_item and
     * returns the binding for it, typed to this class.
     */
    @NonNull
    @Deprecated
    public static SingleAuctionItemBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot,
                                                   @Nullable Object component) {
        return ViewDataBinding.<SingleAuctionItemBinding>inflateInternal(inflater, R.layout.single_auction_item, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the caller must add the returned root view to a hierarchy
     * itself.
     */
    @NonNull
    public static SingleAuctionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SingleAuctionItemBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        // With a null root and no attach, the view is created detached and without parent-derived
        // layout parameters.
        return ViewDataBinding.<SingleAuctionItemBinding>inflateInternal(inflater, R.layout.single_auction_item, null, false, component);
    }

    /**
     * Binds a view that is already inflated; it must be the root of single_auction_item, because
     * that layout id is what the lookup uses.
     */
    public static SingleAuctionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SingleAuctionItemBinding bind(@NonNull View view,
                                                @Nullable Object component) {
        // The static ViewDataBinding bind helper is keyed by the layout id, and its result is cast
        // to this type.
        return (SingleAuctionItemBinding)bind(component, view, R.layout.single_auction_item);
    }
}
