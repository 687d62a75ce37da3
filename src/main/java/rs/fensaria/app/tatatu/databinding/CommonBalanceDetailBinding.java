/*
 * Declares the typed view references and the two bindable values (a heading string and a
 * show-divider flag) for the balance detail layout. The static inflate and bind methods create or
 * attach an instance for that layout resource through ViewDataBinding and cast the result to this
 * type. Subclasses implement the setters that store new values and schedule rebinding; the getters
 * here only return the stored values.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rs.fensaria.app.tatatu.R;

/**
 * Holds one final reference per layout view, set once in the constructor, plus the bindable
 * heading and show-divider values.
 */
public abstract class CommonBalanceDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clWalletDetail;

  @NonNull
  public final View clickHolderEquivalent;

  @NonNull
  public final View dividerone;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatImageView imgTtuTokenIcon;

  @NonNull
  public final AppCompatTextView txtAccountBalance;

  @NonNull
  public final AppCompatTextView txtAccountBalanceEquivalent;

  @NonNull
  public final AppCompatTextView txtAccountBalanceEquivalentAmount;

  @NonNull
  public final AppCompatTextView txtAccountBalanceEquivalentTitle;

  @NonNull
  public final AppCompatTextView txtAccountBalanceTitle;

  /**
   * Protected so the implementing subclass can assign it in setHeading; the getter below returns
   * it.
   */
  @Bindable
  protected String mHeading;

  /**
   * A boxed Boolean, so it can be null; how null is treated is up to the subclass when it binds.
   */
  @Bindable
  protected Boolean mShowDivider;

  /**
   * The subclass passes views it has already looked up; this constructor only stores them, in
   * parameter order.
   */
  protected CommonBalanceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clWalletDetail, View clickHolderEquivalent, View dividerone,
      AppCompatImageView imgArrow, AppCompatImageView imgTtuTokenIcon,
      AppCompatTextView txtAccountBalance, AppCompatTextView txtAccountBalanceEquivalent,
      AppCompatTextView txtAccountBalanceEquivalentAmount,
      AppCompatTextView txtAccountBalanceEquivalentTitle,
      AppCompatTextView txtAccountBalanceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clWalletDetail = clWalletDetail;
    this.clickHolderEquivalent = clickHolderEquivalent;
    this.dividerone = dividerone;
    this.imgArrow = imgArrow;
    this.imgTtuTokenIcon = imgTtuTokenIcon;
    this.txtAccountBalance = txtAccountBalance;
    this.txtAccountBalanceEquivalent = txtAccountBalanceEquivalent;
    this.txtAccountBalanceEquivalentAmount = txtAccountBalanceEquivalentAmount;
    this.txtAccountBalanceEquivalentTitle = txtAccountBalanceEquivalentTitle;
    this.txtAccountBalanceTitle = txtAccountBalanceTitle;
  }

  /**
   * Abstract so the subclass can record a dirty bit and request a rebind together with storing the
   * value.
   */
  public abstract void setHeading(@Nullable String Heading);

  @Nullable
  public String getHeading() {
    return mHeading;
  }

  public abstract void setShowDivider(@Nullable Boolean ShowDivider);

  @Nullable
  public Boolean getShowDivider() {
    return mShowDivider;
  }

  @NonNull
  public static CommonBalanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; attachToRoot true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonBalanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the common_balance_detail layout and returns the binding created
    // for it.
    return ViewDataBinding.<CommonBalanceDetailBinding>inflateInternal(inflater, R.layout.common_balance_detail, root, attachToRoot, component);
  }

  @NonNull
  public static CommonBalanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated unattached, as the overload below shows with null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonBalanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonBalanceDetailBinding>inflateInternal(inflater, R.layout.common_balance_detail, null, false, component);
  }

  public static CommonBalanceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonBalanceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from the common_balance_detail layout.
    return (CommonBalanceDetailBinding)bind(component, view, R.layout.common_balance_detail);
  }
}
