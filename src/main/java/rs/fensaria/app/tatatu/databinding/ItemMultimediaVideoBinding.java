/*
 * Declares the typed handle to item_multimedia_video and the static ways to get one. The inflate
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which inflate R.layout.item_multimedia_video through inflateInternal. bind does the
 * same for a view that is already inflated. The concrete subclass finds the preview image in the
 * layout and hands it to the constructor.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view references for item_multimedia_video: a video's poster.
 */
public abstract class ItemMultimediaVideoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView preview;

  /**
   * _localFieldCount is how many observed fields the subclass tracks; the subclass shown passes 0
   * because nothing is observed.
   */
  protected ItemMultimediaVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView preview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.preview = preview;
  }

  @NonNull
  public static ItemMultimediaVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMultimediaVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides what is inflated, so it must match the layout this type
    // was built for.
    return ViewDataBinding.<ItemMultimediaVideoBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.item_multimedia_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMultimediaVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMultimediaVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root to a
    // view hierarchy itself.
    return ViewDataBinding.<ItemMultimediaVideoBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.item_multimedia_video, null, false, component);
  }

  public static ItemMultimediaVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMultimediaVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is told the layout id to build the binding for this view, and the result is
    // cast to this type.
    return (ItemMultimediaVideoBinding)bind(component, view, rs.fensaria.app.tatatu.R.layout.item_multimedia_video);
  }
}
