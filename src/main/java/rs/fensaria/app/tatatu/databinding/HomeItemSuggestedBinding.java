/*
 * Exposes the follow button, name, profile picture and user name views of home_item_suggested,
 * plus the bindable mPerson property and its accessors. Inflate overloads end in
 * ViewDataBinding.inflateInternal and bind overloads in ViewDataBinding.bind with
 * R.layout.home_item_suggested, and the concrete subclass for that id is returned. setPerson is
 * abstract, so the subclass decides how a person reaches the views, and getPerson only reads back
 * mPerson.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import rs.fensaria.app.tatatu.R;
import rs.fensaria.app.tatatu.model.SuggestedPerson;

/**
 * Typed view references for home_item_suggested: a person suggested on the home page, with the
 * "person" variable whose name and user name the layout shows.
 */
public abstract class HomeItemSuggestedBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnFollow;

  @NonNull
  public final TextView name;

  /**
   * Typed only as View, so image-specific methods need a cast.
   */
  @NonNull
  public final View profilePicture;

  @NonNull
  public final TextView userName;

  /**
   * This class never assigns mPerson, so it stays null unless a subclass writes it.
   */
  @Bindable
  protected SuggestedPerson mPerson;

  /**
   * The order is btnFollow, name, profilePicture, userName. The subclass must pass its views in
   * this order for the fields to get the right views.
   */
  protected HomeItemSuggestedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnFollow, TextView name, View profilePicture, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFollow = btnFollow;
    this.name = name;
    this.profilePicture = profilePicture;
    this.userName = userName;
  }

  /**
   * Abstract, so each concrete binding defines how the person is stored and shown.
   */
  public abstract void setPerson(@Nullable SuggestedPerson person);

  @Nullable
  public SuggestedPerson getPerson() {
    // Only reads the field and returns null while it is unassigned.
    return mPerson;
  }

  @NonNull
  public static HomeItemSuggestedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Defaults the component. attachToRoot true also adds the item to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemSuggestedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the returned binding class.
    return ViewDataBinding.<HomeItemSuggestedBinding>inflateInternal(inflater, R.layout.home_item_suggested, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemSuggestedBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemSuggestedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with a null parent and no attach.
    return ViewDataBinding.<HomeItemSuggestedBinding>inflateInternal(inflater, R.layout.home_item_suggested, null, false, component);
  }

  public static HomeItemSuggestedBinding bind(@NonNull View view) {
    // Supplies the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemSuggestedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs a view inflated from home_item_suggested.
    return (HomeItemSuggestedBinding)bind(component, view, R.layout.home_item_suggested);
  }
}
