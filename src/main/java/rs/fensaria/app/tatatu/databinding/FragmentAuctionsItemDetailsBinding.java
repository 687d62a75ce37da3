/*
 * Declares the typed view fields of the auction item details layout and the static entry points
 * that inflate or bind that layout. The constructor receives views already pulled from a mapped
 * tree and stores them. It also registers the loader as a contained binding so that the loader's
 * changes reach this binding. The overloads without a component fetch DataBindingUtil's default
 * component and end in ViewDataBinding's inflate or bind helpers, which return the concrete
 * binding for this layout resource.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAuctionsItemDetailsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clItemGallery;
    @NonNull
    public final android.widget.LinearLayout llItems;
    @NonNull
    public final android.widget.LinearLayout llLastBid;
    @NonNull
    public final android.widget.TextView tvBid;
    @NonNull
    public final android.widget.TextView tvEndDate;
    @NonNull
    public final android.widget.TextView tvGalleryPage;
    @NonNull
    public final androidx.emoji.widget.EmojiAppCompatTextView tvProductName;
    @NonNull
    public final androidx.viewpager.widget.ViewPager vpItemGallery;
    /**
     * The loader's own binding rather than a view; it carries its own dirty state and is
     * registered in the constructor.
     */
    public final rs.fensaria.app.tatatu.databinding.LoaderBinding iLoader;
    /**
     * Four views typed only as View; the subclass fills them from slots 3 to 6 in order.
     */
    public final android.view.View lItem1;
    public final android.view.View lItem2;
    public final android.view.View lItem3;
    public final android.view.View lItem4;

    /**
     * Parameter order differs from field order (iLoader follows clItemGallery), and the subclass
     * passes slots by position, so any reordering here needs the same change there;
     * _localFieldCount sizes the observed-field table, and the subclass passes 1 for the loader.
     */
    protected FragmentAuctionsItemDetailsBinding(@Nullable Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout clItemGallery
        , @NonNull rs.fensaria.app.tatatu.databinding.LoaderBinding iLoader
        , @NonNull android.view.View lItem1
        , @NonNull android.view.View lItem2
        , @NonNull android.view.View lItem3
        , @NonNull android.view.View lItem4
        , @NonNull android.widget.LinearLayout llItems
        , @NonNull android.widget.LinearLayout llLastBid
        , @NonNull android.widget.TextView tvBid
        , @NonNull android.widget.TextView tvEndDate
        , @NonNull android.widget.TextView tvGalleryPage
        , @NonNull androidx.emoji.widget.EmojiAppCompatTextView tvProductName
        , @NonNull androidx.viewpager.widget.ViewPager vpItemGallery
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clItemGallery = clItemGallery;
        this.llItems = llItems;
        this.llLastBid = llLastBid;
        this.tvBid = tvBid;
        this.tvEndDate = tvEndDate;
        this.tvGalleryPage = tvGalleryPage;
        this.tvProductName = tvProductName;
        this.vpItemGallery = vpItemGallery;
        this.iLoader = iLoader;
        // Registers the loader as local field 0 so its property changes call back into
        // onFieldChange; this must come after the assignment because it reads the stored field.
        setContainedBinding(this.iLoader);
        this.lItem1 = lItem1;
        this.lItem2 = lItem2;
        this.lItem3 = lItem3;
        this.lItem4 = lItem4;
    }
    //binding inflate methods
    @NonNull
    public static FragmentAuctionsItemDetailsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAuctionsItemDetailsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout resource and returns the binding built for it; with attachToRoot
        // true the inflated tree is also added to root.
        return ViewDataBinding.<FragmentAuctionsItemDetailsBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.fragment_auctions_item_details, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAuctionsItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAuctionsItemDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root view's layout attributes are not turned into LayoutParams and
        // nothing is attached, so the caller places the view itself.
        return ViewDataBinding.<FragmentAuctionsItemDetailsBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.fragment_auctions_item_details, null, false, component);
    }
    @NonNull
    public static FragmentAuctionsItemDetailsBinding bind(@NonNull View view) {
        // Binds a view tree already inflated from fragment_auctions_item_details.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAuctionsItemDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the mapper returns this type for the layout id.
        return (FragmentAuctionsItemDetailsBinding)bind(component, view, rs.fensaria.app.tatatu.R.layout.fragment_auctions_item_details);
    }
}
