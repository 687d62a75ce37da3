/*
 * Gives typed access to the three views of fragment_follow_tabs: the tab strip, the toolbar view
 * and the pager. A caller either inflates the layout or binds an existing root. Overloads without
 * a component look up DataBindingUtil's default component and delegate to the deprecated
 * overloads, which pass the layout id to ViewDataBinding. The concrete subclass sets the final
 * fields once, through the protected constructor.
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
 * Binding for fragment_follow_tabs: the toolbar, the tabs of a profile's follow lists and their pager.
 */
public abstract class FragmentFollowTabsBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final android.view.View toolbar;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * The parameter order is fixed, so the concrete subclass must pass the tab layout, the toolbar
   * view and the pager in that order.
   */
  protected FragmentFollowTabsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.tabs.TabLayout tabLayout, android.view.View toolbar, androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentFollowTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null parent only supplies layout parameters for the root;
    // with true, the root is added to it.
    return ViewDataBinding.<FragmentFollowTabsBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.fragment_follow_tabs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFollowTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is inflated with no parent and is left unattached, so the caller must add it to a
    // container.
    return ViewDataBinding.<FragmentFollowTabsBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.fragment_follow_tabs, null, false, component);
  }

  public static FragmentFollowTabsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFollowTabsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_follow_tabs for the cast to succeed.
    return (FragmentFollowTabsBinding)bind(component, view, rs.fensaria.app.tatatu.R.layout.fragment_follow_tabs);
  }
}
