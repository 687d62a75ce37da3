/*
 * Binds a WalletOwner shipping address into the nine text fields of the checkout shipping form.
 * The constructor locates the views, clears their binding tags and calls invalidateAll, so the
 * first pass fills every field. Afterwards setWalletOwner marks the owner dirty and asks for a
 * rebind. executeBindings takes and clears the dirty bits under a lock, reads all nine owner
 * strings once and writes them to the fields. Dirty state is held in mDirtyFlags, and each access
 * to it is made while synchronized on this instance.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rs.fensaria.app.tatatu.R;

public class CheckoutShippingFragmentNdBindingImpl extends CheckoutShippingFragmentNdBinding  {

    /**
     * Null because the layout maps no included layouts; mapBindings receives it as is.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array; the sixteen entries fill slots 11 to 26,
     * the views found by id rather than by binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.auctionsToolbar, 11);
        sViewsWithIds.put(R.id.header, 12);
        sViewsWithIds.put(R.id.tvAuctionWonByLabel, 13);
        sViewsWithIds.put(R.id.checkoutCountry, 14);
        sViewsWithIds.put(R.id.select, 15);
        sViewsWithIds.put(R.id.checkoutFullName, 16);
        sViewsWithIds.put(R.id.checkoutStreet, 17);
        sViewsWithIds.put(R.id.checkoutApt, 18);
        sViewsWithIds.put(R.id.checkoutCity, 19);
        sViewsWithIds.put(R.id.checkoutState, 20);
        sViewsWithIds.put(R.id.checkoutZipCode, 21);
        sViewsWithIds.put(R.id.checkoutPhoneNumber, 22);
        sViewsWithIds.put(R.id.checkoutInstructions, 23);
        sViewsWithIds.put(R.id.divider_1, 24);
        sViewsWithIds.put(R.id.saveShippingButton, 25);
        sViewsWithIds.put(R.id.cancelShippingButton, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public CheckoutShippingFragmentNdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns a 27-slot array: slots 0 to 10
        // hold views found through layout binding tags, slots 11 to 26 come from the id table
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private CheckoutShippingFragmentNdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the type and position of the matching parent constructor parameter;
        // a wrong slot or cast would throw ClassCastException while inflating; the 0 means no
        // observable local fields are tracked.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the binding tags that mapBindings used to find these views, so the tags do not
        // stay on the views.
        this.checkoutDeliveryInstructions.setTag(null);
        this.checkoutEditApt.setTag(null);
        this.checkoutEditCity.setTag(null);
        this.checkoutEditCountry.setTag(null);
        this.checkoutEditFullName.setTag(null);
        this.checkoutEditPhoneNumber.setTag(null);
        this.checkoutEditState.setTag(null);
        this.checkoutEditStreet.setTag(null);
        this.checkoutEditZipCode.setTag(null);
        // The two container layouts have no public field in the parent, so they are kept here only
        // to clear their tags.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Must run after the fields are set, because the first rebind pass reads them; it makes
        // that pass write all nine fields even while no owner has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which replaces the all-ones starting value with just
                // the invalidate bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether owner change or full invalidation, means a pass is still
            // waiting to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 28 (walletOwner) is recognised; any other id returns false so the caller
     * knows this layout has no such variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setWalletOwner((rs.fensaria.app.tatatu.feature.auctions.checkoutauctions.model.WalletOwner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWalletOwner(@Nullable rs.fensaria.app.tatatu.feature.auctions.checkoutauctions.model.WalletOwner WalletOwner) {
        // The field is stored before the dirty bit is set, so the pass that the bit triggers reads
        // the new owner.
        this.mWalletOwner = WalletOwner;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String walletOwnerAddress = null;
        java.lang.String walletOwnerState = null;
        java.lang.String walletOwnerDescription = null;
        java.lang.String walletOwnerCity = null;
        java.lang.String walletOwnerFullName = null;
        java.lang.String walletOwnerCountryCode = null;
        java.lang.String walletOwnerPostcode = null;
        java.lang.String walletOwnerApartment = null;
        java.lang.String walletOwnerPhoneNumber = null;
        rs.fensaria.app.tatatu.feature.auctions.checkoutauctions.model.WalletOwner walletOwner = mWalletOwner;

        // The mask 0x3 joins the owner bit 0x1 and the invalidate bit 0x2; after setWalletOwner
        // the flags are 0x1, and 0x1 & 0x3 = 1 is nonzero, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null owner all nine strings stay null, and null is what each field
                // receives below.
                if (walletOwner != null) {
                    // read walletOwner.address
                    walletOwnerAddress = walletOwner.getAddress();
                    // read walletOwner.state
                    walletOwnerState = walletOwner.getState();
                    // read walletOwner.description
                    walletOwnerDescription = walletOwner.getDescription();
                    // read walletOwner.city
                    walletOwnerCity = walletOwner.getCity();
                    // read walletOwner.fullName
                    walletOwnerFullName = walletOwner.getFullName();
                    // read walletOwner.countryCode
                    walletOwnerCountryCode = walletOwner.getCountryCode();
                    // read walletOwner.postcode
                    walletOwnerPostcode = walletOwner.getPostcode();
                    // read walletOwner.apartment
                    walletOwnerApartment = walletOwner.getApartment();
                    // read walletOwner.phoneNumber
                    walletOwnerPhoneNumber = walletOwner.getPhoneNumber();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The field names differ from the owner properties: description goes to delivery
            // instructions, address to street, countryCode to country and postcode to zip code.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkoutDeliveryInstructions, walletOwnerDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkoutEditApt, walletOwnerApartment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkoutEditCity, walletOwnerCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkoutEditCountry, walletOwnerCountryCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkoutEditFullName, walletOwnerFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkoutEditPhoneNumber, walletOwnerPhoneNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkoutEditState, walletOwnerState);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkoutEditStreet, walletOwnerAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkoutEditZipCode, walletOwnerPostcode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): walletOwner
        flag 1 (0x2L): null
    flag mapping end*/
}
