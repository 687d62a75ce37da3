/*
 * Exposes five typed views of post_location_fragment: two ImageViews, two TextViews and a
 * RecyclerView, each final and set once by the constructor. The static inflate overloads resolve
 * to ViewDataBinding.inflateInternal with this layout's id, and bind wraps a root inflated
 * earlier. Both use DataBindingUtil.getDefaultComponent() unless a component is passed.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import rs.fensaria.app.tatatu.R;

/**
 * Typed view references for post_location_fragment: the grid of a place's posts, its map, title and count.
 */
public abstract class PostLocationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final ImageView mapContainer;

  @NonNull
  public final TextView postCounter;

  /**
   * Nothing in this binding sets the adapter or layout manager.
   */
  @NonNull
  public final RecyclerView postsRV;

  @NonNull
  public final TextView title;

  /**
   * Parameters run alphabetically by field name, and the concrete subclass passes slots 1, 3, 4,
   * 5, 2 to match.
   */
  protected PostLocationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backArrow, ImageView mapContainer, TextView postCounter, RecyclerView postsRV, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrow = backArrow;
    this.mapContainer = mapContainer;
    this.postCounter = postCounter;
    this.postsRV = postsRV;
    this.title = title;
  }

  @NonNull
  public static PostLocationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null and goes to inflateInternal unchanged.
   */
  @NonNull
  @Deprecated
  public static PostLocationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PostLocationFragmentBinding>inflateInternal(inflater, R.layout.post_location_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PostLocationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent or attaching, so the returned root lacks parent layout params until
   * it is added.
   */
  @NonNull
  @Deprecated
  public static PostLocationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PostLocationFragmentBinding>inflateInternal(inflater, R.layout.post_location_fragment, null, false, component);
  }

  /**
   * Meant for a root inflated from post_location_fragment; the returned object is cast to this
   * type.
   */
  public static PostLocationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostLocationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (PostLocationFragmentBinding)bind(component, view, R.layout.post_location_fragment);
  }
}
