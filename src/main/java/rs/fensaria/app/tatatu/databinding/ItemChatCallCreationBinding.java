/*
 * Declares the typed binding for the item_chat_call_creation layout. It exposes the call and
 * videoCall image views plus the binding of an included avatar-with-username layout. A subclass
 * looks these up and passes them to the constructor, which also links the included binding to this
 * one. The static inflate and bind overloads all resolve to the same layout id, and the overloads
 * without a component argument use DataBindingUtil.getDefaultComponent().
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rs.fensaria.app.tatatu.R;

public abstract class ItemChatCallCreationBinding extends ViewDataBinding {

    // Bound views
    public final ImageView call;
    /**
     * This is the binding of the included layout, not a view, and that layout's own views are
     * reached through it.
     */
    public final CommonRoundAvatarWithUsernameBinding container;
    public final ImageView videoCall;

    protected ItemChatCallCreationBinding(final Object bindingComponent, final View root, final int localFieldCount, final ImageView call,
                                          final CommonRoundAvatarWithUsernameBinding container, final ImageView videoCall) {
        super(bindingComponent, root, localFieldCount);
        this.call = call;
        this.container = container;
        // Registers this binding as the container of the included one, so the child's rebind
        // requests are routed through this parent.
        setContainedBinding(this.container);
        this.videoCall = videoCall;
    }

    public static ItemChatCallCreationBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
                                                      final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChatCallCreationBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
                                                      final boolean attachToRoot, @Nullable final Object bindingComponent) {
        // attachToRoot decides whether the inflated tree is added to root. With false, root only
        // supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_call_creation, root, attachToRoot, bindingComponent);
    }

    public static ItemChatCallCreationBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChatCallCreationBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_call_creation, null, false, bindingComponent);
    }

    public static ItemChatCallCreationBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChatCallCreationBinding bind(@NonNull final View view, @Nullable final Object bindingComponent) {
        // The layout id lets the library choose the binding class for the view, and the cast fails
        // if the view came from a different layout.
        return (ItemChatCallCreationBinding) bind(bindingComponent, view, R.layout.item_chat_call_creation);
    }
}
