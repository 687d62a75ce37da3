/*
 * Binds a suggested-person list item to a SuggestedPerson by copying its name and username into
 * two text views. The public constructor finds the views through mapBindings, and the private one
 * passes them to the parent and marks everything for a first pass. setPerson stores the person,
 * raises a dirty bit and asks for a rebind. executeBindings later consumes the bits and writes the
 * texts. The dirty bits are the only state these paths share, and they are read and written under
 * the instance lock.
 */
package rs.fensaria.app.tatatu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tatatu.R;

import rs.fensaria.app.tatatu.model.SuggestedPerson;

public class HomeItemSuggestedBindingImpl extends HomeItemSuggestedBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to their slots in the bindings array.
     * Slot 0 is the root, and slots 1 and 2 are found through the layout's binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profilePicture, 3);
        sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.btnFollow, 4);
    }
    private final ConstraintLayout mboundView0;

    public HomeItemSuggestedBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 5 is the length of the bindings array, one slot for each index from 0 to 4 that the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomeItemSuggestedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (View) bindings[3]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // mapBindings located these views by their tags, so the tags are cleared once the views
        // are held in fields.
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // Raising 0x2 makes the first pass write both texts even if no person has been set yet; in
        // that case both are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 17 is the binding id of the "person" variable
        if (17 == variableId) {
            setPerson((SuggestedPerson) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPerson(SuggestedPerson Person) {
        this.mPerson = Person;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setPerson that arrives during this pass
            // raises a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String personUsername = null;
        String personName = null;
        SuggestedPerson person = mPerson;

        // 0x3 tests both bits. After construction the flags are 0x2, and after setPerson they are
        // 0x3; both values pass, and only 0 skips the update.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null person leaves both strings null, so the views are cleared instead of
                // keeping an earlier person's text.
                if (person != null) {
                    // read person.username
                    personUsername = person.getUsername();
                    // read person.name
                    personName = person.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.name, personName);
            TextViewBindingAdapter.setText(this.userName, personUsername);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): person
        flag 1 (0x2L): null
    flag mapping end*/
}
