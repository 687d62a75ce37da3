/*
 * Fills the shipping-address form from a WalletOwner. setWalletOwner stores the owner, marks bit
 * 0x1 and requests a rebind, and executeBindings later copies nine owner fields into nine
 * EditTexts. The constructor first resolves all 35 view slots, gives them to the parent's final
 * fields and clears their binding tags, then calls invalidateAll so the first pass runs. The
 * dirty-flag field is shared by the setter, invalidateAll, hasPendingBindings and executeBindings,
 * and each touches it only under the instance lock.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rs.fensaria.app.tatatu.R;

public class CheckoutShippingFragmentBindingImpl extends CheckoutShippingFragmentBinding {

    /**
     * This layout uses no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views without bound expressions to slots 11 to 34. Slots 0 to 10 belong to the
     * root, the inner layout and the nine EditTexts, which mapBindings finds by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds
            = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.auctionsToolbar, 11);
        sViewsWithIds.put(R.id.header, 12);
        sViewsWithIds.put(R.id.tvAuctionWonByLabel, 13);
        sViewsWithIds.put(R.id.checkoutCountry, 14);
        sViewsWithIds.put(R.id.select, 15);
        sViewsWithIds.put(R.id.divider, 16);
        sViewsWithIds.put(R.id.checkoutFullName, 17);
        sViewsWithIds.put(R.id.divider_2, 18);
        sViewsWithIds.put(R.id.checkoutStreet, 19);
        sViewsWithIds.put(R.id.divider_3, 20);
        sViewsWithIds.put(R.id.checkoutApt, 21);
        sViewsWithIds.put(R.id.divider_4, 22);
        sViewsWithIds.put(R.id.checkoutCity, 23);
        sViewsWithIds.put(R.id.divider_5, 24);
        sViewsWithIds.put(R.id.checkoutState, 25);
        sViewsWithIds.put(R.id.divider_6, 26);
        sViewsWithIds.put(R.id.checkoutZipCode, 27);
        sViewsWithIds.put(R.id.divider_7, 28);
        sViewsWithIds.put(R.id.checkoutPhoneNumber, 29);
        sViewsWithIds.put(R.id.divider_8, 30);
        sViewsWithIds.put(R.id.checkoutInstructions, 31);
        // divider_1 sits at slot 32, after the other dividers, and is handed to the parent as
        // divider1.
        sViewsWithIds.put(R.id.divider_1, 32);
        sViewsWithIds.put(R.id.saveShippingButton, 33);
        sViewsWithIds.put(R.id.cancelShippingButton, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 1 is an inner layout, held so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public CheckoutShippingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the slot count, one past the highest slot, 34.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private CheckoutShippingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are declared. The slots follow the parent constructor's
        // parameter order, not slot order: for example, slot 10 feeds checkoutDeliveryInstructions
        // while slot 5 feeds checkoutEditApt.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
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
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tags on the nine EditTexts and the two layouts, removing the markers
        // mapBindings used so these views are not taken for unbound ones on a later bind.
        this.checkoutDeliveryInstructions.setTag(null);
        this.checkoutEditApt.setTag(null);
        this.checkoutEditCity.setTag(null);
        this.checkoutEditCountry.setTag(null);
        this.checkoutEditFullName.setTag(null);
        this.checkoutEditPhoneNumber.setTag(null);
        this.checkoutEditState.setTag(null);
        this.checkoutEditStreet.setTag(null);
        this.checkoutEditZipCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the root back to this binding so a later bind on the same view can find it.
        setRootTag(root);
        // The first pass writes the owner's fields, or null into every EditText if no owner is set
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with only the full-rebind bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether an owner change or a full invalidation, means the form is out
            // of date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the walletOwner variable id. This layout has no other variable, so any other id
        // returns false.
        if (28 == variableId) {
            setWalletOwner((rs.fensaria.app.tatatu.feature.auctions.checkoutauctions.model.WalletOwner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWalletOwner(@Nullable rs.fensaria.app.tatatu.feature.auctions.checkoutauctions.model.WalletOwner WalletOwner) {
        this.mWalletOwner = WalletOwner;
        synchronized(this) {
            // Bit 0x1 marks an owner change, set under the lock so it cannot race with the reset
            // in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that walletOwner changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever needs a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears in one locked step; a setter call made while binding runs sets a
            // new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        rs.fensaria.app.tatatu.feature.auctions.checkoutauctions.model.WalletOwner walletOwner = mWalletOwner;
        java.lang.String walletOwnerAddress = null;
        java.lang.String walletOwnerState = null;
        java.lang.String walletOwnerDescription = null;
        java.lang.String walletOwnerCity = null;
        java.lang.String walletOwnerFullName = null;
        java.lang.String walletOwnerCountryCode = null;
        java.lang.String walletOwnerPostcode = null;
        java.lang.String walletOwnerApartment = null;
        java.lang.String walletOwnerPhoneNumber = null;

        // 0x3 joins the owner bit 0x1 and the full-rebind bit 0x2, so either one leads to a
        // refresh.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no owner, all nine strings stay null, so the next block empties every
                // field.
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
        // Each rebind writes the owner's values into the EditTexts, so text typed there is
        // replaced whenever the owner is set again or invalidateAll runs. Read typed values from
        // the views, not from the owner.
        if ((dirtyFlags & 0x3L) != 0) {

            // Fields are paired by meaning, not by name: description fills the delivery
            // instructions, countryCode the country, address the street, and postcode the zip
            // code.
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
