/*
 * Holds the three text views of the success-bid fragment layout and provides the ways to get them.
 * All inflate and bind overloads reach the data binding library with the
 * auction_success_bid_fragment layout id. The concrete subclass the library creates passes the
 * located views to the protected constructor, which keeps them in final fields. The class declares
 * no bindable variables, so a caller fills these views directly.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class AuctionSuccessBidFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView imageView7;

  @NonNull
  public final MaterialTextView materialTextView8;

  @NonNull
  public final MaterialTextView materialTextView9;

  /**
   * Receives views that are already located in the inflated layout and passes the observed-field
   * count to the base class.
   */
  protected AuctionSuccessBidFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView imageView7, MaterialTextView materialTextView8,
      MaterialTextView materialTextView9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView7 = imageView7;
    this.materialTextView8 = materialTextView8;
    this.materialTextView9 = materialTextView9;
  }

  @NonNull
  public static AuctionSuccessBidFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component kept by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuctionSuccessBidFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates auction_success_bid_fragment; with attachToRoot false, root only supplies layout
    // parameters and the caller adds the view, as a fragment does by returning it.
    return ViewDataBinding.<AuctionSuccessBidFragmentBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.auction_success_bid_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AuctionSuccessBidFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuctionSuccessBidFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result has no layout parameters from a container.
    return ViewDataBinding.<AuctionSuccessBidFragmentBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.auction_success_bid_fragment, null, false, component);
  }

  public static AuctionSuccessBidFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuctionSuccessBidFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from auction_success_bid_fragment, because the result is cast to this
    // type.
    return (AuctionSuccessBidFragmentBinding)bind(component, view, rs.fensaria.app.tatatu.R.layout.auction_success_bid_fragment);
  }
}
