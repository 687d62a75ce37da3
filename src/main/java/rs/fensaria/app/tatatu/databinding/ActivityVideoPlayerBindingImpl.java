/*
 * Concrete binding for activity_video_player, and the only one here with a nested binding.
 * mapBindings fills five slots and creates the included fragment_multimedia_detail binding in slot
 * 4, and the constructor passes an observable count of 1, matching the local field 0 that
 * onFieldChange handles. Every step of the bind cycle reaches the nested binding: invalidateAll
 * invalidates it, hasPendingBindings asks it, setLifecycleOwner passes the owner on, and
 * executeBindings runs its work after clearing this binding's own flags.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds activity_video_player: no variables, only the view references and the first-bind flag.
 */
public class ActivityVideoPlayerBindingImpl extends ActivityVideoPlayerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count 5 matches the length of the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Index 0 means the include sits inside the root view, and the binding for
        // fragment_multimedia_detail is stored in slot 4.
        sIncludes.setIncludes(0, new String[] {"fragment_multimedia_detail"},
                new int[] {4}, new int[] {rs.fensaria.app.tatatu.R.layout.fragment_multimedia_detail});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 hold the plain views, because slot 4 is taken by the include.
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.backArrow, 1);
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.playerContainer, 2);
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.position, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityVideoPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityVideoPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches the single local field id 0 that onFieldChange checks below.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (rs.fensaria.app.tatatu.databinding.FragmentMultimediaDetailBinding) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks the layout's own pending pass, and bit 0x1 is left for changes
                // reported on local field 0. After this the flags equal 2, which is nonzero, so a
                // pass is pending.
                mDirtyFlags = 0x2L;
        }
        // Marks the included binding dirty as well, so a full invalidation rebinds both.
        detail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are zero at this point, but a pending pass in detail still
        // counts as pending for the whole screen.
        if (detail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding so both observe with one lifecycle.
        detail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 with field id 0 sets bit 0x1. For example, localFieldId 0 with
        // fieldId 5 returns false and changes nothing.
        if (localFieldId == 0 && fieldId == 0) {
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
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work after this binding's flags are cleared, outside
        // the lock.
        executeBindingsOn(detail);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
