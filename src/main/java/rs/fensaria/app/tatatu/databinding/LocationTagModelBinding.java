/*
 * Abstract binding for the item_location_tag layout. It holds a title and a subtitle text view and
 * a bindable PostLocation named data. The subclass implements setData and maps the location's
 * title, address and address presence onto those views. The usual inflate and bind overloads
 * create or attach the binding, and the ones without a component argument use DataBindingUtil's
 * default component.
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
import androidx.emoji.widget.EmojiAppCompatTextView;

import rs.fensaria.app.tatatu.model.PostLocation;

public abstract class LocationTagModelBinding extends ViewDataBinding {
  /**
   * Shows the location's address. The subclass also hides or shows this view depending on whether
   * an address exists.
   */
  @NonNull
  public final EmojiAppCompatTextView txtAddLocationTagSubTitle;

  @NonNull
  public final EmojiAppCompatTextView txtAddLocationTagTitle;

  /**
   * Backing value for the "data" variable. getData returns whatever setData last stored, which may
   * be null.
   */
  @Bindable
  protected PostLocation mData;

  /**
   * Both text views are passed in already located. This constructor only stores them in the public
   * final fields.
   */
  protected LocationTagModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmojiAppCompatTextView txtAddLocationTagSubTitle,
      EmojiAppCompatTextView txtAddLocationTagTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtAddLocationTagSubTitle = txtAddLocationTagSubTitle;
    this.txtAddLocationTagTitle = txtAddLocationTagTitle;
  }

  /**
   * The subclass stores the location and schedules a rebind so that both text views refresh.
   */
  public abstract void setData(@Nullable PostLocation data);

  @Nullable
  public PostLocation getData() {
    return mData;
  }

  @NonNull
  public static LocationTagModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LocationTagModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_location_tag and returns the binding for its root, cast to this type.
    return ViewDataBinding.<LocationTagModelBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.item_location_tag, root, attachToRoot, component);
  }

  @NonNull
  public static LocationTagModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LocationTagModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout parameters.
    return ViewDataBinding.<LocationTagModelBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.item_location_tag, null, false, component);
  }

  public static LocationTagModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocationTagModelBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_location_tag layout, because the lookup is keyed by
    // that layout id.
    return (LocationTagModelBinding)bind(component, view, rs.fensaria.app.tatatu.R.layout.item_location_tag);
  }
}
