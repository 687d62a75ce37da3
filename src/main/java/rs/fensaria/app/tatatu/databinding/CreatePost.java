/*
 * Declares the views of the create-post fragment layout (an app bar, its collapsing toolbar and a
 * recycler view) along with the bindable CreatePostViewModel the layout reads. Instances come from
 * the inflate factories or from bind on an already inflated root. A subclass supplies the views
 * through the protected constructor and implements setViewModel. The component-taking overloads
 * are deprecated, and the rest use the default binding component.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import rs.fensaria.app.tatatu.R;
import rs.fensaria.app.tatatu.feature.createPost.view.CreatePostViewModel;

public abstract class CreatePost extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appbarEventDetail;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbarEventDetail;

  @NonNull
  public final RecyclerView rvDashboard;

  /**
   * Set through the subclass's setViewModel and read back by getViewModel; it is null until a
   * model is set.
   */
  @Bindable
  protected CreatePostViewModel mViewModel;

  /**
   * The three views come from the inflated hierarchy in this order. _localFieldCount is the number
   * of observable fields the subclass tracks.
   */
  protected CreatePost(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarEventDetail, CollapsingToolbarLayout collapseToolbarEventDetail,
      RecyclerView rvDashboard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarEventDetail = appbarEventDetail;
    this.collapseToolbarEventDetail = collapseToolbarEventDetail;
    this.rvDashboard = rvDashboard;
  }

  public abstract void setViewModel(CreatePostViewModel viewModel);

  public CreatePostViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CreatePost inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: when it is false, root only supplies layout
    // parameters and the view is not added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreatePost inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CreatePost>inflateInternal(inflater, R.layout.fragment_create_post, root, attachToRoot, component);
  }

  @NonNull
  public static CreatePost inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreatePost inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attachment, leaving the caller to place the returned
    // view.
    return ViewDataBinding.<CreatePost>inflateInternal(inflater, R.layout.fragment_create_post, null, false, component);
  }

  public static CreatePost bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreatePost bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of the create-post fragment layout; the generic bind result is cast to
    // CreatePost.
    return (CreatePost)bind(component, view, R.layout.fragment_create_post);
  }
}
