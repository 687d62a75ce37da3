/*
 * Holds the name text view and the profile picture view of the item_user_result layout, obtained
 * by inflating that layout or by binding a view tree that already exists. The inflate and bind
 * overloads without a component look up the default binding component and pass it to the overloads
 * marked deprecated. Those hand the layout id to the ViewDataBinding helpers. The concrete
 * subclass finds both views by id and calls the protected constructor.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rs.fensaria.app.tatatu.R;

public abstract class ItemUserResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final View profilePicture;

  /**
   * Both references are final and set only here, so each binding stays tied to the one view tree
   * it was built from.
   */
  protected ItemUserResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, View profilePicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.profilePicture = profilePicture;
  }

  @NonNull
  public static ItemUserResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserResultBinding>inflateInternal(inflater, R.layout.item_user_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout attributes are not
    // turned into layout params until the caller adds it to a container.
    return ViewDataBinding.<ItemUserResultBinding>inflateInternal(inflater, R.layout.item_user_result, null, false, component);
  }

  public static ItemUserResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast means the view passed in must be the root of an item_user_result tree.
    return (ItemUserResultBinding)bind(component, view, R.layout.item_user_result);
  }
}
