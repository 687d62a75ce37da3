/*
 * Holds typed references to the views of the new chat group layout and provides the inflate and
 * bind entry points for it. The constructor only stores the views it is given. Unlike the bindings
 * that hold an include, it registers no contained binding, so this class tracks no nested binding
 * state. Overloads without a component fetch DataBindingUtil's default one and then reach
 * ViewDataBinding's inflate or bind helpers for the fragment_chat_new_group resource.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentChatNewGroupBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    public final androidx.appcompat.widget.AppCompatImageView backArrow;
    public final com.google.android.material.textfield.TextInputEditText etName;
    /**
     * Typed only as View, so its concrete widget class is not fixed here.
     */
    public final android.view.View profilePicture;
    public final com.google.android.material.textfield.TextInputLayout tlGroupName;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final androidx.emoji.widget.EmojiAppCompatTextView tvCreate;
    public final android.widget.TextView tvNewGroupTitle;
    public final androidx.emoji.widget.EmojiAppCompatTextView tvTitle;
    public final androidx.appcompat.widget.AppCompatTextView txtSettingsAddImage;
    public final androidx.recyclerview.widget.RecyclerView userList;

    /**
     * A subclass supplies the views by position in this parameter order, which here matches the
     * field order one to one.
     */
    protected FragmentChatNewGroupBinding(@Nullable Object _bindingComponent, @NonNull android.view.View _root, int _localFieldCount
        , @NonNull com.google.android.material.appbar.AppBarLayout appBar
        , @NonNull androidx.appcompat.widget.AppCompatImageView backArrow
        , @NonNull com.google.android.material.textfield.TextInputEditText etName
        , @NonNull android.view.View profilePicture
        , @NonNull com.google.android.material.textfield.TextInputLayout tlGroupName
        , @NonNull androidx.appcompat.widget.Toolbar toolbar
        , @NonNull androidx.emoji.widget.EmojiAppCompatTextView tvCreate
        , @NonNull android.widget.TextView tvNewGroupTitle
        , @NonNull androidx.emoji.widget.EmojiAppCompatTextView tvTitle
        , @NonNull androidx.appcompat.widget.AppCompatTextView txtSettingsAddImage
        , @NonNull androidx.recyclerview.widget.RecyclerView userList
    ) {
        // _localFieldCount sizes the base class's table of observed fields for the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.backArrow = backArrow;
        this.etName = etName;
        this.profilePicture = profilePicture;
        this.tlGroupName = tlGroupName;
        this.toolbar = toolbar;
        this.tvCreate = tvCreate;
        this.tvNewGroupTitle = tvNewGroupTitle;
        this.tvTitle = tvTitle;
        this.txtSettingsAddImage = txtSettingsAddImage;
        this.userList = userList;
    }
    //binding inflate methods
    @NonNull
    public static FragmentChatNewGroupBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which is null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChatNewGroupBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout under root; when attachToRoot is false, the returned root view is
        // not added to root.
        return ViewDataBinding.<FragmentChatNewGroupBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.fragment_chat_new_group, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentChatNewGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless overload, for callers that attach the view themselves.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChatNewGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent, so the layout root's size attributes are not turned into parent
        // LayoutParams.
        return ViewDataBinding.<FragmentChatNewGroupBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.fragment_chat_new_group, null, false, component);
    }
    @NonNull
    public static FragmentChatNewGroupBinding bind(@NonNull View view) {
        // Binds a view tree already inflated from fragment_chat_new_group, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentChatNewGroupBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the mapper maps this layout id to this binding type.
        return (FragmentChatNewGroupBinding)bind(component, view, rs.fensaria.app.tatatu.R.layout.fragment_chat_new_group);
    }
}
