/*
 * Holds typed references to the views of the chat call creation layout and offers the inflate and
 * bind entry points for it. The constructor stores views taken from a mapped tree and registers
 * the included search box binding, so updates inside the search box mark this binding dirty. Calls
 * without a component use DataBindingUtil's default component and end in ViewDataBinding's inflate
 * or bind helpers, which return the concrete binding for this layout.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentChatCallCreationBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView chatRoomsRV;
    @NonNull
    public final android.widget.TextView noResult;
    /**
     * The search box is an included layout with its own binding, not a plain view.
     */
    public final rs.fensaria.app.tatatu.databinding.CommonSearchBoxBinding searchBox;
    public final rs.fensaria.app.tatatu.core.ui.BaseSwipeRefreshLayout srl;
    public final android.view.View toolbar;

    /**
     * The subclass passes mapped slots in exactly this parameter order; _localFieldCount covers
     * the search box as the single observed field.
     */
    protected FragmentChatCallCreationBinding(@Nullable Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
        , @NonNull androidx.recyclerview.widget.RecyclerView chatRoomsRV
        , @NonNull android.widget.TextView noResult
        , @NonNull rs.fensaria.app.tatatu.databinding.CommonSearchBoxBinding searchBox
        , @NonNull rs.fensaria.app.tatatu.core.ui.BaseSwipeRefreshLayout srl
        , @NonNull android.view.View toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatRoomsRV = chatRoomsRV;
        this.noResult = noResult;
        this.searchBox = searchBox;
        // Must follow the assignment so that local field 0 refers to the stored search box.
        setContainedBinding(this.searchBox);
        this.srl = srl;
        this.toolbar = toolbar;
    }
    //binding inflate methods
    @NonNull
    public static FragmentChatCallCreationBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChatCallCreationBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes root and attachToRoot through to layout inflation for this resource.
        return ViewDataBinding.<FragmentChatCallCreationBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.fragment_chat_call_creation, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentChatCallCreationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChatCallCreationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attaching, so the caller adds the returned root view itself.
        return ViewDataBinding.<FragmentChatCallCreationBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.fragment_chat_call_creation, null, false, component);
    }
    @NonNull
    public static FragmentChatCallCreationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentChatCallCreationBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only for a view inflated from fragment_chat_call_creation, because the cast relies
        // on that.
        return (FragmentChatCallCreationBinding)bind(component, view, rs.fensaria.app.tatatu.R.layout.fragment_chat_call_creation);
    }
}
