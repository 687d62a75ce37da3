/*
 * Builds the API 26 wallet binding. mapBindings collects the tree into 21 slots, and the
 * constructor casts 19 id'd views into the base class. It keeps the root ConstraintLayout and an
 * unnamed RelativeLayout itself, then marks a full rebind. setVariable routes id 14 to
 * setMViewModel, which only stores the model. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the instance lock. View ids come from two R classes: the
 * imported com.tatatu.R and the fully named rs.fensaria.app.tatatu.R.
 */
package rs.fensaria.app.tatatu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tatatu.R;

/**
 * The binding of the API 26 variant of fragment_wallet (layout-v26): the same views as
 * WalletViewModelBindingImpl. Finds the wallet views and stores the view model. No view reads from the model here, so
 * executeBindings only clears the flags.
 */
public class WalletViewModelBindingV26Impl extends WalletViewModelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no include tags.
        sIncludes = null;
        // Views with ids take slots 2 to 20. Slot 0 is the root, and slot 1 is a RelativeLayout
        // without an id, kept as mboundView1.
        sViewsWithIds = new SparseIntArray();
        // A bare R here is the imported com.tatatu.R; the qualified ids come from the app
        // package's R.
        sViewsWithIds.put(R.id.walletToolbar, 2);
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.cl_wallet_detail, 3);
        sViewsWithIds.put(R.id.txt_title, 4);
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.balanceContainer, 5);
        sViewsWithIds.put(R.id.btn_change_currency, 6);
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.cvEquivalent, 7);
        sViewsWithIds.put(R.id.tv_currency_icon, 8);
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.labelEquivalentTo, 9);
        sViewsWithIds.put(R.id.txt_account_balance_equivalent_amount, 10);
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.txt_notes, 11);
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.ll_redeeam, 12);
        sViewsWithIds.put(R.id.btn_redeem_now, 13);
        sViewsWithIds.put(R.id.btn_view_wallet_bg, 14);
        sViewsWithIds.put(R.id.btn_donate, 15);
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.ivWalletDonorIcon, 16);
        sViewsWithIds.put(R.id.tvDonateText, 17);
        sViewsWithIds.put(R.id.progressBar, 18);
        sViewsWithIds.put(R.id.tvHowMuchCouldIEarn, 19);
        sViewsWithIds.put(R.id.titleWhatIsThisAbout, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public WalletViewModelBindingV26Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the highest slot, 20, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private WalletViewModelBindingV26Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the views in its own field order, not slot order. Its first
        // argument is slot 5 (balanceContainer), and its last is slot 2 (walletToolbar). Slots 3
        // (cl_wallet_detail) and 2 are cast only to plain View, so any View subclass in the layout
        // fits.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[18]
            , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on root.
        this.mboundView0.setTag(null);
        // This RelativeLayout has no id, so this slot is the only way it is reached.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the only flag used, and it stands for a full rebind.
                mDirtyFlags = 0x2L;
        }
        // Called after the lock is released; the pass it schedules takes the same lock in
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a pass is owed; within this class only executeBindings sets the flags
            // back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts true and turns false only for an id other than 14.
        boolean variableSet = true;
        // 14 is the generated binding id of mViewModel
        if (14 == variableId) {
            // A variable that is not a WalletViewModel makes this cast throw ClassCastException;
            // null passes through.
            setMViewModel((rs.fensaria.app.tatatu.feature.wallet.view.viewModel.WalletViewModel) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell the variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMViewModel(@Nullable rs.fensaria.app.tatatu.feature.wallet.view.viewModel.WalletViewModel MViewModel) {
        // Only stores the reference. No flag is set and no rebind is requested.
        this.mMViewModel = MViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever needs a rebind.
        return false;
    }

    /**
     * Runs on the pass requestRebind schedules or on executePendingBindings; its lock pairs with
     * the one in invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; no view takes a value from mMViewModel.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
