/*
 * Builds the profile screen binding from an inflated tree and keeps it in step with its included
 * loader. The static tables tell mapBindings where each view goes in a 32-slot array. Slot 0 is
 * the root, slot 1 is the container holding the include, slot 6 is the loader's binding, and the
 * rest come from view ids. The loader is the single observed field, with local id 0. Its changes
 * set dirty bit 0x1, invalidateAll sets 0x2, and executeBindings clears both and then runs the
 * loader's pending bindings. No variables exist, so no view values are written here.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rs.fensaria.app.tatatu.R;

public class FragmentProfileBindingImpl extends FragmentProfileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 32 equals the array size given to mapBindings, and every index below must fall under it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        // Slot 1, profileContainer, holds one include tagged loader; its binding is built from
        // R.layout.loader and stored in slot 6.
        sIncludes.setIncludes(1, 
            new String[] {"loader"},
            new int[] {6},
            new int[] {rs.fensaria.app.tatatu.R.layout.loader});
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view id to a slot. Slots run from 2 to 31 but skip 6, which the include
        // already owns, and no slot repeats.
        sViewsWithIds.put(R.id.profileToolbar, 2);
        sViewsWithIds.put(com.tatatu.R.id.userPicture, 3);
        sViewsWithIds.put(com.tatatu.R.id.userPictureCeleb, 4);
        sViewsWithIds.put(R.id.qrCodeLayout, 5);
        sViewsWithIds.put(com.tatatu.R.id.scrollView, 7);
        sViewsWithIds.put(com.tatatu.R.id.user_fullname_textview, 8);
        sViewsWithIds.put(R.id.userTitleTextView, 9);
        sViewsWithIds.put(com.tatatu.R.id.donateHeartImage, 10);
        sViewsWithIds.put(com.tatatu.R.id.ivVerifiedUser, 11);
        sViewsWithIds.put(R.id.ivDots, 12);
        sViewsWithIds.put(com.tatatu.R.id.sectionLikes, 13);
        sViewsWithIds.put(R.id.user_followers_number_textview, 14);
        sViewsWithIds.put(R.id.user_followers_label_textview, 15);
        sViewsWithIds.put(R.id.sectionFollowers, 16);
        sViewsWithIds.put(R.id.user_following_label_textview, 17);
        sViewsWithIds.put(R.id.user_following_number_textview, 18);
        sViewsWithIds.put(com.tatatu.R.id.sectionFollowing, 19);
        sViewsWithIds.put(R.id.tvUserFriendsLabel, 20);
        sViewsWithIds.put(R.id.tvUserFriendsCount, 21);
        sViewsWithIds.put(R.id.profileEditButton, 22);
        sViewsWithIds.put(R.id.btnUnfollow, 23);
        sViewsWithIds.put(R.id.profile_action_button, 24);
        sViewsWithIds.put(R.id.btnPendingFollow, 25);
        sViewsWithIds.put(R.id.userWebSiteTextView, 26);
        sViewsWithIds.put(R.id.user_description_textview, 27);
        sViewsWithIds.put(R.id.card, 28);
        sViewsWithIds.put(R.id.profile_tablayout, 29);
        sViewsWithIds.put(R.id.tabTags, 30);
        sViewsWithIds.put(R.id.tabContainer, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observation slot 0 for the loader. Each cast pulls a view
        // from its slot to match the tables above, for example btnPendingFollow from 25 and
        // profileContainer from 1.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[25]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (LoaderBinding) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[29]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[13]
            , (android.widget.FrameLayout) bindings[31]
            , (com.google.android.material.tabs.TabItem) bindings[30]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (androidx.emoji.widget.EmojiAppCompatTextView) bindings[27]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[26]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and the container were found by tag rather than by id entry, so those tags are
        // cleared once the references are held.
        this.mboundView0.setTag(null);
        this.profileContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh. The loader is invalidated as well because this
                // method resets only this binding's own flags.
                mDirtyFlags = 0x2L;
        }
        profileLoader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the loader counts even when this binding's own flags are clear, so
        // callers wait for the whole tree.
        if (profileLoader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the loader observes data against the same owner as this binding.
        profileLoader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared; every id is reported as set while nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the loader registered in the base constructor, and any other id
                // is ignored.
                return onChangeProfileLoader((LoaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfileLoader(LoaderBinding ProfileLoader, int fieldId) {
        // fieldId 0 means all of the loader's properties changed. Only then is bit 0x1 set and
        // true returned to request a rebind; for example, fieldId 0 with flags at 0 leaves the
        // flags at 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the child runs, so a change arriving
            // during that pass sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the loader's pending bindings now, as part of this pass.
        executeBindingsOn(profileLoader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profileLoader
        flag 1 (0x2L): null
    flag mapping end*/
}
