/*
 * Declares the typed binding for the item_chat_room layout, a row exposed as fourteen public view
 * fields. They comprise six text-type views, four image views, two plain views, a ConstraintLayout
 * and a SwipeRevealLayout. There is no bindable variable, so a caller fills the row by writing to
 * these views directly. A subclass resolves the views and passes them to the constructor. All
 * static inflate and bind overloads use the same layout id and fall back to
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.google.android.material.textview.MaterialTextView;

import rs.fensaria.app.tatatu.R;

public abstract class ItemChatRoomBinding extends ViewDataBinding {

    // Bound views
    public final TextView chatLastSeen;
    public final TextView chatRoomName;
    /**
     * Typed as the androidx emoji text view, so text set on it goes through that library's emoji
     * handling.
     */
    public final EmojiAppCompatTextView chatText;
    /**
     * Declared as an ImageView despite its name, so it has no checked state of its own.
     */
    public final ImageView checkbox;
    public final ImageView imageView4;
    /**
     * inSwipe and picturePlusIndicator are plain Views, and callers needing their concrete widget
     * type must cast.
     */
    public final View inSwipe;
    public final ConstraintLayout itemContainer;
    public final ImageView ivPin;
    public final ImageView ivSoundOff;
    public final View picturePlusIndicator;
    /**
     * Typed as SwipeRevealLayout from the com.chauthai library, giving callers that layout's API
     * for revealing views by swiping.
     */
    public final SwipeRevealLayout swrDrag;
    public final TextView toReadCount;
    public final TextView tvChatEarning;
    /**
     * Typed as a material-components text view, unlike the plain TextView toReadCount.
     */
    public final MaterialTextView tvReadCount;

    protected ItemChatRoomBinding(final Object bindingComponent, final View root, final int localFieldCount,
                                  final TextView chatLastSeen, final TextView chatRoomName,
                                  final EmojiAppCompatTextView chatText, final ImageView checkbox, final ImageView imageView4,
                                  final View inSwipe, final ConstraintLayout itemContainer, final ImageView ivPin,
                                  final ImageView ivSoundOff, final View picturePlusIndicator, final SwipeRevealLayout swrDrag,
                                  final TextView toReadCount, final TextView tvChatEarning, final MaterialTextView tvReadCount) {
        // Stores every view as handed in, and localFieldCount is passed through unchanged to the
        // base binding.
        super(bindingComponent, root, localFieldCount);
        this.chatLastSeen = chatLastSeen;
        this.chatRoomName = chatRoomName;
        this.chatText = chatText;
        this.checkbox = checkbox;
        this.imageView4 = imageView4;
        this.inSwipe = inSwipe;
        this.itemContainer = itemContainer;
        this.ivPin = ivPin;
        this.ivSoundOff = ivSoundOff;
        this.picturePlusIndicator = picturePlusIndicator;
        this.swrDrag = swrDrag;
        this.toReadCount = toReadCount;
        this.tvChatEarning = tvChatEarning;
        this.tvReadCount = tvReadCount;
    }

    public static ItemChatRoomBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
                                              final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChatRoomBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
                                              final boolean attachToRoot, @Nullable final Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters. With true, the row is
        // added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_room, root, attachToRoot, bindingComponent);
    }

    public static ItemChatRoomBinding inflate(@NonNull final LayoutInflater inflater) {
        // Falls back to whatever default component DataBindingUtil currently holds.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChatRoomBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object bindingComponent) {
        // Inflates with no parent, so the row is detached and its root element's layout attributes
        // are not applied.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_room, null, false, bindingComponent);
    }

    public static ItemChatRoomBinding bind(@NonNull final View view) {
        // Binds an already inflated row using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemChatRoomBinding bind(@NonNull final View view, @Nullable final Object bindingComponent) {
        // The cast holds only when the view was inflated from item_chat_room. The layout id lets
        // the library choose the binding class for it.
        return (ItemChatRoomBinding) bind(bindingComponent, view, R.layout.item_chat_room);
    }
}
