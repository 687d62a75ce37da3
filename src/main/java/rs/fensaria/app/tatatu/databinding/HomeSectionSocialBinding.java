/*
 * Exposes the title, action text and list of the social section layout, and creates bindings for
 * it. The inflate overloads all reach inflateInternal with home_section_social, and the bind
 * overloads wrap an existing root view of that layout. Calls without a component argument
 * substitute DataBindingUtil's default. No variable is declared, so text and list content are set
 * by the caller through the view fields.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import rs.fensaria.app.tatatu.R;

public abstract class HomeSectionSocialBinding extends ViewDataBinding {

	/**
	 * Nothing in this binding sets its text or a click listener, so both come from the layout or
	 * from the caller.
	 */
	public final TextView actionText;
	/**
	 * The caller must attach an adapter and a layout manager; this binding sets neither.
	 */
	public final RecyclerView list;
	public final TextView sectionTitle;

	protected HomeSectionSocialBinding(Object _bindingComponent, View _root, int _localFieldCount,
									   TextView actionText, RecyclerView list, TextView sectionTitle) {
		super(_bindingComponent, _root, _localFieldCount);

		this.actionText = actionText;
		this.list = list;
		this.sectionTitle = sectionTitle;
	}

	/**
	 * root supplies layout parameters, and the view is added to it only when attachToRoot is true.
	 */
	public static HomeSectionSocialBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
	 */
	@Deprecated
	public static HomeSectionSocialBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
												   Object bindingComponent) {
		return inflateInternal(inflater, R.layout.home_section_social, root, attachToRoot, bindingComponent);
	}

	/**
	 * Inflates with no parent, so no container layout parameters are applied.
	 */
	public static HomeSectionSocialBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * @deprecated use {@link #inflate(LayoutInflater)} instead.
	 */
	@Deprecated
	public static HomeSectionSocialBinding inflate(LayoutInflater inflater, Object bindingComponent) {
		return inflateInternal(inflater, R.layout.home_section_social, null, false, bindingComponent);
	}

	/**
	 * Expects the root view of a home_section_social layout.
	 */
	public static HomeSectionSocialBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * @deprecated use {@link #bind(View)} instead.
	 */
	@Deprecated
	public static HomeSectionSocialBinding bind(View view, Object bindingComponent) {
		return (HomeSectionSocialBinding) bind(bindingComponent, view, R.layout.home_section_social);
	}
}
