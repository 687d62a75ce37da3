/*
 * Holds the views of the item_block_user layout as public final fields, plus a bindable
 * BlockAccountDataList model. The static inflate and bind factories create or attach an instance
 * for that layout. The short overloads forward to the component-taking ones, passing
 * DataBindingUtil's default component. Storing and applying the model is left to a subclass
 * through setMViewModel, while getMViewModel returns whatever was last stored.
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
import rs.fensaria.app.tatatu.model.BlockAccountDataList;

public abstract class BlockAccountViewModelBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnConfirm;
  @NonNull
  public final ConstraintLayout clBlockMain;
  @NonNull
  public final AppCompatImageView imgBlockUser;
  @NonNull
  public final View itemDivider;
  @NonNull
  public final AppCompatTextView txtDes;
  @NonNull
  public final AppCompatTextView txtUserName;
  /**
   * Written only by the subclass's setMViewModel and read by getMViewModel; it stays null until a
   * model is assigned.
   */
  @Bindable
  protected BlockAccountDataList mMViewModel;

  /**
   * The views arrive already looked up, so each field is fixed for the life of the binding;
   * _localFieldCount goes to the base class as the number of observed fields.
   */
  protected BlockAccountViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnConfirm, ConstraintLayout clBlockMain, AppCompatImageView imgBlockUser,
      View itemDivider, AppCompatTextView txtDes, AppCompatTextView txtUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.clBlockMain = clBlockMain;
    this.imgBlockUser = imgBlockUser;
    this.itemDivider = itemDivider;
    this.txtDes = txtDes;
    this.txtUserName = txtUserName;
  }

  /**
   * An implementation must store the value in mMViewModel and schedule a rebind so the views pick
   * it up.
   */
  public abstract void setMViewModel(@Nullable BlockAccountDataList mViewModel);

  @Nullable
  public BlockAccountDataList getMViewModel() {
    return mMViewModel;
  }

  @NonNull
  public static BlockAccountViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockAccountViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<BlockAccountViewModelBinding>inflateInternal(inflater, R.layout.item_block_user, root, attachToRoot, component);
  }

  @NonNull
  public static BlockAccountViewModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockAccountViewModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<BlockAccountViewModelBinding>inflateInternal(inflater, R.layout.item_block_user, null, false, component);
  }

  @NonNull
  public static BlockAccountViewModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockAccountViewModelBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from item_block_user; the cast holds because the
    // layout id fixes the binding type.
    return (BlockAccountViewModelBinding)bind(component, view, R.layout.item_block_user);
  }
}
