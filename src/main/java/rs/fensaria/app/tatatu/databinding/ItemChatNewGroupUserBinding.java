/*
 * Declares the typed binding for the item_chat_new_group_user layout, which holds a close icon, a
 * profile picture view and an auto-resizing name text. The user is held in the bindable field
 * mUser. setUser is left to a subclass, which stores the value and schedules the name text to be
 * rebound. getUser returns whatever was last set. The static inflate and bind overloads all target
 * the same layout id, and they pass DataBindingUtil.getDefaultComponent() when no component is
 * given.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rs.fensaria.app.tatatu.R;
import rs.fensaria.app.tatatu.feature.utils.AutoResizeTextView;
import rs.fensaria.app.tatatu.model.User;

public abstract class ItemChatNewGroupUserBinding extends ViewDataBinding {

    /**
     * Written only through setUser. It may be null, in which case the subclass binds null text to
     * the name view.
     */
    @Bindable
    protected User mUser;

    // Bound views
    public final ImageView ivClose;
    /**
     * Declared as a plain View, so callers needing a specific widget type must cast.
     */
    public final View profilePicture;
    public final AutoResizeTextView userName;

    /**
     * The views arrive already resolved by the subclass, and this constructor only stores them.
     */
    protected ItemChatNewGroupUserBinding(final Object bindingComponent, final View root, final int localFieldCount,
                                          final ImageView ivClose, final View profilePicture, final AutoResizeTextView userName) {
        super(bindingComponent, root, localFieldCount);
        this.ivClose = ivClose;
        this.profilePicture = profilePicture;
        this.userName = userName;
    }

    public static ItemChatNewGroupUserBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
                                                      final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChatNewGroupUserBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
                                                      final boolean attachToRoot, @Nullable final Object bindingComponent) {
        // Inflates the layout and creates its binding in one step. A null root gives an unattached
        // view with no parent layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_new_group_user, root, attachToRoot, bindingComponent);
    }

    public static ItemChatNewGroupUserBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChatNewGroupUserBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_new_group_user, null, false, bindingComponent);
    }

    public static ItemChatNewGroupUserBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChatNewGroupUserBinding bind(@NonNull final View view, @Nullable final Object bindingComponent) {
        // The cast succeeds only for a view inflated from item_chat_new_group_user.
        return (ItemChatNewGroupUserBinding) bind(bindingComponent, view, R.layout.item_chat_new_group_user);
    }

    /**
     * The subclass stores the value, sets the user dirty bit and schedules a rebind of the name
     * text.
     */
    public abstract void setUser(@Nullable User user);

    public User getUser() {
        // Returns the stored reference as is, possibly null, without triggering a bind.
        return mUser;
    }
}
