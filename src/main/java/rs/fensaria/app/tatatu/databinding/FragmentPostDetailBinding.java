/*
 * Abstract typed view holder for the fragment_post_detail layout. It exposes the comment list,
 * three text views, the scroll container, the swipe-refresh layout and the toolbar as final
 * fields, plus nested bindings for two included layouts. Every static inflate and bind factory
 * passes the fragment_post_detail id to ViewDataBinding, so the data binding runtime chooses the
 * concrete subclass. The constructor attaches both nested bindings to this parent so that the
 * parent can drive their invalidation and rebinding.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import rs.fensaria.app.tatatu.R;
import rs.fensaria.app.tatatu.core.ui.BaseSwipeRefreshLayout;

public abstract class FragmentPostDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final PostNewCommentBinding newComment;

  @NonNull
  public final TextView postAgeTextView;

  @NonNull
  public final PostDetailBinding postDetail;

  @NonNull
  public final TextView postTranslateTextView;

  @NonNull
  public final TextView postViewCommentsTextView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final BaseSwipeRefreshLayout srl;

  @NonNull
  public final View toolbar;

  /**
   * Only the concrete subclass calls this, with views it has already found. _localFieldCount is
   * forwarded unchanged and sizes the parent's table of observed fields.
   */
  protected FragmentPostDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView commentList, PostNewCommentBinding newComment, TextView postAgeTextView,
      PostDetailBinding postDetail, TextView postTranslateTextView,
      TextView postViewCommentsTextView, NestedScrollView scrollView,
      BaseSwipeRefreshLayout srl, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentList = commentList;
    this.newComment = newComment;
    // Each included binding is linked to this parent right after it is assigned; postDetail below
    // is handled the same way, while plain views need no link.
    setContainedBinding(this.newComment);
    this.postAgeTextView = postAgeTextView;
    this.postDetail = postDetail;
    setContainedBinding(this.postDetail);
    this.postTranslateTextView = postTranslateTextView;
    this.postViewCommentsTextView = postViewCommentsTextView;
    this.scrollView = scrollView;
    this.srl = srl;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component supply DataBindingUtil's default component, so they end in the
    // deprecated variants that take one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPostDetailBinding>inflateInternal(inflater, R.layout.fragment_post_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached root view, which the caller must add to
    // a hierarchy itself.
    return ViewDataBinding.<FragmentPostDetailBinding>inflateInternal(inflater, R.layout.fragment_post_detail, null, false, component);
  }

  @NonNull
  public static FragmentPostDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPostDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast holds only if the view was inflated from
    // fragment_post_detail.
    return (FragmentPostDetailBinding)bind(component, view, R.layout.fragment_post_detail);
  }
}
