/*
 * Gives the typed handle on activity_multimedia, holding its FrameLayout container. The short
 * inflate and bind calls fill in DataBindingUtil's default component and defer to the deprecated
 * forms. Those pass R.layout.activity_multimedia to inflateInternal or to the static bind. The
 * concrete subclass, built from the inflated tree, sets container through the protected
 * constructor.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view references for activity_multimedia: the container of the cinema's playlist and video screens.
 */
public abstract class ActivityMultimediaBinding extends ViewDataBinding {
  /**
   * Comes from slot 1 of the subclass's bindings array, which is mapped from R.id.container.
   */
  @NonNull
  public final FrameLayout container;

  protected ActivityMultimediaBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ActivityMultimediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMultimediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMultimediaBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.activity_multimedia, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMultimediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMultimediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflating without a parent leaves the root unattached and its XML layout params unresolved.
    return ViewDataBinding.<ActivityMultimediaBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.activity_multimedia, null, false, component);
  }

  public static ActivityMultimediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMultimediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the view must be the root of
    // activity_multimedia.
    return (ActivityMultimediaBinding)bind(component, view, rs.fensaria.app.tatatu.R.layout.activity_multimedia);
  }
}
