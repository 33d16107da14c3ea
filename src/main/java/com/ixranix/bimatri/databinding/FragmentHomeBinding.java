package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvifen.common.audioplayer.AudioPlayerView;
import com.selvifen.controls.CustomToastView;
import com.selvifen.controls.UserConsentControl;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixranix.bimatri.R;

/**
 * A view binding class for the {@code fragment_home.xml} layout file
 */
public final class FragmentHomeBinding implements ViewBinding {
    /**
     * Every field is assigned once, from bind, and is never null; if a required view is missing,
     * bind throws instead of building a partly filled binding.
     */
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final ConstraintLayout cl;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final CustomToastView ctvToast;

    @NonNull
    public final FrameLayout flTokenization;

    /**
     * floatingButton, layoutToolbar and llByopPack hold nested bindings for included layouts, not
     * the views themselves.
     */
    @NonNull
    public final ItemBottomFloatingButtonsBinding floatingButton;

    @NonNull
    public final LayoutToolbarBinding layoutToolbar;

    @NonNull
    public final LinearLayout llAudioPlayer;

    @NonNull
    public final ByopMiniViewBinding llByopPack;

    @NonNull
    public final LinearLayout llFloatingBottomView;

    @NonNull
    public final FragmentContainerView navHostFragmentHome;

    @NonNull
    public final BottomNavigationView navView;

    @NonNull
    public final AudioPlayerView playerView;

    @NonNull
    public final Toolbar tbHome;

    @NonNull
    public final UserConsentControl ucc;

    private FragmentHomeBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull ConstraintLayout cl,
            @NonNull ConstraintLayout container,
            @NonNull CustomToastView ctvToast,
            @NonNull FrameLayout flTokenization,
            @NonNull ItemBottomFloatingButtonsBinding floatingButton,
            @NonNull LayoutToolbarBinding layoutToolbar,
            @NonNull LinearLayout llAudioPlayer,
            @NonNull ByopMiniViewBinding llByopPack,
            @NonNull LinearLayout llFloatingBottomView,
            @NonNull FragmentContainerView navHostFragmentHome,
            @NonNull BottomNavigationView navView,
            @NonNull AudioPlayerView playerView,
            @NonNull Toolbar tbHome,
            @NonNull UserConsentControl ucc
    ) {
        this.rootView = rootView;
        this.cl = cl;
        this.container = container;
        this.ctvToast = ctvToast;
        this.flTokenization = flTokenization;
        this.floatingButton = floatingButton;
        this.layoutToolbar = layoutToolbar;
        this.llAudioPlayer = llAudioPlayer;
        this.llByopPack = llByopPack;
        this.llFloatingBottomView = llFloatingBottomView;
        this.navHostFragmentHome = navHostFragmentHome;
        this.navView = navView;
        this.playerView = playerView;
        this.tbHome = tbHome;
        this.ucc = ucc;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout_ attributes on the root of fragment_home have no parent to
        // resolve against, and the view is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated detached, so the parent only supplies layout params. It is
        // attached by hand below, which means attachToParent set to true with a null parent throws
        // NullPointerException at addView.
        final var root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent)
            parent.addView(root);
        // This runs after addView, so if a required view is missing, the root stays in the parent
        // while the exception propagates.
        return FragmentHomeBinding.bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view) {
        // id always names the view being looked up. It must be updated before each lookup so that
        // the throw reports the view that was actually not found.
        int id = R.id.cl;
        // Any break skips straight to the throw; only a complete set of views reaches the return.
        missingId:
        {
            // If a view of another type has this id, the cast throws ClassCastException rather
            // than NullPointerException.
            final var cl = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl);
            if (cl == null) {
                break missingId;
            }
            id = R.id.container;
            final var container = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.container);
            if (container == null) {
                break missingId;
            }
            id = R.id.ctvToast;
            final var ctvToast = (CustomToastView) ViewBindings.findChildViewById(view, R.id.ctvToast);
            if (ctvToast == null) {
                break missingId;
            }
            id = R.id.flTokenization;
            final var flTokenization = (FrameLayout) ViewBindings.findChildViewById(view, R.id.flTokenization);
            if (flTokenization == null) {
                break missingId;
            }
            id = R.id.floatingButton;
            final var floatingButtonView = ViewBindings.findChildViewById(view, R.id.floatingButton);
            if (floatingButtonView == null) {
                break missingId;
            }
            // The included layout is bound as a whole, and anything its own bind throws propagates
            // from here.
            final var _floatingButtonBinding = ItemBottomFloatingButtonsBinding.bind(floatingButtonView);

            id = R.id.layoutToolbar;
            final var layoutToolbarView = ViewBindings.findChildViewById(view, R.id.layoutToolbar);
            if (layoutToolbarView == null) {
                break missingId;
            }
            final var _layoutToolbar = LayoutToolbarBinding.bind(layoutToolbarView);

            id = R.id.llAudioPlayer;
            final var llAudioPlayer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llAudioPlayer);
            if (llAudioPlayer == null) {
                break missingId;
            }
            id = R.id.llByopPack;
            final var llByopPackView = ViewBindings.findChildViewById(view, R.id.llByopPack);
            if (llByopPackView == null) {
                break missingId;
            }
            final var _llByopPack = ByopMiniViewBinding.bind(llByopPackView);

            id = R.id.llFloatingBottomView;
            final var llFloatingBottomView = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llFloatingBottomView);
            if (llFloatingBottomView == null) {
                break missingId;
            }
            id = R.id.nav_host_fragment_home;
            final var navHostFragmentHome = (FragmentContainerView) ViewBindings.findChildViewById(view, R.id.nav_host_fragment_home);
            if (navHostFragmentHome == null) {
                break missingId;
            }
            id = R.id.nav_view;
            final var navView = (BottomNavigationView) ViewBindings.findChildViewById(view, R.id.nav_view);
            if (navView == null) {
                break missingId;
            }
            id = R.id.player_view;
            final var playerView = (AudioPlayerView) ViewBindings.findChildViewById(view, R.id.player_view);
            if (playerView == null) {
                break missingId;
            }
            id = R.id.tbHome;
            final var tbHome = (Toolbar) ViewBindings.findChildViewById(view, R.id.tbHome);
            if (tbHome == null) {
                break missingId;
            }
            id = R.id.ucc;
            final var ucc = (UserConsentControl) ViewBindings.findChildViewById(view, R.id.ucc);
            if (ucc == null) {
                break missingId;
            }
            // The root cast runs only after every child is found, and it needs fragment_home's
            // root to be a CoordinatorLayout.
            return new FragmentHomeBinding(
                    (CoordinatorLayout) view,
                    cl, container, ctvToast,
                    flTokenization, _floatingButtonBinding,
                    _layoutToolbar, llAudioPlayer,
                    _llByopPack,
                    llFloatingBottomView, navHostFragmentHome, navView,
                    playerView, tbHome, ucc
            );
        }
        // Lookups run in field order, so when several views are missing only the first is named.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
