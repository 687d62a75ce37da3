/*
 * Exposes the one inner container of home_ad_banner, clBannerContainer, beside the root, plus
 * static factories that inflate or bind that layout. Inflate overloads end in
 * ViewDataBinding.inflateInternal and bind overloads in ViewDataBinding.bind with
 * R.layout.home_ad_banner. The concrete subclass for that id fills the field through the protected
 * constructor.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import rs.fensaria.app.tatatu.R;

/**
 * Typed view references for home_ad_banner: the feed row an ad banner is put in.
 */
public abstract class HomeAdBannerBinding extends ViewDataBinding {
  /**
   * Filled from mapped slot 1. The root is a separate FrameLayout that the subclass keeps.
   */
  @NonNull
  public final ConstraintLayout clBannerContainer;

  /**
   * The only view parameter is the container, since no other view in the layout is looked up.
   */
  protected HomeAdBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clBannerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBannerContainer = clBannerContainer;
  }

  @NonNull
  public static HomeAdBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Defaults the component. attachToRoot true also adds the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeAdBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id decides the returned binding class.
    return ViewDataBinding.<HomeAdBannerBinding>inflateInternal(inflater, R.layout.home_ad_banner, root, attachToRoot, component);
  }

  @NonNull
  public static HomeAdBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeAdBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with a null parent and no attach.
    return ViewDataBinding.<HomeAdBannerBinding>inflateInternal(inflater, R.layout.home_ad_banner, null, false, component);
  }

  public static HomeAdBannerBinding bind(@NonNull View view) {
    // Supplies the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeAdBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs a view inflated from home_ad_banner.
    return (HomeAdBannerBinding)bind(component, view, R.layout.home_ad_banner);
  }
}
