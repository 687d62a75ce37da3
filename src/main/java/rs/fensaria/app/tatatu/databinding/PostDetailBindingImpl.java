/*
 * Concrete binding for the post detail layout. It resolves every view into an array once and hands
 * the views to the parent constructor. It uses a bit mask to track whether a rebind is pending. A
 * change notice from the included balance binding sets bit 0, invalidateAll sets bit 1, and
 * executeBindings clears both bits before running the included binding's own pass. Apart from
 * that, no view is updated here. Each read and write of the mask holds the instance lock.
 */
package rs.fensaria.app.tatatu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import rs.fensaria.app.tatatu.BR;
import rs.fensaria.app.tatatu.R;

public class PostDetailBindingImpl extends PostDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 29 is the total number of view slots, the same size passed to mapBindings. The entry at
        // index 0 says the include sits directly under the root view, which is slot 0, and that
        // its binding object goes into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0,
            new String[] {"earnings_post_v2"},
            new int[] {3},
            new int[] {R.layout.earnings_post_v2});
        // Maps view ids to array slots for views that have an id but no expression. It covers
        // slots 1 and 2 and slots 4 through 28. Slot 0 is the root and slot 3 is the include, so
        // neither needs an entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.userAvatarImageView, 1);
        sViewsWithIds.put(R.id.userAvatarImageViewCeleb, 2);
        sViewsWithIds.put(R.id.pictureBorder, 4);
        sViewsWithIds.put(com.tatatu.R.id.userAvatarNewMomentImageView, 5);
        sViewsWithIds.put(R.id.userNameTextView, 6);
        sViewsWithIds.put(R.id.ivPostVerifiedUser, 7);
        sViewsWithIds.put(R.id.tvFollow, 8);
        sViewsWithIds.put(R.id.postLocationTextView, 9);
        sViewsWithIds.put(R.id.postOptionsImageView, 10);
        sViewsWithIds.put(R.id.postOptionsSection, 11);
        sViewsWithIds.put(com.tatatu.R.id.rvPostPreview, 12);
        sViewsWithIds.put(com.tatatu.R.id.dotsIndicator, 13);
        sViewsWithIds.put(R.id.postNewsTextView, 14);
        sViewsWithIds.put(R.id.postLikesSection, 15);
        sViewsWithIds.put(R.id.postLikesImageView, 16);
        sViewsWithIds.put(R.id.postCommentsImageView, 17);
        sViewsWithIds.put(R.id.postSharesSection, 18);
        sViewsWithIds.put(R.id.postSharesImageView, 19);
        sViewsWithIds.put(R.id.ivBookmark, 20);
        sViewsWithIds.put(R.id.dividerPostStatsTop, 21);
        sViewsWithIds.put(R.id.postSharesCountTextView, 22);
        sViewsWithIds.put(R.id.postSharesCountLabel, 23);
        sViewsWithIds.put(R.id.postLikesTextView, 24);
        sViewsWithIds.put(R.id.dividerPostStatsBottom, 25);
        sViewsWithIds.put(R.id.postTitleTextView, 26);
        sViewsWithIds.put(R.id.postBodyTextView, 27);
        sViewsWithIds.put(R.id.llTagsContainer, 28);
    }
    /**
     * The root ConstraintLayout is kept only in this private field, because the parent class
     * exposes no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PostDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and uses the two static tables above to fill a
        // 29-element array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private PostDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. The included binding is field 0, which is
        // why onFieldChange handles only id 0. Arguments follow the parent's alphabetical
        // parameter order, so the slot numbers jump around: the first view,
        // dividerPostStatsBottom, comes from slot 25, and the last, userNameTextView, from slot 6.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[21]
            , (ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator) bindings[13]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[28]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[19]
            , (android.view.View) bindings[18]
            , (rs.fensaria.app.tatatu.databinding.EarningsPostV2Binding) bindings[3]
            , (android.widget.TextView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout left on the root view. setRootTag then stores this binding on
        // the root so that a later lookup on that view returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, because it touches postTTUBalanceGroup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, the catch-all bit. This overwrites the all-ones initial value,
                // so after construction the mask is 0x2 and bit 0 is left for notices from the
                // included binding.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes the next pass refresh its views too, not only this
        // binding's mask.
        postTTUBalanceGroup.invalidateAll();
        // Schedules a pass rather than binding now, so this method returns before any view is
        // touched.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock. If the child has work pending, the result is true even when
        // this binding's own mask is 0.
        if (postTTUBalanceGroup.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for every variableId and every value, null included.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        postTTUBalanceGroup.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included balance binding. Any other id returns false, which
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePostTTUBalanceGroup((rs.fensaria.app.tatatu.databinding.EarningsPostV2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePostTTUBalanceGroup(rs.fensaria.app.tatatu.databinding.EarningsPostV2Binding PostTTUBalanceGroup, int fieldId) {
        // Only the _all field id sets bit 0 and returns true. Any other fieldId returns false and
        // leaves the mask as it was.
        if (fieldId == BR._all) {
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
            // The mask is cleared before the child runs, so a notice that arrives during the
            // child's execution leaves its bit set for the next pass.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings inside this pass rather than waiting for the child's
        // own schedule.
        executeBindingsOn(postTTUBalanceGroup);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): postTTUBalanceGroup
        flag 1 (0x2L): null
    flag mapping end*/
}
