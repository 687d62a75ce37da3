/*
 * Declares the view fields and the nullable DataListVideo for bindings of the
 * item_create_video_post_preview layout: a root, a counter, a gallery image, a selector image and
 * a duration text. The static inflate and bind methods all resolve to that layout. Subclasses
 * receive the located views and implement setData, which must store mData and schedule a rebind so
 * the binding pass can read it.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rs.fensaria.app.tatatu.R;
import rs.fensaria.app.tatatu.model.DataListVideo;

public abstract class CreatePostVideoDurationPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final TextView imgCounter;

  @NonNull
  public final AppCompatImageView imgGallery;

  @NonNull
  public final AppCompatImageView imgSelector;

  /**
   * Receives the item's duration string in the subclass's binding pass.
   */
  @NonNull
  public final AppCompatTextView txtDuration;

  /**
   * Stays null until setData stores an item; getData returns it without change.
   */
  @Bindable
  protected DataListVideo mData;

  protected CreatePostVideoDurationPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMain, TextView imgCounter,
      AppCompatImageView imgGallery, AppCompatImageView imgSelector, AppCompatTextView txtDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.imgCounter = imgCounter;
    this.imgGallery = imgGallery;
    this.imgSelector = imgSelector;
    this.txtDuration = txtDuration;
  }

  public abstract void setData(@Nullable DataListVideo data);

  @Nullable
  public DataListVideo getData() {
    return mData;
  }

  @NonNull
  public static CreatePostVideoDurationPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Without a component argument, this uses DataBindingUtil's default component and delegates to
    // the form that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreatePostVideoDurationPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters, and attachToRoot decides whether the inflated view is
    // added to it.
    return ViewDataBinding.<CreatePostVideoDurationPreviewBinding>inflateInternal(inflater, R.layout.item_create_video_post_preview, root, attachToRoot, component);
  }

  @NonNull
  public static CreatePostVideoDurationPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreatePostVideoDurationPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the layout detached, with no parent and attachToRoot false.
    return ViewDataBinding.<CreatePostVideoDurationPreviewBinding>inflateInternal(inflater, R.layout.item_create_video_post_preview, null, false, component);
  }

  public static CreatePostVideoDurationPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreatePostVideoDurationPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from item_create_video_post_preview and casts the result to
    // this type.
    return (CreatePostVideoDurationPreviewBinding)bind(component, view, R.layout.item_create_video_post_preview);
  }
}
