/*
 * Holds typed handles to the player, the still image and the tag overlay of the post_media_item
 * layout, and offers static ways to obtain one. The inflate overloads build the view tree from
 * that layout, and the bind overloads attach to a tree already inflated from it. Every overload
 * without a component argument reads DataBindingUtil's default component and passes it on to its
 * component-taking twin, which does the work through ViewDataBinding.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.exoplayer2.ui.PlayerView;
import rs.fensaria.app.tatatu.R;
import rs.fensaria.app.tatatu.feature.createPost.repository.PeopleTagView;

/**
 * Typed view references for post_media_item: one picture or video of a post, with its people tags over it.
 */
public abstract class PostMediaItemBinding extends ViewDataBinding {
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ImageView postImageView;

  @NonNull
  public final PeopleTagView tagsOverlay;

  /**
   * The three view handles arrive already resolved by the subclass constructor, in the order
   * player, image, overlay; _localFieldCount is the number of observable fields the subclass
   * tracks, which is zero for this layout.
   */
  protected PostMediaItemBinding(Object _bindingComponent, View _root, int _localFieldCount, PlayerView playerView, ImageView postImageView, PeopleTagView tagsOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerView = playerView;
    this.postImageView = postImageView;
    this.tagsOverlay = tagsOverlay;
  }

  @NonNull
  public static PostMediaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostMediaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the new root is returned unattached, but root, when given, still
    // supplies the layout params the root view is inflated with.
    return ViewDataBinding.<PostMediaItemBinding>inflateInternal(inflater, R.layout.post_media_item, root, attachToRoot, component);
  }

  @NonNull
  public static PostMediaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostMediaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent, so the layout_ attributes of the layout's root view have no parent to
    // be resolved against, and the inflater drops them.
    return ViewDataBinding.<PostMediaItemBinding>inflateInternal(inflater, R.layout.post_media_item, null, false, component);
  }

  public static PostMediaItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostMediaItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from post_media_item; the result is cast to
    // this type.
    return (PostMediaItemBinding)bind(component, view, R.layout.post_media_item);
  }
}
