/*
 * Declares the view fields and the nullable DataList shared by bindings of the item_create_post
 * layout, and offers static inflate and bind entry points that all resolve to that layout.
 * Subclasses receive the views already located and must implement setData to store mData and
 * schedule a rebind; getData only reads the stored field back.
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
import rs.fensaria.app.tatatu.model.DataList;

public abstract class CreatePostImageViewModelBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final TextView imgCounter;

  @NonNull
  public final AppCompatImageView imgGallery;

  @NonNull
  public final AppCompatImageView imgSelector;

  /**
   * This field is read by getData and by the subclass's binding pass, and it stays null until
   * setData is called.
   */
  @Bindable
  protected DataList mData;

  protected CreatePostImageViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, TextView imgCounter, AppCompatImageView imgGallery,
      AppCompatImageView imgSelector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.imgCounter = imgCounter;
    this.imgGallery = imgGallery;
    this.imgSelector = imgSelector;
  }

  public abstract void setData(@Nullable DataList data);

  @Nullable
  public DataList getData() {
    return mData;
  }

  @NonNull
  public static CreatePostImageViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // The overloads without a component fall back to DataBindingUtil's default component and
    // delegate to the form that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreatePostImageViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters, and attachToRoot decides whether the inflated view is
    // also added to it.
    return ViewDataBinding.<CreatePostImageViewModelBinding>inflateInternal(inflater, R.layout.item_create_post, root, attachToRoot, component);
  }

  @NonNull
  public static CreatePostImageViewModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreatePostImageViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the layout is inflated detached and without parent layout parameters.
    return ViewDataBinding.<CreatePostImageViewModelBinding>inflateInternal(inflater, R.layout.item_create_post, null, false, component);
  }

  public static CreatePostImageViewModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreatePostImageViewModelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from item_create_post and casts the result to this
    // type.
    return (CreatePostImageViewModelBinding)bind(component, view, R.layout.item_create_post);
  }
}
