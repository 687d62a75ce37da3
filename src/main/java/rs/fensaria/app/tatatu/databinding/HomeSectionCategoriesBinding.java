/*
 * Holds the list and the included view of the categories section layout, and provides the
 * factories that create this binding. Every factory ends in inflateInternal or the parent bind
 * with the home_section_categories layout. Variants without a component argument use
 * DataBindingUtil's default. No bindable variable is declared, so callers only read the two view
 * fields.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import rs.fensaria.app.tatatu.R;

public abstract class HomeSectionCategoriesBinding extends ViewDataBinding {

	/**
	 * No adapter or layout manager is set in this binding, so the caller must provide them before
	 * the list can show anything.
	 */
	public final RecyclerView categoriesList;
	/**
	 * Typed as a plain View, so callers must cast it to reach anything more specific.
	 */
	public final View include;

	protected HomeSectionCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
										   RecyclerView categoriesList, View include) {
		super(_bindingComponent, _root, _localFieldCount);

		this.categoriesList = categoriesList;
		this.include = include;
	}

	/**
	 * When attachToRoot is false, root is used only for layout parameters.
	 */
	public static HomeSectionCategoriesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
	 */
	@Deprecated
	public static HomeSectionCategoriesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
													   Object bindingComponent) {
		return inflateInternal(inflater, R.layout.home_section_categories, root, attachToRoot, bindingComponent);
	}

	/**
	 * Passes a null parent and false, so the root view stays detached and gets no container layout
	 * parameters.
	 */
	public static HomeSectionCategoriesBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * @deprecated use {@link #inflate(LayoutInflater)} instead.
	 */
	@Deprecated
	public static HomeSectionCategoriesBinding inflate(LayoutInflater inflater, Object bindingComponent) {
		return inflateInternal(inflater, R.layout.home_section_categories, null, false, bindingComponent);
	}

	/**
	 * Expects a view inflated from home_section_categories.
	 */
	public static HomeSectionCategoriesBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * @deprecated use {@link #bind(View)} instead.
	 */
	@Deprecated
	public static HomeSectionCategoriesBinding bind(View view, Object bindingComponent) {
		return (HomeSectionCategoriesBinding) bind(bindingComponent, view, R.layout.home_section_categories);
	}
}
