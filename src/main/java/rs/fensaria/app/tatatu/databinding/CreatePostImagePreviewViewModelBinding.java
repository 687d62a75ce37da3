/*
 * Declares the views of the create-post preview item, plus a bindable DataList the item reads. The
 * views are a constraint layout, a counter text view and two image views, one for the gallery
 * image and one for the selector. Factories inflate the preview item layout or bind an existing
 * root, passing the default binding component unless one is given through the deprecated
 * overloads. A subclass resolves the four views, hands them to the protected constructor and
 * implements setData.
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

public abstract class CreatePostImagePreviewViewModelBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final TextView imgCounter;

  @NonNull
  public final AppCompatImageView imgGallery;

  @NonNull
  public final AppCompatImageView imgSelector;

  /**
   * Read back by getData; it is null until a value has been stored.
   */
  @Bindable
  protected DataList mData;

  /**
   * The four views arrive in this order from the inflated hierarchy. _localFieldCount is how many
   * observable fields the subclass watches.
   */
  protected CreatePostImagePreviewViewModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMain, TextView imgCounter,
      AppCompatImageView imgGallery, AppCompatImageView imgSelector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.imgCounter = imgCounter;
    this.imgGallery = imgGallery;
    this.imgSelector = imgSelector;
  }

  public abstract void setData(DataList data);

  public DataList getData() {
    return mData;
  }

  @NonNull
  public static CreatePostImagePreviewViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the item is left unattached, and root is used only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreatePostImagePreviewViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CreatePostImagePreviewViewModelBinding>inflateInternal(inflater, R.layout.item_create_post_preview, root, attachToRoot, component);
  }

  @NonNull
  public static CreatePostImagePreviewViewModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the caller must place the returned view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreatePostImagePreviewViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CreatePostImagePreviewViewModelBinding>inflateInternal(inflater, R.layout.item_create_post_preview, null, false, component);
  }

  public static CreatePostImagePreviewViewModelBinding bind(@NonNull View view) {
    // The view must be the root of the preview item layout; the generic result is cast to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreatePostImagePreviewViewModelBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CreatePostImagePreviewViewModelBinding)bind(component, view, R.layout.item_create_post_preview);
  }
}
