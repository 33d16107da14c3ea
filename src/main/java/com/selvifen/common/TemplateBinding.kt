/*
 * Builds UI templates for modules and attaches them to a LinearLayout. bindModule picks a template
 * class from the numeric moduleId of a TemplateData, creates it with the stored Context,
 * configures it through setTemplateDetails and has it bind into the given container. Screen-wide
 * values are held on the binder and copied into each template as it is built: screen name, event
 * listener, language, pack and footer backgrounds, and auto background duration. Set them before
 * calling bindModule. Some templates require the SharedViewModel and are skipped when it is null.
 * One bound template at a time can be registered as the custom UI updater, and updateCustomUI
 * forwards later string updates to it.
 */
package com.selvifen.common

import android.content.Context
import android.widget.LinearLayout

import com.selvifen.callbacks.ICustomUIUpdater
import com.selvifen.modules.help.adapter.E2EHelpTemplate
import com.selvifen.modules.hubshopping.template.HubShoppingTemplate
import com.selvifen.modules.hubshopping.template.VoucherCodeTemplate
import com.selvifen.templates.accountoptions.AccountOptionsTemplate
import com.selvifen.templates.addonpackage.AddonPackageTemplate
import com.selvifen.templates.adspromotion.AdsPromotionTemplate
import com.selvifen.templates.bestdeals.BestDealsTemplate
import com.selvifen.templates.bestoffers.BestOfferTemplate
import com.selvifen.templates.bimapulsa.BimaPulsaTemplate
import com.selvifen.templates.bimatv.BimaTvTemplate
import com.selvifen.templates.buytemplate.BuyDashboardV2Template
import com.selvifen.templates.dynamiccategory.DynamicCategoryTemplate
import com.selvifen.templates.games.leaderboard.GameLeaderBoardTemplate
import com.selvifen.templates.help.BimaHelpBannersTemplate
import com.selvifen.templates.help.HelpTemplate
import com.selvifen.templates.help.article.HelpArticleDetailTemplate
import com.selvifen.templates.help.article.HelpArticleTemplate
import com.selvifen.templates.help.choosecategory.CategoryTemplate
import com.selvifen.templates.help.directhelp.DirectHelpTemplate
import com.selvifen.templates.help.feature.HelpFeatureTemplate
import com.selvifen.templates.help.otherhelp.OtherHelpTemplate
import com.selvifen.templates.help.popularquestionhelp.QuestionHelpTemplate
import com.selvifen.templates.renvaro.RenvaroTemplate
import com.selvifen.templates.impoin.GuestIMPoinTemplate
import com.selvifen.templates.legalprivacy.LegalPrivacyTemplate
import com.selvifen.templates.lifestyle.LifeStyleDashboardTemplate
import com.selvifen.templates.lifestyle.LifeStyleMissionsTemplate
import com.selvifen.templates.lifestyle.LifeStyleTextTemplate
import com.selvifen.templates.lifestyle.category.LifeStyleCategoryTemplate
import com.selvifen.templates.lifestyle.mission.MissionAndRank1044Template
import com.selvifen.templates.lifestyle.mission.MissionAndRank1054Template
import com.selvifen.templates.lifestyle.mission.MissionRewardsTemplate
import com.selvifen.templates.lifestyle.mytvhome.DynamicMyTVLSHomeTemplate
import com.selvifen.templates.lifestyle.subscriptionsrecommendation.SubscriptionRecommendationTemplate
import com.selvifen.templates.lifestylegames.LifestyleGameTemplate
import com.selvifen.templates.linearrect.LinearRectTemplate
import com.selvifen.templates.logincard.LoginCardTemplate
import com.selvifen.templates.mfs.MFSTemplate
import com.selvifen.templates.mfs.MFSTitleSearchTemplate
import com.selvifen.templates.mfs.ShoppingMFSTemplate
import com.selvifen.templates.missionfloating.MissionFloatingTemplate
import com.selvifen.templates.myim3world.SystemRequirementTemplate
import com.selvifen.templates.myim3world.journey.ContinueJourneyTemplate
import com.selvifen.templates.myim3world.latestupdate.LatestUpdateTemplate
import com.selvifen.templates.myim3world.playmini.PlayMiniTemplate
import com.selvifen.templates.myim3world.userdashboard.UserDashBoardTemplate
import com.selvifen.templates.mytv.MyTVChannelTemplate
import com.selvifen.templates.mytv.MyTVLiveTVTemplate
import com.selvifen.templates.mytv.MyTVShortsTemplate
import com.selvifen.templates.needatten.NeedAttenMainTemplate
import com.selvifen.templates.needatten.NeedAttenTemplate
import com.selvifen.templates.news.NewsTemplate
import com.selvifen.templates.news.editorchoice.EditorChoiceTemplate
import com.selvifen.templates.news.highlight.NewsHighlightTemplate
import com.selvifen.templates.news.list.NewsListTemplate
import com.selvifen.templates.onlyforyou.BestOfferSuperHematTemplate
import com.selvifen.templates.partners.DynamicPartnerCategoryTemplate
import com.selvifen.templates.personalise.PersonaliseTemplate
import com.selvifen.templates.podcast.coloredrect.ColoredRectTemplate
import com.selvifen.templates.podcast.featuredepisode.FeaturedEpisodeTemplate
import com.selvifen.templates.podcast.podcastforyou.PodcastForYouTemplate
import com.selvifen.templates.podcast.rectsquareborder.RectSquareBorderNCItemTemplate
import com.selvifen.templates.podcast.rectsquareborder.RectSquareBorderTemplate
import com.selvifen.templates.podcast.weeklytopepsiode.WeeklyTopEpisodeTemplate
import com.selvifen.templates.promotion.PromotionNCItemTemplate
import com.selvifen.templates.promotion.PromotionV2Template
import com.selvifen.templates.quicklink.QuickLinkTemplate
import com.selvifen.templates.quicklink.ViewAllQuickLinkTemplate
import com.selvifen.templates.recentbuy.RecentBuyTemplate
import com.selvifen.templates.recommend.RecommendTemplate
import com.selvifen.templates.rect.RectTemplate
import com.selvifen.templates.rectsquare.RectSquareGamesTemplate
import com.selvifen.templates.rectsquare.RectSquareTemplate
import com.selvifen.templates.redeemvoucher.RedeemVoucherTemplate
import com.selvifen.templates.rewards.AccRewardsTemplate
import com.selvifen.templates.sharedata.ShareDataTemplate
import com.selvifen.templates.tokenization.TokenizationChannelDetailTemplate
import com.selvifen.templates.tokenization.TokenizationTemplate
import com.selvifen.templates.treatrect.TreatRectTemplate
import com.selvifen.templates.triviaquiz.TriviaQuizTemplate
import com.selvifen.templates.tvandmovie.TvMovieListTemplate
import com.selvifen.templates.tvandmovie.exclusivemyim3.ExclusiveMyIm3Template
import com.selvifen.templates.upgreadpackage.UpgradePackageTemplate
import com.selvifen.templates.vouchers.LSVouchersNPromotionsTemplate
import com.selvifen.templates.vouchers.LifeStyleVoucherTemplate
import com.selvifen.templates.wallets.BimaHomeWalletsTemplate
import com.selvifen.templates.wallets.HomeWalletsTemplate
import com.selvifen.templates.walletsnothers.WalletNOtherTemplate
import com.selvifen.templates.welcomoffer.WelcomeSplitOffer
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.uitemplates.IndiraTemplate
import com.selvifen.uitemplates.QuoteTemplate
import com.selvifen.uitemplates.SendGiftTemplate
import com.selvifen.uitemplates.benefit.BenefitTemplate
import com.selvifen.uitemplates.browsebycategory.BrowseByCategoryTemplate
import com.selvifen.uitemplates.buysubscription.BuyTriSIMTitleListTemplate
import com.selvifen.uitemplates.buysubscription.BuyTriSimTemplate
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.uitemplates.callbacks.TemplateEvent
import com.selvifen.uitemplates.datamodels.TemplateData
import com.selvifen.uitemplates.gridrect.GridRectTemplate
import com.selvifen.uitemplates.impoin.points.TypesPointTemplate
import com.selvifen.uitemplates.klikfilm.KlikFilmTemplate
import com.selvifen.uitemplates.mfsspecialforyou.MfsSpecialForYouTemplate
import com.selvifen.uitemplates.missingbilpayment.EnableAutoPaymentTemplate
import com.selvifen.uitemplates.pulsaotherthings.PulsaOtherThingsTemplate
import com.selvifen.uitemplates.simpurchase.SimPurchaseTemplate
import com.selvifen.utils.TraceUtils
import com.selvifen.viewmodels.SharedViewModel

