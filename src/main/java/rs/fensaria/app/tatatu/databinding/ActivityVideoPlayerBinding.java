/*
 * Binding base for activity_video_player: three plain view references plus the nested
 * FragmentMultimediaDetailBinding for the included layout. The constructor stores them and
 * registers the nested binding with setContainedBinding, which links the inner binding to this
 * outer one. The static inflate and bind overloads all lead to inflateInternal or bind with the
 * activity_video_player layout id, using DataBindingUtil's default component when none is given.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view references for activity_video_player: the player, the playhead, and the movie's details (the included fragment_multimedia_detail).
 */
public abstract class ActivityVideoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backArrow;

  /**
   * This is the included layout's own binding, not a view, so its views are reached through its
   * fields. The subclass forwards the lifecycle owner and pending-binding checks to it.
   */
  @NonNull
  public final FragmentMultimediaDetailBinding detail;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final TextView position;

  /**
   * detail comes last in the parameters but is taken from slot 4 of the mapped views; the other
   * three come from slots 1 to 3.
   */
  protected ActivityVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView backArrow, FrameLayout playerContainer, TextView position, FragmentMultimediaDetailBinding detail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrow = backArrow;
    this.playerContainer = playerContainer;
    this.position = position;
    this.detail = detail;
    // Must follow the assignment above, because it links the detail binding that was just set;
    // without this call the included binding would not be tied to this one.
    setContainedBinding(this.detail);
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only applies when root is non-null.
    return ViewDataBinding.<ActivityVideoPlayerBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.activity_video_player, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, and the included layout is inflated and bound along with it.
    return ViewDataBinding.<ActivityVideoPlayerBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.activity_video_player, null, false, component);
  }

  public static ActivityVideoPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_video_player tree, including its included detail
    // layout.
    return (ActivityVideoPlayerBinding)bind(component, view, rs.fensaria.app.tatatu.R.layout.activity_video_player);
  }
}
