/*
 * Gives typed entry points for the binding of the about_wallet_bottom_sheet_fragment layout. The
 * inflate overloads build the view tree and its binding in one step, and bind wraps a tree that
 * already exists. Every overload ends in inflateInternal or the static bind with the same layout
 * id, and that id picks the concrete class. This class declares no view fields, so callers reach
 * the views only through the root.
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

import rs.fensaria.app.tatatu.R;

/**
 * Binding of about_wallet_bottom_sheet_fragment: the sheet telling what the wallet is about.
 */
public abstract class AboutWalletBottomSheetFragmentBinding extends ViewDataBinding {
  /**
   * _localFieldCount sizes the base class's table of observed fields; the subclass passes 0
   * because it observes nothing.
   */
  protected AboutWalletBottomSheetFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AboutWalletBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last stored, or null
    // if it was never set; in that case binding adapters come from static methods.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AboutWalletBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<AboutWalletBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.about_wallet_bottom_sheet_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AboutWalletBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AboutWalletBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the layout params in the top view's XML are not
    // resolved against a parent, and the caller must add the returned view itself.
    return ViewDataBinding.<AboutWalletBottomSheetFragmentBinding>inflateInternal(inflater, R.layout.about_wallet_bottom_sheet_fragment, null, false, component);
  }

  public static AboutWalletBottomSheetFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AboutWalletBottomSheetFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id, not the view, chooses the binding class, so the view must be the root of this
    // layout for the lookup and the cast to succeed.
    return (AboutWalletBottomSheetFragmentBinding) bind(component, view, R.layout.about_wallet_bottom_sheet_fragment);
  }
}
