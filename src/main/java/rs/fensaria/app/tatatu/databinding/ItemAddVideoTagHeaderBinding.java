/*
 * Declares the typed binding for the item_add_video_tag_header layout. A subclass supplies the
 * image view and the text view found in the inflated tree, and the static factories create a
 * binding for that layout or attach one to an existing view. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout id, and every bind overload ends in the
 * library's bind lookup. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). There is no bindable variable, so callers only read the
 * two view fields.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rs.fensaria.app.tatatu.R;

public abstract class ItemAddVideoTagHeaderBinding extends ViewDataBinding {

    // Bound views
    public final AppCompatImageView imgVideoTag;
    public final AppCompatTextView txtTagYourFriendsMessage;

    /**
     * The subclass resolves the views from the layout and hands them in. localFieldCount is the
     * number of observable fields the subclass tracks, and this layout's implementation passes
     * zero.
     */
    protected ItemAddVideoTagHeaderBinding(final Object bindingComponent, final View root, final int localFieldCount,
                                           final AppCompatImageView imgVideoTag, final AppCompatTextView txtTagYourFriendsMessage) {
        super(bindingComponent, root, localFieldCount);
        this.imgVideoTag = imgVideoTag;
        this.txtTagYourFriendsMessage = txtTagYourFriendsMessage;
    }

    public static ItemAddVideoTagHeaderBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
                                                       final boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, following
        // LayoutInflater's rules. A null root yields an unattached view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAddVideoTagHeaderBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
                                                       final boolean attachToRoot, @Nullable final Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_add_video_tag_header, root, attachToRoot, bindingComponent);
    }

    public static ItemAddVideoTagHeaderBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAddVideoTagHeaderBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
        // No parent is given, so the returned root view is never attached and gets no parent
        // layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_add_video_tag_header, null, false, bindingComponent);
    }

    public static ItemAddVideoTagHeaderBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAddVideoTagHeaderBinding bind(@NonNull final View view, @Nullable final Object bindingComponent) {
        // The cast holds only if the view was inflated from item_add_video_tag_header. The layout
        // id lets the library pick the matching binding class.
        return (ItemAddVideoTagHeaderBinding) bind(bindingComponent, view, R.layout.item_add_video_tag_header);
    }
}
