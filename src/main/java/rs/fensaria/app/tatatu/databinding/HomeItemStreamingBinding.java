/*
 * Exposes the poster image and title text of home_item_streaming, with static factories to inflate
 * that layout or bind a view already inflated from it. Inflate overloads reach
 * ViewDataBinding.inflateInternal and bind overloads reach ViewDataBinding.bind with this layout
 * id. The concrete subclass then supplies both views through the protected constructor.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view references for home_item_streaming: a video of a cinema row, its poster and title.
 */
public abstract class HomeItemStreamingBinding extends ViewDataBinding {
  /**
   * Comes from mapped slot 1.
   */
  @NonNull
  public final AppCompatImageView poster;

  /**
   * Comes from mapped slot 2.
   */
  @NonNull
  public final TextView title;

  /**
   * poster is taken before title because the subclass passes slots 1 and 2 in that order; swapping
   * them would fail the casts.
   */
  protected HomeItemStreamingBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView poster, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.poster = poster;
    this.title = title;
  }

  @NonNull
  public static HomeItemStreamingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Defaults the component. attachToRoot true also adds the item to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemStreamingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the returned binding class.
    return ViewDataBinding.<HomeItemStreamingBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.home_item_streaming, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemStreamingBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemStreamingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation for a caller that attaches the view itself.
    return ViewDataBinding.<HomeItemStreamingBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.home_item_streaming, null, false, component);
  }

  public static HomeItemStreamingBinding bind(@NonNull View view) {
    // Supplies the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemStreamingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs a view inflated from home_item_streaming.
    return (HomeItemStreamingBinding)bind(component, view, rs.fensaria.app.tatatu.R.layout.home_item_streaming);
  }
}
