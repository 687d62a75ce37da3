/*
 * Declares no view fields, so users of next_button_auctions_header reach its views only through
 * getRoot(). The static methods either inflate the layout by its id through
 * ViewDataBinding.inflateInternal or wrap a root already inflated from it. They use
 * DataBindingUtil.getDefaultComponent() unless a component is given.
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
 * Typed view references for next_button_auctions_header, the next arrow of an auctions header that no screen shows.
 */
public abstract class NextButtonAuctionsHeaderBinding extends ViewDataBinding {
  /**
   * Passes everything through; a concrete subclass supplies the root and a local field count.
   */
  protected NextButtonAuctionsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static NextButtonAuctionsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component, possibly null, reaches inflateInternal unchanged; root supplies layout params,
   * and attachToRoot decides whether the new view is added to it.
   */
  @NonNull
  @Deprecated
  public static NextButtonAuctionsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NextButtonAuctionsHeaderBinding>inflateInternal(inflater, R.layout.next_button_auctions_header, root, attachToRoot, component);
  }

  @NonNull
  public static NextButtonAuctionsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NextButtonAuctionsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attaching, the returned root has no parent layout params until the
    // caller adds it somewhere.
    return ViewDataBinding.<NextButtonAuctionsHeaderBinding>inflateInternal(inflater, R.layout.next_button_auctions_header, null, false, component);
  }

  public static NextButtonAuctionsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NextButtonAuctionsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (NextButtonAuctionsHeaderBinding)bind(component, view, R.layout.next_button_auctions_header);
  }
}
