/*
 * Declares the typed handle for the chat user-search screen: thirteen non-null views, from the app
 * bar and toolbar down to the user list and the no-results text, fixed once at construction.
 * Subclasses supply those views. Callers obtain an instance through the static inflate overloads,
 * which inflate the fragment_chat_user_search layout, or through bind, which attaches to a view
 * already inflated from it. Every shorter overload fills in the library's default binding
 * component and delegates to its deprecated sibling, which does the real work.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import rs.fensaria.app.tatatu.core.ui.BaseSwipeRefreshLayout;

public abstract class FragmentChatUserSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageView backArrow;

  @NonNull
  public final TextView noResultsFoundTextView;

  @NonNull
  public final RecyclerView rvNewGroup;

  @NonNull
  public final EditText searchLabelEditText;

  @NonNull
  public final BaseSwipeRefreshLayout srl;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvNewGroup;

  @NonNull
  public final TextView tvNewGroupTitle;

  @NonNull
  public final EmojiAppCompatTextView tvNext;

  @NonNull
  public final EmojiAppCompatTextView tvTitle;

  @NonNull
  public final RecyclerView userList;

  @NonNull
  public final TextView userListLabel;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The views are
   * stored exactly as received, so a subclass must pass them in this parameter order.
   */
  protected FragmentChatUserSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, AppCompatImageView backArrow, TextView noResultsFoundTextView,
      RecyclerView rvNewGroup, EditText searchLabelEditText, BaseSwipeRefreshLayout srl,
      Toolbar toolbar, AppCompatTextView tvNewGroup, TextView tvNewGroupTitle,
      EmojiAppCompatTextView tvNext, EmojiAppCompatTextView tvTitle, RecyclerView userList,
      TextView userListLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.backArrow = backArrow;
    this.noResultsFoundTextView = noResultsFoundTextView;
    this.rvNewGroup = rvNewGroup;
    this.searchLabelEditText = searchLabelEditText;
    this.srl = srl;
    this.toolbar = toolbar;
    this.tvNewGroup = tvNewGroup;
    this.tvNewGroupTitle = tvNewGroupTitle;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
    this.userList = userList;
    this.userListLabel = userListLabel;
  }

  @NonNull
  public static FragmentChatUserSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Resolves the default component at call time, so a component set later through
    // DataBindingUtil applies to inflations after that point.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, rs.fensaria.app.tatatu.R.layout.fragment_chat_user_search, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentChatUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the library and returns the binding created for
    // it; with attachToRoot true, the new tree is added to root.
    return ViewDataBinding.<FragmentChatUserSearchBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.fragment_chat_user_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatUserSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null root and no attach, so no parent supplies layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, rs.fensaria.app.tatatu.R.layout.fragment_chat_user_search, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentChatUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false explicitly, so the returned root view has no parent until the caller
    // adds it.
    return ViewDataBinding.<FragmentChatUserSearchBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.fragment_chat_user_search, null, false, component);
  }

  public static FragmentChatUserSearchBinding bind(@NonNull View view) {
    // Looks up the default component before delegating, mirroring inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentChatUserSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for this view; the result is cast
    // back to this type.
    return (FragmentChatUserSearchBinding)bind(component, view, rs.fensaria.app.tatatu.R.layout.fragment_chat_user_search);
  }
}
