/*
 * Concrete binding for the share bottom sheet layout. It has no includes, no variables it stores
 * and no observed fields. Construction resolves four views into an array, stores this binding on
 * the root view and sets one dirty bit. The binding pass only clears that bit, so this class's
 * only bound state is whether a pass is pending.
 */
package rs.fensaria.app.tatatu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import rs.fensaria.app.tatatu.R;

public class PostDetailShareBottomSheetBindingImpl extends PostDetailShareBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // null since nothing is included in this layout.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id entries cover slots 1 to 3; the root takes slot 0 without an entry.
        sViewsWithIds.put(R.id.bottomSheetShareAsPost, 1);
        sViewsWithIds.put(R.id.bottomSheetShareAsMessage, 2);
        sViewsWithIds.put(R.id.bottomSheetShareAsEmail, 3);
    }

    public PostDetailShareBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PostDetailShareBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields, matching onFieldChange returning false. The slots
        // are listed in the parent's alphabetical order: 3 for bottomSheetShareAsEmail, 2 for the
        // message row, 1 for bottomSheetShareAsPost.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root and the bottomSheet field are the same view, so its layout tag is cleared here
        // before setRootTag records this binding.
        this.bottomSheet.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The one bit this binding uses; it overwrites the all-ones starting value.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Keeps nothing and returns true for any variableId and value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass has nothing to bind, so it only clears the bit, which makes
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
