/*
 * Wraps the inflated home-screen layout tree in one immutable object that holds a typed reference
 * to each required view, so callers reach views through fields instead of repeated findViewById
 * calls. An instance comes only from inflate, which builds the tree and hands its root to bind, or
 * from calling bind directly on a tree that already exists. bind looks up every view by ID in a
 * fixed order, casts it to its declared type, and passes each included sub-layout to that layout's
 * own binding class. The first absent view ends the search with a NullPointerException naming its
 * ID, so a partial binding is never returned.
 */
package com.ixranix.bimatri.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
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
     * Outermost view of the layout: the same object that was passed to bind, cast to
     * CoordinatorLayout. getRoot returns it.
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
     * Held as the included layout's own binding rather than as a View, so its inner views are
     * reached as fields of that binding. The same holds for every field here typed as a Binding
     * class.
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

    /**
     * The XML ID is nav_host_fragment_home while the field is camel-cased, as with navView and
     * playerView. The lookups in bind must use the XML form, so renaming an ID means editing both
     * places.
     */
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

    /**
     * The views of the other program's home screen (its content in a pull-to-refresh scroll view,
     * the sticky header and the floating buttons); they start hidden. Included layouts are held as
     * their nested bindings.
     */
    @NonNull
    public final SwipeRefreshLayout swipeMain;

    @NonNull
    public final NestedScrollView scrollHome;

    @NonNull
    public final LinearLayout layoutContent;

    @NonNull
    public final UpdateAppNotificationBinding viewContentUserUpdateAppNotification;

    @NonNull
    public final LinearLayout lnGuest;

    @NonNull
    public final ContentHomeGuestMasukBinding viewContentGuestMasuk;

    @NonNull
    public final ContentHomeGuestBeliAktivasiBinding viewContentGuestBeliAktivasi;

    @NonNull
    public final ContentHomeBuyCustomDataBinding viewContentBuyCustomData;

    @NonNull
    public final LayoutPromoUntukKamuBinding layoutUntuk;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvSeeAll;

    @NonNull
    public final RecyclerView rvBannerNoTitle;

    @NonNull
    public final PlaceHolderBannerBinding layoutShimmerBanner;

    @NonNull
    public final ItemCardBannerBinding layout3Ads;

    @NonNull
    public final ContentHomeMabarBannerBinding layoutMaBar;

    @NonNull
    public final RecyclerView rvSubcategoryGroup;

    @NonNull
    public final RecyclerView rvSubCategories;

    @NonNull
    public final PlaceHolderProductBinding layoutShimmerProduct;

    @NonNull
    public final ContentHomeBimaMarketBinding layoutBimaMarket;

    @NonNull
    public final LayoutFooterHelpCenterBinding layoutFooter;

    @NonNull
    public final LayoutStickyHeaderHomeBinding viewStickyHeader;

    @NonNull
    public final FrameLayout layoutFbPromo;

    @NonNull
    public final ImageView fbPromo;

    @NonNull
    public final ImageView fbCloseButtonPromo;

    @NonNull
    public final FrameLayout layoutFbGamification;

    @NonNull
    public final ImageView fbGamification;

    @NonNull
    public final ImageView fbCloseButtonGamification;

    /**
     * Private, so bind is the only caller and every argument has already passed its null check.
     * Arguments are matched by position, and several share a type, such as the four ImageView and
     * three RecyclerView parameters. Swapping two of the same type compiles without error but
     * points each field at the other view.
     */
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
            @NonNull UserConsentControl ucc,
            @NonNull SwipeRefreshLayout swipeMain,
            @NonNull NestedScrollView scrollHome,
            @NonNull LinearLayout layoutContent,
            @NonNull UpdateAppNotificationBinding viewContentUserUpdateAppNotification,
            @NonNull LinearLayout lnGuest,
            @NonNull ContentHomeGuestMasukBinding viewContentGuestMasuk,
            @NonNull ContentHomeGuestBeliAktivasiBinding viewContentGuestBeliAktivasi,
            @NonNull ContentHomeBuyCustomDataBinding viewContentBuyCustomData,
            @NonNull LayoutPromoUntukKamuBinding layoutUntuk,
            @NonNull TextView tvSubTitle,
            @NonNull TextView tvSeeAll,
            @NonNull RecyclerView rvBannerNoTitle,
            @NonNull PlaceHolderBannerBinding layoutShimmerBanner,
            @NonNull ItemCardBannerBinding layout3Ads,
            @NonNull ContentHomeMabarBannerBinding layoutMaBar,
            @NonNull RecyclerView rvSubcategoryGroup,
            @NonNull RecyclerView rvSubCategories,
            @NonNull PlaceHolderProductBinding layoutShimmerProduct,
            @NonNull ContentHomeBimaMarketBinding layoutBimaMarket,
            @NonNull LayoutFooterHelpCenterBinding layoutFooter,
            @NonNull LayoutStickyHeaderHomeBinding viewStickyHeader,
            @NonNull FrameLayout layoutFbPromo,
            @NonNull ImageView fbPromo,
            @NonNull ImageView fbCloseButtonPromo,
            @NonNull FrameLayout layoutFbGamification,
            @NonNull ImageView fbGamification,
            @NonNull ImageView fbCloseButtonGamification
    ) {
        // All fields are final and set only here, so a binding never changes which views it refers
        // to. A fresh tree needs a fresh call to bind.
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
        // From here on, assignments follow the lookup order in bind. That order also decides which
        // missing view gets reported when several are absent.
        this.swipeMain = swipeMain;
        this.scrollHome = scrollHome;
        this.layoutContent = layoutContent;
        this.viewContentUserUpdateAppNotification = viewContentUserUpdateAppNotification;
        this.lnGuest = lnGuest;
        this.viewContentGuestMasuk = viewContentGuestMasuk;
        this.viewContentGuestBeliAktivasi = viewContentGuestBeliAktivasi;
        this.viewContentBuyCustomData = viewContentBuyCustomData;
        this.layoutUntuk = layoutUntuk;
        this.tvSubTitle = tvSubTitle;
        this.tvSeeAll = tvSeeAll;
        this.rvBannerNoTitle = rvBannerNoTitle;
        this.layoutShimmerBanner = layoutShimmerBanner;
        this.layout3Ads = layout3Ads;
        this.layoutMaBar = layoutMaBar;
        this.rvSubcategoryGroup = rvSubcategoryGroup;
        this.rvSubCategories = rvSubCategories;
        this.layoutShimmerProduct = layoutShimmerProduct;
        this.layoutBimaMarket = layoutBimaMarket;
        this.layoutFooter = layoutFooter;
        this.viewStickyHeader = viewStickyHeader;
        this.layoutFbPromo = layoutFbPromo;
        this.fbPromo = fbPromo;
        this.fbCloseButtonPromo = fbCloseButtonPromo;
        this.layoutFbGamification = layoutFbGamification;
        this.fbGamification = fbGamification;
        this.fbCloseButtonGamification = fbCloseButtonGamification;
    }

    /**
     * Satisfies ViewBinding with a covariant return type, so callers get a CoordinatorLayout
     * without casting.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the result is detached. The layout root's layout_ attributes are
     * not resolved against any container.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout's own root rather than the
        // parent, while the parent is still used to build layout params. If true were passed here,
        // the parent would come back and bind would search and cast it instead.
        final var root = inflater.inflate(R.layout.fragment_home, parent, false);
        // A caller passing true must also pass a non-null parent, because addView is called on it
        // directly.
        if (attachToParent)
            parent.addView(root);
        // Binds the layout root in both cases, whether or not it was just added to the parent.
        return FragmentHomeBinding.bind(root);
    }

    /**
     * The view passed in must be this layout's root: its descendants are searched for every ID,
     * and it is itself cast to CoordinatorLayout. The method either returns a binding with every
     * field set or throws.
     */
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view) {
        // Holds the ID currently being looked up. Each step overwrites it before searching, so
        // when a search fails, the throw after the block reports exactly that ID. It starts at the
        // first lookup's ID for the same reason.
        int id = R.id.cl;
        // Labeled block used as a forward jump. Any break skips the remaining lookups and the
        // return, and lands on the throw that follows the block.
        missingId:
        {
            // findChildViewById searches below the given view and returns null when nothing
            // carries the ID. The cast assumes the XML declares that view type and throws
            // ClassCastException if it does not.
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
            // Included layouts are first found as a plain View. Only once the include's root
            // exists is it handed to its own binding class.
            final var floatingButtonView = ViewBindings.findChildViewById(view, R.id.floatingButton);
            if (floatingButtonView == null) {
                break missingId;
            }
            // The nested bind validates the included layout's own views. If one is absent, it
            // throws its own NullPointerException naming that inner ID, and the id variable here
            // plays no part in the message.
            final var _floatingButtonBinding = ItemBottomFloatingButtonsBinding.bind(floatingButtonView);

            id = R.id.layoutToolbar;
            final var layoutToolbarView = ViewBindings.findChildViewById(view, R.id.layoutToolbar);
            if (layoutToolbarView == null) {
                break missingId;
            }
            // id is reassigned only after the nested bind returns, so each included layout is
            // fully checked before the next outer lookup starts.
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
            // The lookup order here must stay in step with the fields only for readability. What
            // matters is that each step sets id to the same ID it then searches for, or the error
            // would name the wrong view.
            id = R.id.swipeMain;
            final var swipeMain = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.swipeMain);
            if (swipeMain == null) {
                break missingId;
            }
            // Example: if scrollHome and tvSeeAll are both absent but every earlier view exists,
            // id equals R.id.scrollHome at the break and the message names scrollHome. tvSeeAll is
            // never searched.
            id = R.id.scrollHome;
            final var scrollHome = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.scrollHome);
            if (scrollHome == null) {
                break missingId;
            }
            id = R.id.layoutContent;
            final var layoutContent = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layoutContent);
            if (layoutContent == null) {
                break missingId;
            }
            id = R.id.viewContentUserUpdateAppNotification;
            final var viewContentUserUpdateAppNotificationView = ViewBindings.findChildViewById(view, R.id.viewContentUserUpdateAppNotification);
            if (viewContentUserUpdateAppNotificationView == null) {
                break missingId;
            }
            // Same two-step pattern as the other includes: find the include's root, then let
            // UpdateAppNotificationBinding check its inner views.
            final var _viewContentUserUpdateAppNotification = UpdateAppNotificationBinding.bind(viewContentUserUpdateAppNotificationView);
            id = R.id.lnGuest;
            final var lnGuest = (LinearLayout) ViewBindings.findChildViewById(view, R.id.lnGuest);
            if (lnGuest == null) {
                break missingId;
            }
            id = R.id.viewContentGuestMasuk;
            final var viewContentGuestMasukView = ViewBindings.findChildViewById(view, R.id.viewContentGuestMasuk);
            if (viewContentGuestMasukView == null) {
                break missingId;
            }
            final var _viewContentGuestMasuk = ContentHomeGuestMasukBinding.bind(viewContentGuestMasukView);
            id = R.id.viewContentGuestBeliAktivasi;
            final var viewContentGuestBeliAktivasiView = ViewBindings.findChildViewById(view, R.id.viewContentGuestBeliAktivasi);
            if (viewContentGuestBeliAktivasiView == null) {
                break missingId;
            }
            final var _viewContentGuestBeliAktivasi = ContentHomeGuestBeliAktivasiBinding.bind(viewContentGuestBeliAktivasiView);
            id = R.id.viewContentBuyCustomData;
            final var viewContentBuyCustomDataView = ViewBindings.findChildViewById(view, R.id.viewContentBuyCustomData);
            if (viewContentBuyCustomDataView == null) {
                break missingId;
            }
            final var _viewContentBuyCustomData = ContentHomeBuyCustomDataBinding.bind(viewContentBuyCustomDataView);
            id = R.id.layoutUntuk;
            final var layoutUntukView = ViewBindings.findChildViewById(view, R.id.layoutUntuk);
            if (layoutUntukView == null) {
                break missingId;
            }
            final var _layoutUntuk = LayoutPromoUntukKamuBinding.bind(layoutUntukView);
            id = R.id.tvSubTitle;
            final var tvSubTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tvSubTitle);
            if (tvSubTitle == null) {
                break missingId;
            }
            id = R.id.tvSeeAll;
            final var tvSeeAll = (TextView) ViewBindings.findChildViewById(view, R.id.tvSeeAll);
            if (tvSeeAll == null) {
                break missingId;
            }
            id = R.id.rvBannerNoTitle;
            final var rvBannerNoTitle = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvBannerNoTitle);
            if (rvBannerNoTitle == null) {
                break missingId;
            }
            // The placeholder binding is required just like the list views, so a layout that drops
            // it fails here at bind time rather than later at first use.
            id = R.id.layoutShimmerBanner;
            final var layoutShimmerBannerView = ViewBindings.findChildViewById(view, R.id.layoutShimmerBanner);
            if (layoutShimmerBannerView == null) {
                break missingId;
            }
            final var _layoutShimmerBanner = PlaceHolderBannerBinding.bind(layoutShimmerBannerView);
            id = R.id.layout3Ads;
            final var layout3AdsView = ViewBindings.findChildViewById(view, R.id.layout3Ads);
            if (layout3AdsView == null) {
                break missingId;
            }
            final var _layout3Ads = ItemCardBannerBinding.bind(layout3AdsView);
            id = R.id.layoutMaBar;
            final var layoutMaBarView = ViewBindings.findChildViewById(view, R.id.layoutMaBar);
            if (layoutMaBarView == null) {
                break missingId;
            }
            final var _layoutMaBar = ContentHomeMabarBannerBinding.bind(layoutMaBarView);
            id = R.id.rvSubcategoryGroup;
            final var rvSubcategoryGroup = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvSubcategoryGroup);
            if (rvSubcategoryGroup == null) {
                break missingId;
            }
            id = R.id.rvSubCategories;
            final var rvSubCategories = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvSubCategories);
            if (rvSubCategories == null) {
                break missingId;
            }
            id = R.id.layoutShimmerProduct;
            final var layoutShimmerProductView = ViewBindings.findChildViewById(view, R.id.layoutShimmerProduct);
            if (layoutShimmerProductView == null) {
                break missingId;
            }
            final var _layoutShimmerProduct = PlaceHolderProductBinding.bind(layoutShimmerProductView);
            id = R.id.layoutBimaMarket;
            final var layoutBimaMarketView = ViewBindings.findChildViewById(view, R.id.layoutBimaMarket);
            if (layoutBimaMarketView == null) {
                break missingId;
            }
            final var _layoutBimaMarket = ContentHomeBimaMarketBinding.bind(layoutBimaMarketView);
            id = R.id.layoutFooter;
            final var layoutFooterView = ViewBindings.findChildViewById(view, R.id.layoutFooter);
            if (layoutFooterView == null) {
                break missingId;
            }
            final var _layoutFooter = LayoutFooterHelpCenterBinding.bind(layoutFooterView);
            id = R.id.viewStickyHeader;
            final var viewStickyHeaderView = ViewBindings.findChildViewById(view, R.id.viewStickyHeader);
            if (viewStickyHeaderView == null) {
                break missingId;
            }
            final var _viewStickyHeader = LayoutStickyHeaderHomeBinding.bind(viewStickyHeaderView);
            // The floating-button views are looked up from the root, not from their FrameLayout,
            // so each ID must be unique across the whole tree. With duplicates, findChildViewById
            // returns the first match it reaches while walking the root's children in order.
            id = R.id.layoutFbPromo;
            final var layoutFbPromo = (FrameLayout) ViewBindings.findChildViewById(view, R.id.layoutFbPromo);
            if (layoutFbPromo == null) {
                break missingId;
            }
            id = R.id.fbPromo;
            final var fbPromo = (ImageView) ViewBindings.findChildViewById(view, R.id.fbPromo);
            if (fbPromo == null) {
                break missingId;
            }
            id = R.id.fbCloseButtonPromo;
            final var fbCloseButtonPromo = (ImageView) ViewBindings.findChildViewById(view, R.id.fbCloseButtonPromo);
            if (fbCloseButtonPromo == null) {
                break missingId;
            }
            id = R.id.layoutFbGamification;
            final var layoutFbGamification = (FrameLayout) ViewBindings.findChildViewById(view, R.id.layoutFbGamification);
            if (layoutFbGamification == null) {
                break missingId;
            }
            id = R.id.fbGamification;
            final var fbGamification = (ImageView) ViewBindings.findChildViewById(view, R.id.fbGamification);
            if (fbGamification == null) {
                break missingId;
            }
            id = R.id.fbCloseButtonGamification;
            final var fbCloseButtonGamification = (ImageView) ViewBindings.findChildViewById(view, R.id.fbCloseButtonGamification);
            if (fbCloseButtonGamification == null) {
                break missingId;
            }
            // Every lookup has passed at this point. The root is cast to CoordinatorLayout only
            // now, so a root of another type throws ClassCastException after all children were
            // found, not a missing-view error.
            return new FragmentHomeBinding(
                    (CoordinatorLayout) view,
                    cl, container, ctvToast,
                    flTokenization, _floatingButtonBinding,
                    _layoutToolbar, llAudioPlayer,
                    _llByopPack,
                    llFloatingBottomView, navHostFragmentHome, navView,
                    playerView, tbHome, ucc,
                    swipeMain,
                    scrollHome,
                    layoutContent,
                    _viewContentUserUpdateAppNotification,
                    lnGuest,
                    _viewContentGuestMasuk,
                    _viewContentGuestBeliAktivasi,
                    _viewContentBuyCustomData,
                    _layoutUntuk,
                    tvSubTitle,
                    tvSeeAll,
                    rvBannerNoTitle,
                    _layoutShimmerBanner,
                    _layout3Ads,
                    _layoutMaBar,
                    rvSubcategoryGroup,
                    rvSubCategories,
                    _layoutShimmerProduct,
                    _layoutBimaMarket,
                    _layoutFooter,
                    _viewStickyHeader,
                    layoutFbPromo,
                    fbPromo,
                    fbCloseButtonPromo,
                    layoutFbGamification,
                    fbGamification,
                    fbCloseButtonGamification
            );
        }
        // Reached only through a break. getResourceName turns the stored int into a readable name
        // in the form package:id/entry, for example ending in id/tbHome when that view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
