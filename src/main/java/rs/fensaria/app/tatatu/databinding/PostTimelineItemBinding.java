/*
 * Holds the binding of the post_detail layout included inside post_timeline_item, so a timeline
 * row exposes the full post through one nested handle. The constructor registers that nested
 * binding as contained, which ties its rebinds to this one. The static inflate and bind overloads
 * build or attach the row, and those without a component argument forward DataBindingUtil's
 * default component.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import rs.fensaria.app.tatatu.R;

/**
 * Typed view references for post_timeline_item: a timeline's post, the included post_detail layout.
 */
public abstract class PostTimelineItemBinding extends ViewDataBinding {
  @NonNull
  public final PostDetailBinding postDetail;

  protected PostTimelineItemBinding(Object _bindingComponent, View _root, int _localFieldCount, PostDetailBinding postDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.postDetail = postDetail;
    // Registers postDetail as a child, so a rebind it requests is routed through this binding
    // instead of being scheduled on its own.
    setContainedBinding(this.postDetail);
  }

  @NonNull
  public static PostTimelineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostTimelineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The tree is resolved through inflateInternal; the nested PostDetailBinding is created while
    // the subclass maps that tree.
    return ViewDataBinding.<PostTimelineItemBinding>inflateInternal(inflater, R.layout.post_timeline_item, root, attachToRoot, component);
  }

  @NonNull
  public static PostTimelineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostTimelineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the row's root gets no layout params from a container.
    return ViewDataBinding.<PostTimelineItemBinding>inflateInternal(inflater, R.layout.post_timeline_item, null, false, component);
  }

  public static PostTimelineItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostTimelineItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PostTimelineItemBinding)bind(component, view, R.layout.post_timeline_item);
  }
}
