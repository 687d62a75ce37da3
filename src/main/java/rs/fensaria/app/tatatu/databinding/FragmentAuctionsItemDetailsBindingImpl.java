/*
 * Maps the auction details view tree into the fields of its abstract binding and ties the included
 * loader's refresh cycle to its own. Static tables describe 15 slots: the loader is included under
 * slot 1 and stored at slot 7, and eleven view ids get fixed slots. The public constructor lets
 * mapBindings fill the array. The private constructor casts the slots into base class fields,
 * clears view tags and invalidates everything. After that, one dirty-flag word decides whether
 * anything is pending: invalidateAll and loader changes set it and executeBindings clears it, and
 * each of these steps is forwarded to the loader.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAuctionsItemDetailsBindingImpl extends FragmentAuctionsItemDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Slot 1 holds the ConstraintLayout that contains the loader include, and slot 0 is the root
     * ScrollView; neither has a base class field.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        iLoader.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * All bits are set, so the binding counts as dirty from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The first argument is the slot of the view containing the include; the loader binding
        // itself goes into slot 7.
        sIncludes.setIncludes(1
            , new String[] {"loader"}
            , new int[] {7}
            , new int[] {rs.fensaria.app.tatatu.R.layout.loader});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 6 are handed to lItem1 through lItem4, in that order.
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.lItem1, 3);
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.lItem2, 4);
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.lItem3, 5);
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.lItem4, 6);
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.clItemGallery, 8);
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.vpItemGallery, 9);
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.tvGalleryPage, 10);
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.tvProductName, 11);
        sViewsWithIds.put(com.tatatu.R.id.tvEndDate, 12);
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.llLastBid, 13);
        sViewsWithIds.put(com.tatatu.R.id.tvBid, 14);
    }

    public FragmentAuctionsItemDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 must match the IncludedLayouts size, since both index the same array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentAuctionsItemDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are positional against the base constructor; slot 2, which has no id entry,
        // becomes llItems, and the 1 counts the loader as the only observed field.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (rs.fensaria.app.tatatu.databinding.LoaderBinding) bindings[7]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[11]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            );
        // llItems sits in a slot reached without an id, so its marker tag is cleared here like
        // those of the two unnamed parents.
        this.llItems.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind, including the loader's.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 requests a full rebind, and a loader change ORs in 0x1, which gives 0x3
                // until the next executeBindings.
                mDirtyFlags = 0x2L;
        }
        iLoader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty loader makes this binding report pending work too.
        if (iLoader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as set, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the loader that setContainedBinding registered in the base
                // class; other ids are ignored.
                return onChangeILoader((rs.fensaria.app.tatatu.databinding.LoaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeILoader(rs.fensaria.app.tatatu.databinding.LoaderBinding ILoader, int fieldId) {
        switch (fieldId) {
            // 0 means any property of the included binding changed
            case 0: {
                synchronized(this) {
                        // Records the loader change so that hasPendingBindings answers true until
                        // the next pass.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the loader runs, so changes raised during that run mark
            // this binding dirty again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(iLoader);
    }
}
