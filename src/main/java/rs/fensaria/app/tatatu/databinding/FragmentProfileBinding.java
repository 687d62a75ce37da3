/*
 * Declares typed references to the views of the profile screen layout, plus the nested loader
 * binding, so callers reach views without looking them up by id. A concrete subclass maps the
 * inflated tree and passes each view into the protected constructor. That constructor stores them
 * in final fields and registers the loader as a child binding. The static inflate methods create
 * the tree from R.layout.fragment_profile, and bind wraps a tree that already exists. Overloads
 * without a component fall back to DataBindingUtil's default component.
 */
package rs.fensaria.app.tatatu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentProfileBinding extends ViewDataBinding {

    /**
     * The pending-follow, unfollow and action buttons are three separate views; this class keeps
     * no state about which one is shown.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton btnPendingFollow;

    @NonNull
    public final com.google.android.material.button.MaterialButton btnUnfollow;

    @NonNull
    public final androidx.cardview.widget.CardView card;

    @NonNull
    public final android.widget.ImageView donateHeartImage;

    @NonNull
    public final android.widget.ImageView ivDots;

    @NonNull
    public final android.widget.ImageView ivVerifiedUser;

    @NonNull
    public final com.google.android.material.button.MaterialButton profileActionButton;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout profileContainer;

    @NonNull
    public final android.widget.TextView profileEditButton;

    /**
     * Holds the binding of the included loader layout rather than a view. Its views are reached
     * through that binding, and its rebinds run through this one once the constructor registers
     * it.
     */
    @NonNull
    public final LoaderBinding profileLoader;

    @NonNull
    public final com.google.android.material.tabs.TabLayout profileTablayout;

    /**
     * Typed as plain View, so only View methods are available without a cast; the same holds for
     * qrCodeLayout, the three section views and the two picture views.
     */
    @NonNull
    public final android.view.View profileToolbar;

    @NonNull
    public final android.view.View qrCodeLayout;

    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    @NonNull
    public final android.view.View sectionFollowers;

    @NonNull
    public final android.view.View sectionFollowing;

    @NonNull
    public final android.view.View sectionLikes;

    @NonNull
    public final android.widget.FrameLayout tabContainer;

    @NonNull
    public final com.google.android.material.tabs.TabItem tabTags;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvUserFriendsCount;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvUserFriendsLabel;

    @NonNull
    public final androidx.emoji.widget.EmojiAppCompatTextView userDescriptionTextview;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView userFollowersLabelTextview;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView userFollowersNumberTextview;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView userFollowingLabelTextview;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView userFollowingNumberTextview;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView userFullnameTextview;

    /**
     * userPicture and userPictureCeleb are two distinct views, and nothing in this class chooses
     * between them.
     */
    @NonNull
    public final android.view.View userPicture;

    @NonNull
    public final android.view.View userPictureCeleb;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView userTitleTextView;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView userWebSiteTextView;

    /**
     * Arguments arrive in the same order as the fields. Most parameters share the MaterialTextView
     * or View type, so two of them passed in swapped order would still compile but would wire the
     * wrong widgets.
     */
    protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnPendingFollow
        , com.google.android.material.button.MaterialButton btnUnfollow
        , androidx.cardview.widget.CardView card
        , android.widget.ImageView donateHeartImage
        , android.widget.ImageView ivDots
        , android.widget.ImageView ivVerifiedUser
        , com.google.android.material.button.MaterialButton profileActionButton
        , androidx.constraintlayout.widget.ConstraintLayout profileContainer
        , android.widget.TextView profileEditButton
        , LoaderBinding profileLoader
        , com.google.android.material.tabs.TabLayout profileTablayout
        , android.view.View profileToolbar
        , android.view.View qrCodeLayout
        , androidx.core.widget.NestedScrollView scrollView
        , android.view.View sectionFollowers
        , android.view.View sectionFollowing
        , android.view.View sectionLikes
        , android.widget.FrameLayout tabContainer
        , com.google.android.material.tabs.TabItem tabTags
        , com.google.android.material.textview.MaterialTextView tvUserFriendsCount
        , com.google.android.material.textview.MaterialTextView tvUserFriendsLabel
        , androidx.emoji.widget.EmojiAppCompatTextView userDescriptionTextview
        , com.google.android.material.textview.MaterialTextView userFollowersLabelTextview
        , com.google.android.material.textview.MaterialTextView userFollowersNumberTextview
        , com.google.android.material.textview.MaterialTextView userFollowingLabelTextview
        , com.google.android.material.textview.MaterialTextView userFollowingNumberTextview
        , com.google.android.material.textview.MaterialTextView userFullnameTextview
        , android.view.View userPicture
        , android.view.View userPictureCeleb
        , com.google.android.material.textview.MaterialTextView userTitleTextView
        , com.google.android.material.textview.MaterialTextView userWebSiteTextView
    ) {
        // _localFieldCount sizes the base class's table of observed objects; the concrete subclass
        // passes 1 so the loader child can occupy slot 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPendingFollow = btnPendingFollow;
        this.btnUnfollow = btnUnfollow;
        this.card = card;
        this.donateHeartImage = donateHeartImage;
        this.ivDots = ivDots;
        this.ivVerifiedUser = ivVerifiedUser;
        this.profileActionButton = profileActionButton;
        this.profileContainer = profileContainer;
        this.profileEditButton = profileEditButton;
        this.profileLoader = profileLoader;
        // Marks this binding as the container of the loader binding, so the loader's rebind
        // requests go through this binding. It follows the assignment so the reference being
        // registered is already set.
        setContainedBinding(this.profileLoader);
        this.profileTablayout = profileTablayout;
        this.profileToolbar = profileToolbar;
        this.qrCodeLayout = qrCodeLayout;
        this.scrollView = scrollView;
        this.sectionFollowers = sectionFollowers;
        this.sectionFollowing = sectionFollowing;
        this.sectionLikes = sectionLikes;
        this.tabContainer = tabContainer;
        this.tabTags = tabTags;
        this.tvUserFriendsCount = tvUserFriendsCount;
        this.tvUserFriendsLabel = tvUserFriendsLabel;
        this.userDescriptionTextview = userDescriptionTextview;
        this.userFollowersLabelTextview = userFollowersLabelTextview;
        this.userFollowersNumberTextview = userFollowersNumberTextview;
        this.userFollowingLabelTextview = userFollowingLabelTextview;
        this.userFollowingNumberTextview = userFollowingNumberTextview;
        this.userFullnameTextview = userFullnameTextview;
        this.userPicture = userPicture;
        this.userPictureCeleb = userPictureCeleb;
        this.userTitleTextView = userTitleTextView;
        this.userWebSiteTextView = userWebSiteTextView;
    }

    /**
     * Inflates with the process-wide default component. With attachToRoot false and a non-null
     * root, the root still supplies layout params for the new view.
     */
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit component. inflateInternal inflates fragment_profile and builds the
     * concrete binding for it, so the returned object is the subclass typed as this abstract
     * class.
     */
    @NonNull
    @Deprecated
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.fragment_profile, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the view is inflated detached and without parent layout params; the
     * caller must add getRoot() to a container itself.
     */
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, rs.fensaria.app.tatatu.R.layout.fragment_profile, null, false, component);
    }

    /**
     * Wraps a view tree that was already inflated from fragment_profile, instead of inflating a
     * new one.
     */
    @NonNull
    public static FragmentProfileBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id resolving to this class's concrete subclass.
        return (FragmentProfileBinding)bind(component, view, rs.fensaria.app.tatatu.R.layout.fragment_profile);
    }
}
