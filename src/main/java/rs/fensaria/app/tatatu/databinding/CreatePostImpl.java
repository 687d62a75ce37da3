/*
 * Holds the views of the create-post screen: the app bar, the collapsing toolbar, the list, the
 * root coordinator and the content container. It accepts a CreatePostViewModel as variable 26,
 * which setViewModel stores in mViewModel. executeBindings only clears mDirtyFlags and touches no
 * view, so a binding pass leaves every view as inflated.
 */
package rs.fensaria.app.tatatu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.tatatu.R;

import rs.fensaria.app.tatatu.feature.createPost.view.CreatePostViewModel;

public class CreatePostImpl extends CreatePost {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 2 to 4 are found by id. Slots 0 and 1, the root and the content layout, are left
        // for mapBindings to locate by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_event_detail, 2);
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.collapse_toolbar_event_detail, 3);
        sViewsWithIds.put(R.id.rv_dashboard, 4);
    }

    @NonNull
    private final CoordinatorLayout rootLayout;
    @NonNull
    private final LinearLayoutCompat contentLayout;

    public CreatePostImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Slots 2 to 4 go to the superclass's fields, while slots 0 and 1 are kept in private fields
     * of this class.
     */
    private CreatePostImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[2]
                , (CollapsingToolbarLayout) bindings[3]
                , (RecyclerView) bindings[4]
        );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayoutCompat) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the rebind-everything bit, so hasPendingBindings turns true and the next pass
            // runs.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 26 is accepted; any other id returns false.
        if (26 == variableId) {
            setViewModel((CreatePostViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable CreatePostViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass, and it makes hasPendingBindings return false
            // afterwards.
            mDirtyFlags = 0;
        }
    }

    /**
     * Every bit starts set, so the binding reports pending work from construction; invalidateAll
     * then replaces this with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
