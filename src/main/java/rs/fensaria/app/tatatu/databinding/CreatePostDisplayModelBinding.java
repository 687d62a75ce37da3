/*
 * Declares the single text view of the create-post display item layout and a bindable
 * DataListDisplay that the item reads. Factories inflate the item layout or bind an existing root.
 * The subclass passes the text view through the protected constructor and implements setData. The
 * overloads taking an explicit component are deprecated, and the others use the default component.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rs.fensaria.app.tatatu.R;
import rs.fensaria.app.tatatu.model.DataListDisplay;

public abstract class CreatePostDisplayModelBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView txtSharePost;

  /**
   * Holds the item's data as last given to setData. getData returns it, or null before any call.
   */
  @Bindable
  protected DataListDisplay mData;

  /**
   * The text view is the whole item, and the subclass passes it in from the inflated hierarchy.
   */
  protected CreatePostDisplayModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView txtSharePost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtSharePost = txtSharePost;
  }

  public abstract void setData(DataListDisplay data);

  public DataListDisplay getData() {
    return mData;
  }

  @NonNull
  public static CreatePostDisplayModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false the item is not added to root, and root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreatePostDisplayModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CreatePostDisplayModelBinding>inflateInternal(inflater, R.layout.item_create_post_display, root, attachToRoot, component);
  }

  @NonNull
  public static CreatePostDisplayModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view gets no layout parameters from a container until the
    // caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreatePostDisplayModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CreatePostDisplayModelBinding>inflateInternal(inflater, R.layout.item_create_post_display, null, false, component);
  }

  public static CreatePostDisplayModelBinding bind(@NonNull View view) {
    // The view must be the root of the display item layout; the generic result is cast to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreatePostDisplayModelBinding bind(@NonNull View view, @Nullable Object component) {
    return (CreatePostDisplayModelBinding)bind(component, view, R.layout.item_create_post_display);
  }
}
