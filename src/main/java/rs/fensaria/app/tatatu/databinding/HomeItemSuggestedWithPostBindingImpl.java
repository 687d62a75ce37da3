/*
 * Fills the post-preview variant of the suggested-person item from an inflated view tree and keeps
 * its name and username texts in step with a SuggestedPerson. mapBindings collects nine views into
 * an array, and the private constructor hands them to the parent in field order. setPerson and
 * invalidateAll raise dirty bits under the lock and request a rebind. executeBindings takes those
 * bits and writes only the two text views; the image and follow views are exposed but never
 * written here.
 */
package rs.fensaria.app.tatatu.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tatatu.R;

import rs.fensaria.app.tatatu.model.SuggestedPerson;

public class HomeItemSuggestedWithPostBindingImpl extends HomeItemSuggestedWithPostBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Only views without binding expressions are listed. name and userName take slots 2 and 1
	 * through their layout tags, and slot 0 is the root.
	 */
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.profilePicture, 3);
		sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.backgroundHolder, 4);
		sViewsWithIds.put(R.id.placeholder, 5);
		sViewsWithIds.put(R.id.postPreview, 6);
		sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.ivSuggestedVerifiedUser, 7);
		sViewsWithIds.put(rs.fensaria.app.tatatu.R.id.btnFollow, 8);
	}
	private final ConstraintLayout mboundView0;

	public HomeItemSuggestedWithPostBindingImpl(DataBindingComponent bindingComponent, View root) {
		// 9 array slots cover the root plus the eight indexes 1 to 8 read by the private
		// constructor.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
	}
	private HomeItemSuggestedWithPostBindingImpl(DataBindingComponent bindingComponent, View root,
												 Object[] bindings) {
		// The argument order must match the parent constructor's parameters. For example, slot 4
		// becomes backgroundHolder and slot 8 becomes btnFollow.
		super(bindingComponent, root, 0,
			(View) bindings[4],
			(TextView) bindings[8],
			(ImageView) bindings[7],
			(TextView) bindings[2],
			(ImageView) bindings[5],
			(ImageView) bindings[6],
			(View) bindings[3],
			(TextView) bindings[1]);
		this.mboundView0 = (ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		// Only views tagged for binding need their tags cleared, since mapBindings used those tags
		// to find them.
		this.name.setTag(null);
		this.userName.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Replaces the all-ones starting value with just 0x2, so a pending pass writes both
			// texts whether or not a person is set.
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
			// ORing keeps any 0x2 still pending from invalidateAll, giving 0x3 until the next pass
			// clears it.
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
		// The snapshot lets setPerson run during a pass without its bit being wiped, because the
		// field is zeroed before the person is read.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		String personUsername = null;
		String personName = null;
		SuggestedPerson person = mPerson;

		// Any nonzero mix of the two bits refreshes both texts, since both depend on the same
		// person.
		if ((dirtyFlags & 0x3L) != 0) {



				// With no person, both texts are set to null.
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
