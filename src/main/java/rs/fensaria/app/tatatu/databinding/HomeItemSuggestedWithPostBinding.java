/*
 * Declares the views and the bindable person for the suggested-person item layout that also shows
 * a post preview. It also offers static factories that create the binding. Every inflate overload
 * ends in inflateInternal with the home_item_suggested_with_post layout, and the bind overloads
 * wrap a view already inflated from that layout. Overloads without a component argument use
 * DataBindingUtil's default component. Subclasses supply setPerson and the code that copies the
 * person's data into the views.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rs.fensaria.app.tatatu.R;
import rs.fensaria.app.tatatu.model.SuggestedPerson;

public abstract class HomeItemSuggestedWithPostBinding extends ViewDataBinding {

	/**
	 * Each view field is final and assigned once in the constructor, so a binding always points at
	 * the views of the single layout it was built from.
	 */
	public final View backgroundHolder;
	public final TextView btnFollow;
	public final ImageView ivSuggestedVerifiedUser;
	public final TextView name;
	public final ImageView placeholder;
	public final ImageView postPreview;
	public final View profilePicture;
	public final TextView userName;
	/**
	 * Bindable, so changes to it can be announced through notifyPropertyChanged. getPerson returns
	 * whatever setPerson last stored, which may be null.
	 */
	@Bindable
	protected SuggestedPerson mPerson;

	protected HomeItemSuggestedWithPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
											   View backgroundHolder, TextView btnFollow,
											   ImageView ivSuggestedVerifiedUser, TextView name, ImageView placeholder,
											   ImageView postPreview, View profilePicture, TextView userName) {
		super(_bindingComponent, _root, _localFieldCount);

		this.backgroundHolder = backgroundHolder;
		this.btnFollow = btnFollow;
		this.ivSuggestedVerifiedUser = ivSuggestedVerifiedUser;
		this.name = name;
		this.placeholder = placeholder;
		this.postPreview = postPreview;
		this.profilePicture = profilePicture;
		this.userName = userName;
	}

	/**
	 * Implementations store the person and schedule a pass that refreshes the views that depend on
	 * it.
	 */
	public abstract void setPerson(SuggestedPerson person);

	public SuggestedPerson getPerson() {
		return this.mPerson;
	}

	/**
	 * With attachToRoot false, root only supplies layout parameters, and the inflated view is not
	 * added to it.
	 */
	public static HomeItemSuggestedWithPostBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
	 */
	@Deprecated
	public static HomeItemSuggestedWithPostBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
														  Object bindingComponent) {
		return inflateInternal(inflater, R.layout.home_item_suggested_with_post, root, attachToRoot, bindingComponent);
	}

	/**
	 * Inflates without a parent, so no layout parameters from a container are applied to the root
	 * view.
	 */
	public static HomeItemSuggestedWithPostBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * @deprecated use {@link #inflate(LayoutInflater)} instead.
	 */
	@Deprecated
	public static HomeItemSuggestedWithPostBinding inflate(LayoutInflater inflater, Object bindingComponent) {
		return inflateInternal(inflater, R.layout.home_item_suggested_with_post, null, false, bindingComponent);
	}

	/**
	 * The view is expected to be the root of a layout inflated from home_item_suggested_with_post.
	 */
	public static HomeItemSuggestedWithPostBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * @deprecated use {@link #bind(View)} instead.
	 */
	@Deprecated
	public static HomeItemSuggestedWithPostBinding bind(View view, Object bindingComponent) {
		return (HomeItemSuggestedWithPostBinding) bind(bindingComponent, view, R.layout.home_item_suggested_with_post);
	}
}
