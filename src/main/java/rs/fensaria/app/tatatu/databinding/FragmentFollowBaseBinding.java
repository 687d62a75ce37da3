/*
 * Holds typed references to the four views of fragment_follow_base: the empty-state text, the
 * list, the search field and the swipe-refresh container. A caller gets an instance by inflating
 * the layout or by binding an existing root. Every overload without a component resolves
 * DataBindingUtil's default component and forwards to its deprecated counterpart, which hands the
 * layout id to ViewDataBinding. The concrete binding then fills the final fields through the
 * protected constructor.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_follow_base: a follow list with its search field and the text shown while it is empty.
 */
public abstract class FragmentFollowBaseBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView emptyText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView followList;

  @NonNull
  public final android.widget.EditText searchField;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout srl;

  /**
   * The views arrive in parameter order, not in layout order, so the concrete class must pass each
   * view in the position of its field.
   */
  protected FragmentFollowBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView emptyText, androidx.recyclerview.widget.RecyclerView followList, android.widget.EditText searchField, androidx.swiperefreshlayout.widget.SwipeRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
    this.followList = followList;
    this.searchField = searchField;
    this.srl = srl;
  }

  @NonNull
  public static FragmentFollowBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater uses the parent in one of two ways: with attachToRoot true the new root is
    // added to it, and with false the parent only supplies layout parameters.
    return ViewDataBinding.<FragmentFollowBaseBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.fragment_follow_base, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFollowBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is inflated with no parent and is not attached, so the caller places it in a
    // container.
    return ViewDataBinding.<FragmentFollowBaseBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.fragment_follow_base, null, false, component);
  }

  public static FragmentFollowBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFollowBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of fragment_follow_base.
    return (FragmentFollowBaseBinding)bind(component, view, rs.fensaria.app.tatatu.R.layout.fragment_follow_base);
  }
}
