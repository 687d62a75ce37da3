/*
 * Binding base for activity_purchase_history that exposes the screen's child views as final typed
 * fields, which callers read directly. The static inflate overloads all end in inflateInternal
 * with the activity_purchase_history resource, and the bind overloads attach to a view already
 * inflated from that layout. Overloads without a component pass DataBindingUtil's default, so only
 * the deprecated overloads hold the real logic.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rs.fensaria.app.tatatu.R;

/**
 * Views of activity_purchase_history: the toolbar (an included layout), the search header, the
 * list of won auctions, its empty text and the loading bar. No variables.
 */
public abstract class ActivityPurchaseHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout auctionHeader;

  @NonNull
  public final TextView noPurchaseHistoryAtTheMoment;

  @NonNull
  public final ProgressBar purchaseHistoryProgressBar;

  @NonNull
  public final RecyclerView recyclerViewPurchaseHistory;

  @NonNull
  public final EditText searchEditText;

  /**
   * Typed only as View, so code that needs a widget inside it must look that widget up or cast it
   * itself.
   */
  @NonNull
  public final View toolbar;

  /**
   * Parameters follow alphabetical field order, not view-slot order, and the subclass does the
   * matching. Adding a view therefore means changing both this list and the subclass call.
   */
  protected ActivityPurchaseHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout auctionHeader,
      TextView noPurchaseHistoryAtTheMoment,
      ProgressBar purchaseHistoryProgressBar,
      RecyclerView recyclerViewPurchaseHistory,
      EditText searchEditText,
      View toolbar) {
    // The subclass passes 0 here because this layout has no observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.auctionHeader = auctionHeader;
    this.noPurchaseHistoryAtTheMoment = noPurchaseHistoryAtTheMoment;
    this.purchaseHistoryProgressBar = purchaseHistoryProgressBar;
    this.recyclerViewPurchaseHistory = recyclerViewPurchaseHistory;
    this.searchEditText = searchEditText;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds its binding in one step. With a null root nothing is
    // attached, even if attachToRoot is true.
    return ViewDataBinding.<ActivityPurchaseHistoryBinding>inflateInternal(inflater, R.layout.activity_purchase_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent, so the root's layout parameters are not resolved against a parent and
    // the caller must add the view.
    return ViewDataBinding.<ActivityPurchaseHistoryBinding>inflateInternal(inflater, R.layout.activity_purchase_history, null, false, component);
  }

  public static ActivityPurchaseHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPurchaseHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from activity_purchase_history.
    return (ActivityPurchaseHistoryBinding)bind(component, view, R.layout.activity_purchase_history);
  }
}
