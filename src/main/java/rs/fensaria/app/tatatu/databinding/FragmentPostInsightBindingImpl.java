/*
 * Concrete binding for fragment_post_insight. It fills the four insight rows and the earnings
 * header with fixed resources once, then leaves further work to the five included bindings.
 * mapBindings fills an 8-slot array from the include and id tables, and the constructor passes
 * those slots to the parent with 5 observed fields. mDirtyFlags keeps bits 0x1 to 0x10 for the
 * child bindings and 0x20 for a full invalidation. Only the 0x20 bit makes executeBindings write
 * the fixed values, so a change in a child alone just reruns the children. Every read and write of
 * the flags happens under the instance lock.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rs.fensaria.app.tatatu.BR;
import rs.fensaria.app.tatatu.R;

public class FragmentPostInsightBindingImpl extends FragmentPostInsightBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // All five includes sit in root container 0: earnings_detail at slot 2 and insight_item at
        // slots 3 to 6. Slot 1 is the toolbar and slot 7 the date text view.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"earnings_detail", "insight_item", "insight_item", "insight_item", "insight_item"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {rs.fensaria.app.tatatu.R.layout.earnings_detail, rs.fensaria.app.tatatu.R.layout.insight_item, rs.fensaria.app.tatatu.R.layout.insight_item, rs.fensaria.app.tatatu.R.layout.insight_item, rs.fensaria.app.tatatu.R.layout.insight_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.postPostedDateTextView, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPostInsightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPostInsightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping used here: 4 is comments, 3 likes, 2 earnings, 5 shares, 6 views, 7 the
        // date text and 1 the toolbar.
        super(bindingComponent, root, 5
            , (rs.fensaria.app.tatatu.databinding.InsightItemBinding) bindings[4]
            , (rs.fensaria.app.tatatu.databinding.InsightItemBinding) bindings[3]
            , (rs.fensaria.app.tatatu.databinding.EarningsDetailBinding) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (rs.fensaria.app.tatatu.databinding.InsightItemBinding) bindings[5]
            , (android.view.View) bindings[1]
            , (rs.fensaria.app.tatatu.databinding.InsightItemBinding) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x20 set, so the first executeBindings writes the icons, labels and
        // dividers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, which leaves only 0x20; that bit already triggers
                // every fixed write, so no child bit is needed with it.
                mDirtyFlags = 0x20L;
        }
        // Each child is invalidated here, in include order, and schedules its own rebind.
        postEarningsDetail.invalidateAll();
        likesItem.invalidateAll();
        commentsItem.invalidateAll();
        sharesItem.invalidateAll();
        viewsItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true at the first dirty source, checked in this order: its own flags, then
        // earnings, likes, comments, shares and views.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (postEarningsDetail.hasPendingBindings()) {
            return true;
        }
        if (likesItem.hasPendingBindings()) {
            return true;
        }
        if (commentsItem.hasPendingBindings()) {
            return true;
        }
        if (sharesItem.hasPendingBindings()) {
            return true;
        }
        if (viewsItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // All five children get the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        postEarningsDetail.setLifecycleOwner(lifecycleOwner);
        likesItem.setLifecycleOwner(lifecycleOwner);
        commentsItem.setLifecycleOwner(lifecycleOwner);
        sharesItem.setLifecycleOwner(lifecycleOwner);
        viewsItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids do not follow layout order: 0 is shares, 1 earnings, 2 comments, 3 views
        // and 4 likes. Each sets the bit 1 << id, from 0x1 up to 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeSharesItem((rs.fensaria.app.tatatu.databinding.InsightItemBinding) object, fieldId);
            case 1 :
                return onChangePostEarningsDetail((rs.fensaria.app.tatatu.databinding.EarningsDetailBinding) object, fieldId);
            case 2 :
                return onChangeCommentsItem((rs.fensaria.app.tatatu.databinding.InsightItemBinding) object, fieldId);
            case 3 :
                return onChangeViewsItem((rs.fensaria.app.tatatu.databinding.InsightItemBinding) object, fieldId);
            case 4 :
                return onChangeLikesItem((rs.fensaria.app.tatatu.databinding.InsightItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSharesItem(rs.fensaria.app.tatatu.databinding.InsightItemBinding ViewModel, int fieldId) {
        switch (fieldId) {
            // Only BR._all sets the shares bit 0x1. That bit alone does not rewrite the fixed
            // values in executeBindings.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePostEarningsDetail(rs.fensaria.app.tatatu.databinding.EarningsDetailBinding ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCommentsItem(rs.fensaria.app.tatatu.databinding.InsightItemBinding ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewsItem(rs.fensaria.app.tatatu.databinding.InsightItemBinding ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * The likes bit 0x10 is the highest child bit; 0x20 just above it is kept for full
     * invalidation.
     */
    private boolean onChangeLikesItem(rs.fensaria.app.tatatu.databinding.InsightItemBinding ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a change that lands while views are
        // updated sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after invalidateAll the flags are 0x20, so this block runs. After only
        // onChangeLikesItem they are 0x10, 0x10 & 0x20 is 0, and the block is skipped.
        if ((dirtyFlags & 0x20L) != 0) {
            this.commentsItem.setAlpha(-1);
            // Each row's icon is loaded with AppCompatResources from the root view's context, and
            // its label comes from the root's string resources.
            this.commentsItem.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_comments));
            this.commentsItem.setLabel(getRoot().getResources().getString(R.string.post_comments));
            // Dividers: comments, likes and shares show one, views does not, and the earnings
            // header hides its own.
            this.commentsItem.setShowDivider(true);
            this.likesItem.setAlpha(-1);
            this.likesItem.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_like));
            this.likesItem.setLabel(getRoot().getResources().getString(R.string.post_likes));
            this.likesItem.setShowDivider(true);
            this.postEarningsDetail.setHeading(getRoot().getResources().getString(R.string.insights_earned_total));
            // getDimension returns a pixel size as a float, already scaled for the screen density.
            this.postEarningsDetail.setIconSize(getRoot().getResources().getDimension(R.dimen.dp_110));
            this.postEarningsDetail.setShowDivider(false);
            this.sharesItem.setAlpha(-1);
            this.sharesItem.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_share));
            this.sharesItem.setLabel(getRoot().getResources().getString(R.string.post_shares));
            this.sharesItem.setShowDivider(true);
            this.viewsItem.setAlpha(-1);
            this.viewsItem.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_views));
            this.viewsItem.setLabel(getRoot().getResources().getString(R.string.post_views));
            this.viewsItem.setShowDivider(false);
        }
        // The children run after the values above are set, so each child's own pass picks up the
        // new icon, label and divider in the same frame.
        executeBindingsOn(postEarningsDetail);
        executeBindingsOn(likesItem);
        executeBindingsOn(commentsItem);
        executeBindingsOn(sharesItem);
        executeBindingsOn(viewsItem);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sharesItem
        flag 1 (0x2L): postEarningsDetail
        flag 2 (0x4L): commentsItem
        flag 3 (0x8L): viewsItem
        flag 4 (0x10L): likesItem
        flag 5 (0x20L): null
    flag mapping end*/
}
