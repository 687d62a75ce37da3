/*
 * Gives typed access to the views of the item_edit_post layout: a ConstraintLayout root, a counter
 * TextView and two AppCompatImageViews. It holds one bindable PostMediaItem. The data setter is
 * abstract, so a subclass decides how a new item reaches the views, while getData only returns the
 * stored field. Static inflate and bind factories create or attach the binding for
 * R.layout.item_edit_post, and the short overloads pass DataBindingUtil's default component.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rs.fensaria.app.tatatu.R;
import rs.fensaria.app.tatatu.model.PostMediaItem;

public abstract class EditPostImageViewModelBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  /**
   * A TextView, despite the img prefix.
   */
  @NonNull
  public final TextView imgCounter;

  @NonNull
  public final AppCompatImageView imgGallery;

  @NonNull
  public final AppCompatImageView imgSelector;

  /**
   * Backing field for getData. Only the subclass setter writes it, so it is null until setData is
   * called.
   */
  @Bindable
  protected PostMediaItem mData;

  /**
   * The subclass looks up the views and passes them in. _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected EditPostImageViewModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMain, TextView imgCounter,
      AppCompatImageView imgGallery, AppCompatImageView imgSelector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.imgCounter = imgCounter;
    this.imgGallery = imgGallery;
    this.imgSelector = imgSelector;
  }

  /**
   * A null item is accepted; how it shows in the views depends on the subclass.
   */
  public abstract void setData(@Nullable PostMediaItem data);

  @Nullable
  public PostMediaItem getData() {
    return mData;
  }

  @NonNull
  public static EditPostImageViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditPostImageViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is item_edit_post, which differs from the class name.
    return ViewDataBinding.<EditPostImageViewModelBinding>inflateInternal(inflater, R.layout.item_edit_post, root, attachToRoot, component);
  }

  @NonNull
  public static EditPostImageViewModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditPostImageViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false produce a detached view with no parent layout parameters.
    return ViewDataBinding.<EditPostImageViewModelBinding>inflateInternal(inflater, R.layout.item_edit_post, null, false, component);
  }

  public static EditPostImageViewModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditPostImageViewModelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an inflated item_edit_post layout.
    return (EditPostImageViewModelBinding)bind(component, view, R.layout.item_edit_post);
  }
}
