/*
 * Concrete binding for post_media_item. Its constructor walks the inflated tree once to collect
 * the root and three id-bearing views, then marks itself dirty and asks for a rebind. The layout
 * declares no variables or observed fields, so a rebind only clears the dirty flags, and the class
 * mainly serves to hand out the view handles.
 */
package rs.fensaria.app.tatatu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import rs.fensaria.app.tatatu.R;

/**
 * Binding of post_media_item. No variables.
 */
public class PostMediaItemBindingImpl extends PostMediaItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array that mapBindings fills. Slot 0 is
        // always the root, so 4 slots are needed; for example, the view with id playerView lands
        // in bindings[2].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.postImageView, 1);
        sViewsWithIds.put(R.id.playerView, 2);
        sViewsWithIds.put(R.id.tagsOverlay, 3);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public PostMediaItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PostMediaItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the super constructor's parameter order, not in index order:
        // bindings[2] is the player, bindings[1] the image and bindings[3] the overlay.
        super(bindingComponent, root, 0
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (rs.fensaria.app.tatatu.feature.createPost.repository.PeopleTagView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the root carried for mapping, before setRootTag stores this binding on
        // the root so that it can later be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initialisers run before this body, so the all-ones start value of mDirtyFlags is
        // replaced here by 0x1 and the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write into views; resetting to 0 is what makes
            // hasPendingBindings report false afterwards.
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
