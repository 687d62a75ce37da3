/*
 * Declares the typed view holder for the fragment_people_tag_list layout. Each static inflate and
 * bind overload passes that layout id to the ViewDataBinding machinery, which creates a concrete
 * subclass and hands the views it finds to the protected constructor. The views are exposed as
 * final fields, and the included search box is exposed as its own nested CommonSearchBoxBinding.
 * The one bindable variable, a PeopleTagListViewModel, is kept in mViewModels: the subclass's
 * setViewModels writes it and getViewModels reads it back.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import rs.fensaria.app.tatatu.feature.createPost.view.peopleTag.PeopleTagListViewModel;

public abstract class PeopleTagListBinding extends ViewDataBinding {
  @NonNull
  public final CommonSearchBoxBinding SearchBox;

  @NonNull
  public final View include3;

  @NonNull
  public final TextView noResultsFoundTextView;

  @NonNull
  public final RecyclerView rvAddTag;

  @Bindable
  protected PeopleTagListViewModel mViewModels;

  protected PeopleTagListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonSearchBoxBinding SearchBox, View include3, TextView noResultsFoundTextView,
      RecyclerView rvAddTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.SearchBox = SearchBox;
    // Registers the included binding as contained by this one, so its rebinding runs as part of
    // this binding's rebinding instead of on its own.
    setContainedBinding(this.SearchBox);
    this.include3 = include3;
    this.noResultsFoundTextView = noResultsFoundTextView;
    this.rvAddTag = rvAddTag;
  }

  public abstract void setViewModels(@Nullable PeopleTagListViewModel viewModels);

  @Nullable
  public PeopleTagListViewModel getViewModels() {
    return mViewModels;
  }

  @NonNull
  public static PeopleTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default DataBindingComponent, which may be null when none
    // has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PeopleTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<PeopleTagListBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.fragment_people_tag_list, root, attachToRoot, component);
  }

  @NonNull
  public static PeopleTagListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PeopleTagListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add binding.getRoot() to a
    // view tree itself.
    return ViewDataBinding.<PeopleTagListBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.fragment_people_tag_list, null, false, component);
  }

  public static PeopleTagListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PeopleTagListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of fragment_people_tag_list for the cast to this type to
    // hold.
    return (PeopleTagListBinding)bind(component, view, rs.fensaria.app.tatatu.R.layout.fragment_people_tag_list);
  }
}
