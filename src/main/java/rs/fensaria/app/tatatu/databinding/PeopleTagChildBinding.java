/*
 * Exposes the views of the item_add_video_tag layout: a close image and an included
 * avatar-with-username layout, held as its own nested binding. It also holds a bindable
 * PostMediaItemTag slot. Static factories resolve the concrete binding through ViewDataBinding.
 * The subclass pushes the tag's name and user name into the nested binding when it rebinds.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rs.fensaria.app.tatatu.R;
import rs.fensaria.app.tatatu.model.PostMediaItemTag;

public abstract class PeopleTagChildBinding extends ViewDataBinding {

    /**
     * Returned by getData and read by the subclass during executeBindings; a null value leaves the
     * nested name fields null.
     */
    @Nullable
    @Bindable
    protected PostMediaItemTag mData;
    @NonNull
    public final AppCompatImageView imgVideoTagClose;
    /**
     * Binding for the included layout; its own views are reached through it, not through this
     * class.
     */
    @NonNull
    public final rs.fensaria.app.tatatu.databinding.CommonRoundAvatarWithUsernameBinding userInfo;

    protected PeopleTagChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    AppCompatImageView imgVideoTagClose,
                                    rs.fensaria.app.tatatu.databinding.CommonRoundAvatarWithUsernameBinding userInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgVideoTagClose = imgVideoTagClose;
        this.userInfo = userInfo;
        // Registers the nested binding as contained, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.userInfo);
    }

    public abstract void setData(@Nullable PostMediaItemTag data);

    @Nullable
    public PostMediaItemTag getData() {
        return mData;
    }

    @NonNull
    public static PeopleTagChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PeopleTagChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                @Nullable Object component) {
        // With attachToRoot false the row stays detached and root only supplies layout parameters.
        return ViewDataBinding.<PeopleTagChildBinding>inflateInternal(inflater, R.layout.item_add_video_tag, root, attachToRoot, component);
    }

    @NonNull
    public static PeopleTagChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PeopleTagChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the result is detached.
        return ViewDataBinding.<PeopleTagChildBinding>inflateInternal(inflater, R.layout.item_add_video_tag, null, false, component);
    }

    public static PeopleTagChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PeopleTagChildBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from item_add_video_tag; the cast assumes the lookup
        // returns this binding type.
        return (PeopleTagChildBinding) bind(component, view, R.layout.item_add_video_tag);
    }
}