/**
 * One binder serves one screen: the context, screen name and event listener passed here are reused
 * for every module bound through it. The screen name and listener are never reassigned in this
 * class, so every template built by one binder gets the same screen name and logs through the same
 * listener.
 */
class TemplateBinding(
    aContext: Context,
    private var aScreenName: String,
    private var aLogEvent: TemplateEvent
) {
    /**
     * Comes from the non-null constructor argument. bindModule runs its whole dispatch inside a
     * null check on this field, so a null context would turn every call into a no-op.
     */
    private var mContext: Context? = aContext
    /**
     * Holds at most one updater. It starts null, so updateCustomUI does nothing until a template
     * is registered. Each registration replaces the previous one, so the last registering module
     * bound is the one that receives updates.
     */
    private var mICustomUIUpdater: ICustomUIUpdater? = null

    /**
     * Empty until assigned. It is copied by value into the LinearRect, UpgradePackage and
     * BestDeals templates at the moment they are bound, so reassigning it later does not reach
     * templates already on screen.
     */
    private var mDefaultPackBg = ""
    private var mDefaultFooterBg = ""
    /**
     * Starts at -1 until assigned. This class hands it on unchanged, with no range check, to the
     * same three groups of templates as the two background strings.
     */
    private var mDurationAutoBg = -1
    /**
     * Copied into every template by setTemplateDetails, so it must be set before bindModule runs.
     * Templates bound earlier keep whatever language they were given.
     */
    private var mLanguage = ""

    /**
     * Private, so only bindModule's branches can register an updater. The stored updater can be
     * replaced by a later registration but never cleared.
     */
    private fun setCustomUIUpdater(aICustomUIUpdater: ICustomUIUpdater) {
        this.mICustomUIUpdater = aICustomUIUpdater
    }

    /**
     * These setters only store the value. Nothing already bound is refreshed when a value changes;
     * the new value reaches only templates bound afterwards.
     */
    fun setDefaultPackBg(aDefaultPackBg: String) {
        this.mDefaultPackBg = aDefaultPackBg
    }

    fun setDefaultFooterBg(aDefaultFooterBg: String) {
        this.mDefaultFooterBg = aDefaultFooterBg
    }

    fun setDurationAutoBg(mDurationAutoBg: Int) {
        this.mDurationAutoBg = mDurationAutoBg
    }

    fun setLanguage(aLanguage: String) {
        this.mLanguage = aLanguage
    }

    // Property forms of the setters above, as the fragments assign them.
    var language: String
        get() = mLanguage
        /**
         * Each setter gets a JVM name because its default name, such as setLanguage taking a
         * String, would clash with the explicit setter function of the same signature. Kotlin code
         * uses the property; Java code calls assignLanguage.
         */
        @JvmName("assignLanguage") set(value) = setLanguage(value)

    var defaultPackBg: String
        get() = mDefaultPackBg
        /**
         * Reading the property returns the stored field, so an unassigned binder reports an empty
         * string.
         */
        @JvmName("assignDefaultPackBg") set(value) = setDefaultPackBg(value)

    var defaultFooterBg: String
        get() = mDefaultFooterBg
        @JvmName("assignDefaultFooterBg") set(value) = setDefaultFooterBg(value)

    var durationAutoBg: Int
        get() = mDurationAutoBg
        /**
         * Reading before any assignment returns -1, the field's starting value.
         */
        @JvmName("assignDurationAutoBg") set(value) = setDurationAutoBg(value)

    /**
     * Bind module to the linear layout.
     */
    fun bindModule(
        llContainer: LinearLayout,
        data: TemplateData,
        aClickCallBack: OnItemClickListener,
        model: SharedViewModel?
    ) {
        // Any exception thrown while building or binding a template is caught below, logged and
        // dropped. A failing module therefore does not stop the caller from binding the rest of
        // the screen, but the caller also gets no sign that this module failed.
        try {
            // Logged on every call before the id is checked, so ids that match no branch still
            // show up in the log together with the module title.
            TraceUtils.logE("Module id", "Module id for binding: ${data.moduleId} name: ${data.title}")
            // Inside this block, it is the context passed to every template constructor, while
            // this inside each apply refers to the template being built.
            mContext?.let {
                // Dispatch depends only on moduleId. Several ids can share one template, and an id
                // not listed falls to the empty else branch, adding nothing. For example, 3390
                // selects LinearRectTemplate, 3158 selects RectTemplate, and an unlisted id such
                // as 5 binds nothing. Each call builds a new template instance; nothing is cached
                // between calls.
                when (data.moduleId) {
                    // Every branch follows the same order: construct, call setTemplateDetails,
                    // then bind. A new id should keep that order so the template holds its data,
                    // language and listeners before it binds. This template takes only the context
                    // and ignores model.
                    1, 3382 -> {
                        LifeStyleTextTemplate(it).apply {
                            setTemplateDetails(this, data, aClickCallBack)
                            bindData(llContainer)
                        }
                    }
                    // Templates whose constructor needs a non-null SharedViewModel are built only
                    // inside model?.let. With a null model, id 2 adds nothing to the container and
                    // raises no error.
                    2 -> {
                        model?.let { vModel ->
                            LifeStyleMissionsTemplate(it, vModel).apply {
                                setTemplateDetails(this, data, aClickCallBack)
                                bindData(llContainer)
                            }
                        }
                    }
                    // Ids 1031 and 1033 share this template, which takes only the context.
                    1031, 1033 -> {
                        TreatRectTemplate(it).apply {
                            setTemplateDetails(this, data, aClickCallBack)
                            bindData(llContainer)
                        }
                    }
                    1034 -> {
                        BestOfferSuperHematTemplate(it).apply {
                            setTemplateDetails(this, data, aClickCallBack)
                            bindData(llContainer)
                        }
                    }
                    // RectSquareTemplate accepts model as it is, so it is still built and bound
                    // when model is null. The same holds for every branch that passes model
                    // directly to a constructor.
                    1041, 1042, 3157 -> {
                        RectSquareTemplate(it, model).apply {
                            setTemplateDetails(this, data, aClickCallBack)
                            bindData(llContainer)
                        }
                    }
                    1062 -> {
                        DirectHelpTemplate(it).apply {
                            setTemplateDetails(this, data, aClickCallBack)
                            bindData(llContainer)
                        }
                    }
                    1063 -> {
                        E2EHelpTemplate(it).apply {
                            setTemplateDetails(this, data, aClickCallBack)
                            bindData(llContainer)
                        }
                    }
                    // Eleven ids share LinearRectTemplate, including 102322, whose neighbour
                    // 102323 goes to AddonPackageTemplate at the end of this when.
                    1103, 1105, 1113, 3032, 3253, 3390, 3391, 3392, 3405, 3425, 102322 -> {
                        LinearRectTemplate(it, model).apply {
                            // The three stored screen-wide values are handed over before
                            // setTemplateDetails and bindData. They must already be set on the
                            // binder when bindModule is called for these ids, or the template gets
                            // the empty strings and -1.
                            setDefaultPackBg(mDefaultPackBg)
                            setDefaultFooterBg(mDefaultFooterBg)
                            setDurationAutoBg(mDurationAutoBg)
                            setTemplateDetails(this, data, aClickCallBack)
                            bindData(llContainer)
                        }
                    }
                    // Ids 1106 and 3167 both map to SendGiftTemplate.
                    1106, 3167 -> {
                        SendGiftTemplate(it).apply {
                            setTemplateDetails(this, data, aClickCallBack)
                            bindData(llContainer)
                        }
                    }
                    1108 -> {
                        // Receives the same three screen-wide values as LinearRectTemplate, in the
                        // same order and before its details are set.
                        UpgradePackageTemplate(it).apply {
                            setDefaultPackBg(mDefaultPackBg)
                            setDefaultFooterBg(mDefaultFooterBg)
                            setDurationAutoBg(mDurationAutoBg)
                            setTemplateDetails(this, data, aClickCallBack)
                            bindData(llContainer)
                        }
                    }
                    1109 -> {
                        EnableAutoPaymentTemplate(it).apply {
                            setTemplateDetails(this, data, aClickCallBack)
                            bindData(llContainer)
                        }
                    }
                    // Four ids share this template; it takes only the context.
                    1114, 3358, 3359, 3430 -> {
                        ViewAllQuickLinkTemplate(it).apply {
                            setTemplateDetails(this, data, aClickCallBack)
                            bindData(llContainer)
                        }
                    }
                    // Four ids share PromotionV2Template, which takes the possibly-null model.
                    3003, 3248, 3393, 3394 -> {
                        PromotionV2Template(it, model).apply {
                            setTemplateDetails(this, data, aClickCallBack)
                            bindData(llContainer)
                        }
                    }
                    3004 -> {
                        PersonaliseTemplate(it, model).apply {
                            setTemplateDetails(this, data, aClickCallBack)
                            bindData(llContainer)
                        }
                    }
                    // Ids 3006, 3367 and 3389 map to MFSTemplate, which takes model even when it
                    // is null.
                    3006, 3367, 3389 -> {
                        MFSTemplate(it, model).apply {
                            setTemplateDetails(this, data, aClickCallBack)
                            bindData(llContainer)
                        }
                    }
                    3007 -> {
                        BimaHelpBannersTemplate(it, model).apply {
                            setTemplateDetails(this, data, aClickCallBack)
                            bindData(llContainer)
                        }
                    }
                    // Data and callback go into the constructor and again through
                    // setTemplateDetails. The view is fetched only after the details are set and
                    // is appended to the end of the container by addView.
                    101 -> {
                        // This template supplies its own view instead of binding into the container
                        BenefitTemplate(it, data, aClickCallBack).apply {
                            setTemplateDetails(this, data, aClickCallBack)
                            llContainer.addView(getView())
                        }
                    }
                    1024 -> {
                        GridRectTemplate(it).apply {
                            setTemplateDetails(this, data, aClickCallBack)
                            bindData(llContainer)
                        }
                    }
                    1029 -> {
                        SimPurchaseTemplate(it).apply {
                            setTemplateDetails(this, data, aClickCallBack)
                            bindData(llContainer)
                        }
                    }
                    // Ids 1037 and 3163 share PulsaOtherThingsTemplate.
                    1037, 3163 -> {
                        PulsaOtherThingsTemplate(it).apply {
                            setTemplateDetails(this, data, aClickCallBack)
                            bindData(llContainer)
                        }
                    }
                    1039 -> {
                        BestOfferTemplate(it).apply {
                            setTemplateDetails(this, data, aClickCallBack)
                            bindData(llContainer)
                        }
                    }
                    1057 -> {
                        QuestionHelpTemplate(it).apply {
                            setTemplateDetails(this, data, aClickCallBack)
                            bindData(llContainer)
                        }
                    }
                    1058 -> {
                        CategoryTemplate(it).apply {
                            setTemplateDetails(this, data, aClickCallBack)
                            bindData(llContainer)
                        }
                    }
                    1059 -> {
                        IndiraTemplate(it).apply {
                            setTemplateDetails(this, data, aClickCallBack)
                            bindData(llContainer)
                        }
                    }
                    1060 -> {
                        HelpFeatureTemplate(it).apply {
                            setTemplateDetails(this, data, aClickCallBack)
                            bindData(llContainer)
                        }
                    }
                    1111 -> {
                        HelpTemplate(it).apply {
                            setTemplateDetails(this, data, aClickCallBack)
                            bindData(llContainer)
                        }
                    }
                    2798 -> {
                        LoginCardTemplate(it).apply {
                            setTemplateDetails(this, data, aClickCallBack)
                            bindData(llContainer)
                        }
                    }
                    // Skipped entirely when model is null, like the other branches that build
                    // inside model?.let.
                    3011 -> {
                        model?.let { vModel ->
                            BimaHomeWalletsTemplate(it, vModel).apply {
                                setTemplateDetails(this, data, aClickCallBack)
                                bindData(llContainer)
                            }
                        }
                    }
                    // Ids 3013 and 3344 share QuickLinkTemplate, which takes the possibly-null
                    // model.
                    3013, 3344 -> {
                        QuickLinkTemplate(it, model).apply {
                            setTemplateDetails(this, data, aClickCallBack)
                            bindData(llContainer)
                        }
                    }
                    3014 -> {
                        BrowseByCategoryTemplate(it).apply {
                            setTemplateDetails(this, data, aClickCallBack)
                            bindData(llContainer)
                        }
                    }
                    3015 -> {
                        ShareDataTemplate(it, model).apply {
                            setTemplateDetails(this, data, aClickCallBack)
                            bindData(llContainer)
                        }
                    }
                    3016 -> {
                        BimaPulsaTemplate(it, model).apply {
                            setTemplateDetails(this, data, aClickCallBack)
                            bindData(llContainer)
                        }
                    }
                    // Ids 3017 and 3018 both bind RedeemVoucherTemplate.
                    3017, 3018 -> {
                        RedeemVoucherTemplate(it).apply {
                            setTemplateDetails(this, data, aClickCallBack)
                            bindData(llContainer)
                        }
                    }
                    3019 -> {
                        model?.let { vModel ->
                            if (!GlobalSettings.getInstance(it).isFeatureDisabled("RENVARO")) {
                                RenvaroTemplate(it, vModel).apply {
                                    setTemplateDetails(this, data, aClickCallBack)
                                    // This is the only branch whose bindData also receives the
                                    // screen name directly, in addition to the copy set through
                                    // setTemplateDetails.
                                    bindData(llContainer, aScreenName)
                                }
                            }
                        }
                    }
                    3020 -> {
                        // This is the third template to receive the stored backgrounds and
                        // duration. Unlike the other two it comes after many simpler cases, so
                        // keep it in mind when those values change.
                        BestDealsTemplate(it, model).apply {
                            setDefaultPackBg(mDefaultPackBg)
                            setDefaultFooterBg(mDefaultFooterBg)
                            setDurationAutoBg(mDurationAutoBg)
                            setTemplateDetails(this, data, aClickCallBack)
                            bindData(llContainer)
                        }
                    }
                    3140 -> {
                        GuestIMPoinTemplate(it).apply {
                            setTemplateDetails(this, data, aClickCallBack)
                            bindData(llContainer)
                        }
                    }
                    3141 -> {
                        TypesPointTemplate(it).apply {
                            setTemplateDetails(this, data, aClickCallBack)
                            bindData(llContainer)
                        }
                    }
                    3147 -> {
                        NeedAttenTemplate(it).apply {
                            setTemplateDetails(this, data, aClickCallBack)
                            bindData(llContainer)
                        }
                    }
                    3149 -> {
                        model?.let { vModel ->
                            AccountOptionsTemplate(it, vModel).apply {
                                setTemplateDetails(this, data, aClickCallBack)
                                // Passes the template to setCustomUIUpdater before binding, while
                                // ids 3294 and 3351 do so after binding. Whichever of these
                                // modules is bound last becomes the target of updateCustomUI.
                                setCustomUIUpdater(this)
                                bindData(llContainer)
                            }
                        }
                    }
                    3153 -> {
                        model?.let { vModel ->
                            LifeStyleDashboardTemplate(it, vModel).apply {
                                setTemplateDetails(this, data, aClickCallBack)
                                bindData(llContainer)
                            }
                        }
                    }
                    3155 -> {
                        LifeStyleCategoryTemplate(it).apply {
                            setTemplateDetails(this, data, aClickCallBack)
                            bindData(llContainer)
                        }
                    }
                    3156 -> {
                        RectSquareGamesTemplate(it, model).apply {
                            setTemplateDetails(this, data, aClickCallBack)
                            bindData(llContainer)
                        }
                    }
                    // Ids 3158, 3462 and 3481 share RectTemplate.
                    3158, 3462, 3481 -> {
                        RectTemplate(it).apply {
                            setTemplateDetails(this, data, aClickCallBack)
                            bindData(llContainer)
                        }
                    }
                    3159 -> {
                        MissionAndRank1044Template(it).apply {
                            // This template gets the possibly-null model through
                            // setSharedViewModel instead of its constructor, and it is set before
                            // the details and the binding.
                            setSharedViewModel(model)
                            setTemplateDetails(this, data, aClickCallBack)
                            bindData(llContainer)
                        }
                    }
                    3160 -> {
                        AdsPromotionTemplate(it).apply {
                            setTemplateDetails(this, data, aClickCallBack)
                            bindData(llContainer)
                        }
                    }
                    // Ids 3164 and 3409 share NewsTemplate, which takes the possibly-null model.
                    3164, 3409 -> {
                        NewsTemplate(it, model).apply {
                            setTemplateDetails(this, data, aClickCallBack)
                            bindData(llContainer)
                        }
                    }
                    3166 -> {
                        OtherHelpTemplate(it).apply {
                            setTemplateDetails(this, data, aClickCallBack)
                            bindData(llContainer)
                        }
                    }
                    3204 -> {
                        QuoteTemplate(it).apply {
                            setTemplateDetails(this, data, aClickCallBack)
                            bindData(llContainer)
                        }
                    }
                    3207 -> {
                        model?.let { vModel ->
                            LifeStyleVoucherTemplate(it, vModel).apply {
                                setTemplateDetails(this, data, aClickCallBack)
                                bindData(llContainer)
                            }
                        }
                    }
                    3211 -> {
                        TriviaQuizTemplate(it).apply {
                            setTemplateDetails(this, data, aClickCallBack)
                            bindData(llContainer)
                        }
                    }
                    // Ids 3212 and 9003 bind the same template.
                    3212, 9003 -> {
                        ExclusiveMyIm3Template(it).apply {
                            setTemplateDetails(this, data, aClickCallBack)
                            bindData(llContainer)
                        }
                    }
                    // Ids 3215 and 3249 share ColoredRectTemplate.
                    3215, 3249 -> {
                        ColoredRectTemplate(it).apply {
                            setTemplateDetails(this, data, aClickCallBack)
                            bindData(llContainer)
                        }
                    }
                    3219 -> {
                        WeeklyTopEpisodeTemplate(it).apply {
                            setTemplateDetails(this, data, aClickCallBack)
                            bindData(llContainer)
                        }
                    }
                    3220 -> {
                        FeaturedEpisodeTemplate(it).apply {
                            setTemplateDetails(this, data, aClickCallBack)
                            bindData(llContainer)
                        }
                    }
                    // Ids 3223 and 3406 share RectSquareBorderTemplate; ids 9001 and 9005 use its
                    // NC item variant further down.
                    3223, 3406 -> {
                        RectSquareBorderTemplate(it).apply {
                            setTemplateDetails(this, data, aClickCallBack)
                            bindData(llContainer)
                        }
                    }
                    3225 -> {
                        EditorChoiceTemplate(it).apply {
                            setTemplateDetails(this, data, aClickCallBack)
                            bindData(llContainer)
                        }
                    }
                    3229 -> {
                        BimaTvTemplate(it).apply {
                            setTemplateDetails(this, data, aClickCallBack)
                            bindData(llContainer)
                        }
                    }
                    3230 -> {
                        model?.let { vModel ->
                            AccRewardsTemplate(it, vModel).apply {
                                setTemplateDetails(this, data, aClickCallBack)
                                bindData(llContainer)
                            }
                        }
                    }
                    3233 -> {
                        model?.let { vModel ->
                            WalletNOtherTemplate(it, vModel).apply {
                                setTemplateDetails(this, data, aClickCallBack)
                                bindData(llContainer)
                            }
                        }
                    }
                    // Ids 3235 and 3411 share MissionRewardsTemplate.
                    3235, 3411 -> {
                        MissionRewardsTemplate(it).apply {
                            setTemplateDetails(this, data, aClickCallBack)
                            bindData(llContainer)
                        }
                    }
                    3239 -> {
                        model?.let { vModel ->
                            HomeWalletsTemplate(it, vModel).apply {
                                setTemplateDetails(this, data, aClickCallBack)
                                bindData(llContainer)
                            }
                        }
                    }
                    3250 -> {
                        NewsListTemplate(it).apply {
                            setTemplateDetails(this, data, aClickCallBack)
                            bindData(llContainer)
                        }
                    }
                    3252 -> {
                        MyTVLiveTVTemplate(it).apply {
                            setTemplateDetails(this, data, aClickCallBack)
                            bindData(llContainer)
                        }
                    }
                    3264 -> {
                        SystemRequirementTemplate(it).apply {
                            setTemplateDetails(this, data, aClickCallBack)
                            bindData(llContainer)
                        }
                    }
                    3294 -> {
                        model?.let { vModel ->
                            BuyDashboardV2Template(it, vModel).apply {
                                setTemplateDetails(this, data, aClickCallBack)
                                bindData(llContainer)
                                // Registered only after bindData has run, unlike id 3149, which
                                // registers before binding.
                                setCustomUIUpdater(this)
                            }
                        }
                    }
                    3315 -> {
                        model?.let { vModel ->
                            NeedAttenMainTemplate(it, vModel).apply {
                                setTemplateDetails(this, data, aClickCallBack)
                                bindData(llContainer)
                            }
                        }
                    }
                    // The second constructor argument is always null here, whatever model holds,
                    // so this template never receives the shared view model from this class.
                    3318, 3361 -> {
                        WelcomeSplitOffer(it, null).apply {
                            setTemplateDetails(this, data, aClickCallBack)
                            bindData(llContainer)
                        }
                    }
                    3332 -> {
                        LSVouchersNPromotionsTemplate(it).apply {
                            setTemplateDetails(this, data, aClickCallBack)
                            bindData(llContainer)
                        }
                    }
                    3337 -> {
                        GameLeaderBoardTemplate(it).apply {
                            setTemplateDetails(this, data, aClickCallBack)
                            bindData(llContainer)
                        }
                    }
                    3348 -> {
                        MfsSpecialForYouTemplate(it).apply {
                            setTemplateDetails(this, data, aClickCallBack)
                            bindData(llContainer)
                        }
                    }
                    3349 -> {
                        MFSTitleSearchTemplate(it).apply {
                            setTemplateDetails(this, data, aClickCallBack)
                            bindData(llContainer)
                        }
                    }
                    3351 -> {
                        model?.let { vModel ->
                            DynamicCategoryTemplate(it, vModel).apply {
                                setTemplateDetails(this, data, aClickCallBack)
                                bindData(llContainer)
                                // Also registered after binding. Binding this module after 3149 or
                                // 3294 makes it the updater that updateCustomUI reaches.
                                setCustomUIUpdater(this)
                            }
                        }
                    }
                    3352 -> {
                        PlayMiniTemplate(it).apply {
                            setTemplateDetails(this, data, aClickCallBack)
                            bindData(llContainer)
                        }
                    }
                    3356 -> {
                        NewsHighlightTemplate(it).apply {
                            setTemplateDetails(this, data, aClickCallBack)
                            bindData(llContainer)
                        }
                    }
                    // Ids 3366 and 9004 share TvMovieListTemplate.
                    3366, 9004 -> {
                        TvMovieListTemplate(it).apply {
                            setTemplateDetails(this, data, aClickCallBack)
                            bindData(llContainer)
                        }
                    }
                    3380 -> {
                        UserDashBoardTemplate(it).apply {
                            setTemplateDetails(this, data, aClickCallBack)
                            bindData(llContainer)
                        }
                    }
                    // Ids 3383 and 3479 share MyTVShortsTemplate.
                    3383, 3479 -> {
                        MyTVShortsTemplate(it).apply {
                            setTemplateDetails(this, data, aClickCallBack)
                            bindData(llContainer)
                        }
                    }
                    3395 -> {
                        ContinueJourneyTemplate(it).apply {
                            setTemplateDetails(this, data, aClickCallBack)
                            bindData(llContainer)
                        }
                    }
                    // Ids 3402 and 3403 share this template, which takes the possibly-null model.
                    3402, 3403 -> {
                        DynamicMyTVLSHomeTemplate(it, model).apply {
                            setTemplateDetails(this, data, aClickCallBack)
                            bindData(llContainer)
                        }
                    }
                    3404 -> {
                        LatestUpdateTemplate(it).apply {
                            setTemplateDetails(this, data, aClickCallBack)
                            bindData(llContainer)
                        }
                    }
                    3412 -> {
                        MyTVChannelTemplate(it).apply {
                            setTemplateDetails(this, data, aClickCallBack)
                            bindData(llContainer)
                        }
                    }
                    3416 -> {
                        PodcastForYouTemplate(it).apply {
                            setTemplateDetails(this, data, aClickCallBack)
                            bindData(llContainer)
                        }
                    }
                    3417 -> {
                        SubscriptionRecommendationTemplate(it).apply {
                            setTemplateDetails(this, data, aClickCallBack)
                            bindData(llContainer)
                        }
                    }
                    3419 -> {
                        // Unlike the 1044 variant at id 3159, this variant receives model through
                        // its constructor.
                        MissionAndRank1054Template(it, model).apply {
                            setTemplateDetails(this, data, aClickCallBack)
                            bindData(llContainer)
                        }
                    }
                    3421 -> {
                        LifestyleGameTemplate(it).apply {
                            setTemplateDetails(this, data, aClickCallBack)
                            bindData(llContainer)
                        }
                    }
                    3433 -> {
                        BuyTriSimTemplate(it).apply {
                            setTemplateDetails(this, data, aClickCallBack)
                            bindData(llContainer)
                        }
                    }
                    3434 -> {
                        BuyTriSIMTitleListTemplate(it).apply {
                            setTemplateDetails(this, data, aClickCallBack)
                            bindData(llContainer)
                        }
                    }
                    // Ids 3440 and 3468 share MissionFloatingTemplate.
                    3440, 3468 -> {
                        MissionFloatingTemplate(it).apply {
                            setTemplateDetails(this, data, aClickCallBack)
                            bindData(llContainer)
                        }
                    }
                    3463 -> {
                        RecentBuyTemplate(it, model).apply {
                            setTemplateDetails(this, data, aClickCallBack)
                            bindData(llContainer)
                        }
                    }
                    3464 -> {
                        RecommendTemplate(it, model).apply {
                            setTemplateDetails(this, data, aClickCallBack)
                            bindData(llContainer)
                        }
                    }
                    // Ids 3490 and 3492 share KlikFilmTemplate.
                    3490, 3492 -> {
                        KlikFilmTemplate(it).apply {
                            setTemplateDetails(this, data, aClickCallBack)
                            bindData(llContainer)
                        }
                    }
                    3496 -> {
                        LegalPrivacyTemplate(it).apply {
                            setTemplateDetails(this, data, aClickCallBack)
                            bindData(llContainer)
                        }
                    }
                    // Four ids share HubShoppingTemplate; it takes only the context.
                    3503, 3504, 3505, 3518 -> {
                        HubShoppingTemplate(it).apply {
                            setTemplateDetails(this, data, aClickCallBack)
                            bindData(llContainer)
                        }
                    }
                    3508 -> {
                        ShoppingMFSTemplate(it).apply {
                            setTemplateDetails(this, data, aClickCallBack)
                            bindData(llContainer)
                        }
                    }
                    3509 -> {
                        VoucherCodeTemplate(it).apply {
                            setTemplateDetails(this, data, aClickCallBack)
                            bindData(llContainer)
                        }
                    }
                    // Both tokenization templates need a non-null model and are skipped without
                    // error when it is null.
                    3514 -> {
                        model?.let { vModel ->
                            TokenizationTemplate(it, vModel).apply {
                                setTemplateDetails(this, data, aClickCallBack)
                                bindData(llContainer)
                            }
                        }
                    }
                    3521 -> {
                        model?.let { vModel ->
                            TokenizationChannelDetailTemplate(it, vModel).apply {
                                setTemplateDetails(this, data, aClickCallBack)
                                bindData(llContainer)
                            }
                        }
                    }
                    9000 -> {
                        PromotionNCItemTemplate(it, model).apply {
                            setTemplateDetails(this, data, aClickCallBack)
                            bindData(llContainer)
                        }
                    }
                    // Ids 9001 and 9005 share this template.
                    9001, 9005 -> {
                        RectSquareBorderNCItemTemplate(it).apply {
                            setTemplateDetails(this, data, aClickCallBack)
                            bindData(llContainer)
                        }
                    }
                    9002 -> {
                        DynamicPartnerCategoryTemplate(it).apply {
                            setTemplateDetails(this, data, aClickCallBack)
                            bindData(llContainer)
                        }
                    }
                    9050 -> {
                        HelpArticleTemplate(it).apply {
                            setTemplateDetails(this, data, aClickCallBack)
                            bindData(llContainer)
                        }
                    }
                    9051 -> {
                        HelpArticleDetailTemplate(it).apply {
                            setTemplateDetails(this, data, aClickCallBack)
                            bindData(llContainer)
                        }
                    }
                    // Needs a non-null model, unlike id 102322, which binds LinearRectTemplate
                    // with whatever model holds.
                    102323 -> {
                        model?.let { vModel ->
                            AddonPackageTemplate(it, vModel).apply {
                                setTemplateDetails(this, data, aClickCallBack)
                                bindData(llContainer)
                            }
                        }
                    }
                    else -> {}
                }
            }
        } catch (ex: Exception) {
            // The caught exception is logged and bindModule returns normally. Views a template
            // added to the container before throwing stay there, because nothing here removes
            // them.
            TraceUtils.logException(ex)
        }
    }

    /**
     * Common setup applied to every template built in bindModule. It combines the binder's
     * screen-wide state with this module's data and click listener.
     */
    private fun setTemplateDetails(
        baseTemplate: BaseTemplate,
        data: TemplateData,
        aClickCallBack: OnItemClickListener
    ) {
        baseTemplate.apply {
            setScreenName(aScreenName)
            // The explicit label makes the binder's own language field be read, not a same-named
            // member of the template that apply puts in scope.
            setLanguage(this@TemplateBinding.mLanguage)
            setTemplateData(data)
            // Every template gets the same event listener passed to the binder's constructor.
            setOnLogEventListener(aLogEvent)
            // The click listener comes from the bindModule call, so different calls can give
            // templates different listeners.
            setOnItemClickListener(aClickCallBack)
        }
    }

    /**
     * Forwards aData, which may be null, to the most recently registered updater. With none
     * registered the call does nothing, so calling it before any of ids 3149, 3294 or 3351 has
     * been bound has no effect.
     */
    fun updateCustomUI(aData: String?) {
        mICustomUIUpdater?.update(aData)
    }
}
