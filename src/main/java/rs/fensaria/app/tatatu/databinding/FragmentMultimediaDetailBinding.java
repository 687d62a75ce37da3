/*
 * Gives typed references to the four views of fragment_multimedia_detail: a title, an info line, a
 * description and a related list. A caller obtains an instance by inflating the layout or by
 * binding an existing root. Overloads that take no component use DataBindingUtil's default
 * component and forward to the deprecated ones, which pass this layout's id to ViewDataBinding.
 * The concrete subclass supplies the views through the protected constructor.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Typed view references for fragment_multimedia_detail: a movie's title, year and country, description and the other videos of its playlist.
 */
public abstract class FragmentMultimediaDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView info;

  @NonNull
  public final RecyclerView relatedList;

  @NonNull
  public final TextView title;

  /**
   * The parameter order (title, info, description, list) differs from the order the fields are
   * declared in, so callers must match the parameters and not the fields.
   */
  protected FragmentMultimediaDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title, TextView info, TextView description, RecyclerView relatedList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.info = info;
    this.description = description;
    this.relatedList = relatedList;
  }

  @NonNull
  public static FragmentMultimediaDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMultimediaDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to the given parent; with false the parent only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentMultimediaDetailBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.fragment_multimedia_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMultimediaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMultimediaDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent and left unattached, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<FragmentMultimediaDetailBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.fragment_multimedia_detail, null, false, component);
  }

  public static FragmentMultimediaDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMultimediaDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_multimedia_detail, or the cast fails.
    return (FragmentMultimediaDetailBinding)bind(component, view, rs.fensaria.app.tatatu.R.layout.fragment_multimedia_detail);
  }
}
