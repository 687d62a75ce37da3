/*
 * Declares the typed handle for the cinema screen. It holds six non-null views: the toolbar, its
 * back arrow and title, a chats icon, the swipe-refresh layout and a LinearLayout container. The
 * constructor takes them from a subclass in a fixed order. The static inflate overloads create the
 * fragment_cinema layout, and bind attaches to an existing one. Each shorter overload adds the
 * default component before delegating to its deprecated sibling.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import rs.fensaria.app.tatatu.core.ui.BaseSwipeRefreshLayout;

public abstract class FragmentCinemaBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backArrow;

  @NonNull
  public final View chatsIcon;

  @NonNull
  public final LinearLayout dataContainer;

  @NonNull
  public final BaseSwipeRefreshLayout srl;

  @NonNull
  public final EmojiAppCompatTextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameter order fixes which view lands in which field, so subclasses must supply the views in
   * this order.
   */
  protected FragmentCinemaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backArrow, View chatsIcon, LinearLayout dataContainer,
      BaseSwipeRefreshLayout srl, EmojiAppCompatTextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrow = backArrow;
    this.chatsIcon = chatsIcon;
    this.dataContainer = dataContainer;
    this.srl = srl;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentCinemaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is read on each call, not cached here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, rs.fensaria.app.tatatu.R.layout.fragment_cinema, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCinemaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the new tree is left
    // unattached.
    return ViewDataBinding.<FragmentCinemaBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.fragment_cinema, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCinemaBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null root and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, rs.fensaria.app.tatatu.R.layout.fragment_cinema, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCinemaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCinemaBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.fragment_cinema, null, false, component);
  }

  public static FragmentCinemaBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentCinemaBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for this view; the result is cast
    // back to this type.
    return (FragmentCinemaBinding)bind(component, view, rs.fensaria.app.tatatu.R.layout.fragment_cinema);
  }
}
