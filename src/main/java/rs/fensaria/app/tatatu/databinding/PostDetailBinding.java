/*
 * Holds typed references to the views of the post detail layout, so callers read final fields
 * instead of looking each view up by id. The static inflate overloads build the view tree from the
 * post_detail layout. The bind overloads wrap a view tree that was already inflated from it. Both
 * routes go through the data binding runtime, which constructs the subclass that fills these
 * fields through the protected constructor. Each overload without a component argument forwards
 * DataBindingUtil's default component, so the two forms of a pair end in the same call. The fields
 * are set once in the constructor and cannot be reassigned.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import rs.fensaria.app.tatatu.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public abstract class PostDetailBinding extends ViewDataBinding {
  @NonNull
  public final View dividerPostStatsBottom;

  @NonNull
  public final View dividerPostStatsTop;

  /**
   * Declared with the indicator library's own class, so the view at this id in the layout must be
   * that exact type or the cast in the subclass constructor fails.
   */
  @NonNull
  public final ScrollingPagerIndicator dotsIndicator;

  @NonNull
  public final ImageView ivBookmark;

  @NonNull
  public final ImageView ivPostVerifiedUser;

  @NonNull
  public final LinearLayout llTagsContainer;

  @NonNull
  public final View pictureBorder;

  @NonNull
  public final TextView postBodyTextView;

  @NonNull
  public final ImageView postCommentsImageView;

  @NonNull
  public final ImageView postLikesImageView;

  @NonNull
  public final View postLikesSection;

  @NonNull
  public final TextView postLikesTextView;

  @NonNull
  public final TextView postLocationTextView;

  @NonNull
  public final TextView postNewsTextView;

  @NonNull
  public final ImageView postOptionsImageView;

  @NonNull
  public final View postOptionsSection;

  @NonNull
  public final TextView postSharesCountLabel;

  @NonNull
  public final TextView postSharesCountTextView;

  @NonNull
  public final ImageView postSharesImageView;

  @NonNull
  public final View postSharesSection;

  /**
   * This is the binding of an included layout, not a plain view. The constructor registers it as
   * contained, and the subclass forwards invalidation, pending checks, the lifecycle owner and
   * execution to it.
   */
  @NonNull
  public final EarningsPostV2Binding postTTUBalanceGroup;

  @NonNull
  public final TextView postTitleTextView;

  @NonNull
  public final RecyclerView rvPostPreview;

  @NonNull
  public final TextView tvFollow;

  /**
   * Typed as a plain View, as is userAvatarImageViewCeleb, so a caller needing image-specific
   * methods has to cast it.
   */
  @NonNull
  public final View userAvatarImageView;

  @NonNull
  public final View userAvatarImageViewCeleb;

  @NonNull
  public final ImageView userAvatarNewMomentImageView;

  @NonNull
  public final TextView userNameTextView;

  /**
   * Parameters after the first three follow the alphabetical order of the fields, not their order
   * in the layout. A view added to the layout needs a field, a parameter here and an argument at
   * the same position in the subclass call, or the arguments shift onto the wrong fields.
   */
  protected PostDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerPostStatsBottom, View dividerPostStatsTop, ScrollingPagerIndicator dotsIndicator,
      ImageView ivBookmark, ImageView ivPostVerifiedUser, LinearLayout llTagsContainer,
      View pictureBorder, TextView postBodyTextView, ImageView postCommentsImageView,
      ImageView postLikesImageView, View postLikesSection, TextView postLikesTextView,
      TextView postLocationTextView, TextView postNewsTextView, ImageView postOptionsImageView,
      View postOptionsSection, TextView postSharesCountLabel, TextView postSharesCountTextView,
      ImageView postSharesImageView, View postSharesSection,
      EarningsPostV2Binding postTTUBalanceGroup, TextView postTitleTextView,
      RecyclerView rvPostPreview, TextView tvFollow, View userAvatarImageView,
      View userAvatarImageViewCeleb, ImageView userAvatarNewMomentImageView,
      TextView userNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerPostStatsBottom = dividerPostStatsBottom;
    this.dividerPostStatsTop = dividerPostStatsTop;
    this.dotsIndicator = dotsIndicator;
    this.ivBookmark = ivBookmark;
    this.ivPostVerifiedUser = ivPostVerifiedUser;
    this.llTagsContainer = llTagsContainer;
    this.pictureBorder = pictureBorder;
    this.postBodyTextView = postBodyTextView;
    this.postCommentsImageView = postCommentsImageView;
    this.postLikesImageView = postLikesImageView;
    this.postLikesSection = postLikesSection;
    this.postLikesTextView = postLikesTextView;
    this.postLocationTextView = postLocationTextView;
    this.postNewsTextView = postNewsTextView;
    this.postOptionsImageView = postOptionsImageView;
    this.postOptionsSection = postOptionsSection;
    this.postSharesCountLabel = postSharesCountLabel;
    this.postSharesCountTextView = postSharesCountTextView;
    this.postSharesImageView = postSharesImageView;
    this.postSharesSection = postSharesSection;
    this.postTTUBalanceGroup = postTTUBalanceGroup;
    // Called right after the included binding is stored, so the runtime treats the balance binding
    // as a child of this one rather than as a separate root.
    setContainedBinding(this.postTTUBalanceGroup);
    this.postTitleTextView = postTitleTextView;
    this.rvPostPreview = rvPostPreview;
    this.tvFollow = tvFollow;
    this.userAvatarImageView = userAvatarImageView;
    this.userAvatarImageViewCeleb = userAvatarImageViewCeleb;
    this.userAvatarNewMomentImageView = userAvatarNewMomentImageView;
    this.userNameTextView = userNameTextView;
  }

  /**
   * root supplies layout params for the inflated tree and, when attachToRoot is true, also becomes
   * its parent.
   */
  @NonNull
  public static PostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes a caller-chosen component; it is where the three-argument overload
   * ends up.
   */
  @Deprecated
  @NonNull
  public static PostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PostDetailBinding>inflateInternal(inflater, R.layout.post_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and gets no layout params from a
   * container.
   */
  @NonNull
  public static PostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PostDetailBinding>inflateInternal(inflater, R.layout.post_detail, null, false, component);
  }

  /**
   * The view passed in must be the root of a tree inflated from post_detail.
   */
  public static PostDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the runtime picks the binding class from the layout id passed here.
    return (PostDetailBinding)bind(component, view, R.layout.post_detail);
  }
}
