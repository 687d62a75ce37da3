/*
 * Holds the view references and the bound PostMediaItem for the item_edit_video_post layout, and
 * provides static inflate and bind entry points. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those hand the layout id to
 * ViewDataBinding.inflateInternal, or to ViewDataBinding.bind for a view that already exists. The
 * subclass EditPostVideoViewModelBindingImpl supplies setData and the binding logic. The view
 * fields are final and are set only in the constructor.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class EditPostVideoViewModelBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMain;
    @NonNull
    public final android.widget.TextView imgCounter;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgGallery;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgSelector;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtDuration;
    /**
     * Protected so that the subclass's setData can write it before it marks the binding dirty and
     * calls notifyPropertyChanged(5).
     */
    @Bindable
    protected rs.fensaria.app.tatatu.model.PostMediaItem mData;

    protected EditPostVideoViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clMain
        , android.widget.TextView imgCounter
        , androidx.appcompat.widget.AppCompatImageView imgGallery
        , androidx.appcompat.widget.AppCompatImageView imgSelector
        , androidx.appcompat.widget.AppCompatTextView txtDuration
    ) {
        // _localFieldCount is the number of observable fields the subclass tracks.
        // EditPostVideoViewModelBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.clMain = clMain;
        this.imgCounter = imgCounter;
        this.imgGallery = imgGallery;
        this.imgSelector = imgSelector;
        this.txtDuration = txtDuration;
    }
    /**
     * Abstract because the dirty flags and the rebind request are kept in the subclass.
     */
    public abstract void setData(@Nullable rs.fensaria.app.tatatu.model.PostMediaItem Data);
    @Nullable
    public rs.fensaria.app.tatatu.model.PostMediaItem getData() {
        return mData;
    }

    @NonNull
    public static EditPostVideoViewModelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EditPostVideoViewModelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id picks which binding class inflateInternal builds. With attachToRoot false,
        // root only supplies layout parameters and the view is not added to it.
        return ViewDataBinding.<EditPostVideoViewModelBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.item_edit_video_post, root, attachToRoot, component);
    }
    @NonNull
    public static EditPostVideoViewModelBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EditPostVideoViewModelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Uses a null root and no attachment, so the returned root view has no parent and no
        // parent layout parameters.
        return ViewDataBinding.<EditPostVideoViewModelBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.item_edit_video_post, null, false, component);
    }
    @NonNull
    public static EditPostVideoViewModelBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EditPostVideoViewModelBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Passes the layout id so that a binding for item_edit_video_post is built over a view
        // that is already inflated, without inflating again.
        return (EditPostVideoViewModelBinding)bind(component, view, rs.fensaria.app.tatatu.R.layout.item_edit_video_post);
    }
}
