/*
 * Holds the six views of fragment_multimedia_playlist as final fields and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, and both bind overloads
 * end in ViewDataBinding.bind. The concrete subclass picked for that id then hands the views in
 * through the protected constructor, so the fields are filled before any factory returns and
 * callers can use them at once.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import rs.fensaria.app.tatatu.core.ui.BaseSwipeRefreshLayout;

/**
 * Typed view references for fragment_multimedia_playlist: a cinema section's videos, with a genre filter.
 */
public abstract class FragmentMultimediaPlaylistBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backArrow;

  @NonNull
  public final TextView noResultsFoundTextView;

  @NonNull
  public final Spinner spGenres;

  @NonNull
  public final BaseSwipeRefreshLayout srl;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView videoList;

  /**
   * Parameters follow the layout's index order (backArrow 1, title 2, spGenres 3, srl 4, videoList
   * 5, noResultsFoundTextView 6), not the field order, because the subclass passes its mapped
   * slots in that sequence. Swapping two would put a view in the wrong field or fail its cast.
   */
  protected FragmentMultimediaPlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView backArrow, TextView title, Spinner spGenres, BaseSwipeRefreshLayout srl, RecyclerView videoList, TextView noResultsFoundTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrow = backArrow;
    this.title = title;
    this.spGenres = spGenres;
    this.srl = srl;
    this.videoList = videoList;
    this.noResultsFoundTextView = noResultsFoundTextView;
  }

  @NonNull
  public static FragmentMultimediaPlaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default binding component. A non-null root lends its layout params, and
    // attachToRoot true also adds the inflated view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMultimediaPlaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed through unchanged to inflateInternal along with the layout
    // id.
    return ViewDataBinding.<FragmentMultimediaPlaylistBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.fragment_multimedia_playlist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMultimediaPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMultimediaPlaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attach, so the returned root is detached and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<FragmentMultimediaPlaylistBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.fragment_multimedia_playlist, null, false, component);
  }

  public static FragmentMultimediaPlaylistBinding bind(@NonNull View view) {
    // Supplies the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMultimediaPlaylistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_multimedia_playlist, since the
    // layout id selects the binding class.
    return (FragmentMultimediaPlaylistBinding)bind(component, view, rs.fensaria.app.tatatu.R.layout.fragment_multimedia_playlist);
  }
}
