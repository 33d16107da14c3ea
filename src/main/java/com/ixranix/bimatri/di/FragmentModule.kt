/*
 * Supplies the presenters and the progress dialog that fragments receive by injection, building
 * each one directly through its constructor from dependencies that Dagger resolves. When a
 * fragment-level injection asks for one of the returned types, Dagger calls the matching provider
 * and passes in DataRepository. Two presenters also receive either TriyakomServices or
 * SharedPrefs. No provider carries a scope annotation, so each request creates a new object, and
 * no state is shared between injection points through this module. The graph must be able to
 * supply every parameter type, and each return type may be provided only once, or Dagger fails at
 * compile time.
 */
package com.ixranix.bimatri.di

import com.ixranix.bimatri.data.remote.TriyakomServices
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.presentation.dialogs.DialogProgress
import com.ixranix.bimatri.presentation.fragment.entertainment.EntertainmentListPresenter
import com.ixranix.bimatri.presentation.fragment.entertainment.EntertainmentPresenter
import com.ixranix.bimatri.presentation.fragment.entertainment.reward.MissionPresenter
import com.ixranix.bimatri.presentation.fragment.entertainment.reward.RankPresenter
import com.ixranix.bimatri.presentation.fragment.entertainment.views.bimatv.BimaTvPresenter
import com.ixranix.bimatri.presentation.fragment.entertainment.views.bimatv.TvEpisodeListPresenter
import com.ixranix.bimatri.presentation.fragment.entertainment.views.games.GamesPresenter
import com.ixranix.bimatri.presentation.fragment.entertainment.views.games.WelcomeOfferSplitPresenter
import com.ixranix.bimatri.presentation.fragment.entertainment.views.movie.MoviesPresenter
import com.ixranix.bimatri.presentation.fragment.entertainment.views.news.NewsPresenter
import com.ixranix.bimatri.presentation.fragment.entertainment.views.podcast.PodCastPresenter
import com.ixranix.bimatri.presentation.fragment.entertainment.views.podcast.PodcastDetailPresenter
import com.ixranix.bimatri.presentation.fragment.entertainment.views.podcast.PodcastListPresenter
import com.ixranix.bimatri.presentation.fragment.home.views.announcement.HomeAnnouncementPresenter
import com.ixranix.bimatri.presentation.fragment.home.views.categorymenu.CategoryMenuPresenter
import com.ixranix.bimatri.presentation.fragment.home.views.financial.HomeFinancialPresenter
import com.ixranix.bimatri.presentation.fragment.home.views.rfu.RecommendedForYouPresenter
import com.ixranix.bimatri.presentation.fragment.home.views.summaryprofile.SummaryProfilePresenter
import com.ixranix.bimatri.presentation.fragment.home.views.videoslider.VideoSliderPresenter
import com.ixranix.bimatri.presentation.presenter.BillBPJSPresenter
import com.ixranix.bimatri.presentation.presenter.BillHistoryPresenter
import com.ixranix.bimatri.presentation.presenter.BillPDAMPresenter
import com.ixranix.bimatri.presentation.presenter.BillPLNPresenter
import com.ixranix.bimatri.presentation.presenter.BillPaymentDetailPresenter
import com.ixranix.bimatri.presentation.presenter.BillPaymentPresenter
import com.ixranix.bimatri.presentation.presenter.BillPresenter
import com.ixranix.bimatri.presentation.presenter.BillTransactionDetailPresenter
import com.ixranix.bimatri.presentation.presenter.CapturePresenter
import com.ixranix.bimatri.presentation.presenter.CashLoanChoosePresenter
import com.ixranix.bimatri.presentation.presenter.CashLoanIdentityPresenter
import com.ixranix.bimatri.presentation.presenter.CashLoanSendPresenter
import com.ixranix.bimatri.presentation.presenter.FaqPresenter
import com.ixranix.bimatri.presentation.presenter.FinancialPresenter
import com.ixranix.bimatri.presentation.presenter.HistoryTransactionPresenter
import com.ixranix.bimatri.presentation.presenter.LastPurchasePresenter
import com.ixranix.bimatri.presentation.presenter.LoanHistoryPresenter
import com.ixranix.bimatri.presentation.presenter.MyBillAddPresenter
import com.ixranix.bimatri.presentation.presenter.MyBillDetailPresenter
import com.ixranix.bimatri.presentation.presenter.MyBillEInvoicePresenter
import com.ixranix.bimatri.presentation.presenter.MyBillPresenter
import com.ixranix.bimatri.presentation.presenter.NotificationPresenter
import com.ixranix.bimatri.presentation.presenter.OneTimePasswordConfirmationPresenter
import com.ixranix.bimatri.presentation.presenter.PaymentMethodPresenter
import com.ixranix.bimatri.presentation.presenter.PersonalizationPresenter
import com.ixranix.bimatri.presentation.presenter.PulsaLoanPresenter
import com.ixranix.bimatri.presentation.presenter.PulsaReloadPresenter
import com.ixranix.bimatri.presentation.presenter.SearchLandingPagePresenter
import com.ixranix.bimatri.presentation.presenter.SeeAllPresenter
import com.ixranix.bimatri.presentation.presenter.UploadDocumentPresenter
import com.ixranix.bimatri.presentation.presenter.VoucherPulsaPresenter
import com.ixranix.bimatri.presentation.presenter.account.CheckVoucherPresenter

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/**
 * Installing into FragmentComponent limits these bindings to fragment injection and its child
 * components, so activity-level and application-level components cannot see them. The class holds
 * no fields. Because the providers are instance methods, Dagger creates the module through its
 * no-argument constructor.
 */
@Module
@InstallIn(FragmentComponent::class)
class FragmentModule {
    /**
     * Without a scope annotation, Dagger calls this method for every injection point. Two
     * fragments, or one fragment injected again after being recreated, each get their own
     * SearchLandingPagePresenter and start with none of the other's state.
     */
    @Provides
    fun provideSearchLandingPagePresenter(repository: DataRepository): SearchLandingPagePresenter {
        return SearchLandingPagePresenter(repository)
    }

    /**
     * The repository parameter is resolved from the DataRepository binding in the graph. Whether
     * every presenter here receives the same repository object is decided by that binding's scope,
     * not by this method.
     */
    @Provides
    fun provideSeeAllPresenter(repository: DataRepository): SeeAllPresenter {
        return SeeAllPresenter(repository)
    }

    @Provides
    fun providePersonalizationPresenter(repository: DataRepository): PersonalizationPresenter {
        return PersonalizationPresenter(repository)
    }

    @Provides
    fun provideHistoryTransactionPresenter(repository: DataRepository): HistoryTransactionPresenter {
        return HistoryTransactionPresenter(repository)
    }

    /**
     * Dagger selects a provider by its return type alone. Renaming this method changes nothing for
     * injection, while changing the returned type changes which injection requests it answers.
     */
    @Provides
    fun provideFinancialPresenter(repository: DataRepository): FinancialPresenter {
        return FinancialPresenter(repository)
    }

    @Provides
    fun providePulsaLoanPresenter(repository: DataRepository): PulsaLoanPresenter {
        return PulsaLoanPresenter(repository)
    }

    @Provides
    fun provideLoanHistoryPresenter(repository: DataRepository): LoanHistoryPresenter {
        return LoanHistoryPresenter(repository)
    }

    /**
     * This is the only provider with no dependencies. Being unscoped, it yields a fresh
     * DialogProgress per request: a fragment with two injected DialogProgress fields holds two
     * separate dialogs, and showing one does not affect the other.
     */
    @Provides
    fun provideDialogProgress(): DialogProgress {
        return DialogProgress()
    }

    /**
     * The three cash-loan presenters are bound separately, and each injection builds its own
     * instance. Data kept by one of them is therefore not handed to another through this module.
     */
    @Provides
    fun provideCashLoanIdentityPresenter(repository: DataRepository): CashLoanIdentityPresenter {
        return CashLoanIdentityPresenter(repository)
    }

    @Provides
    fun provideCashLoanChoosePresenter(repository: DataRepository): CashLoanChoosePresenter {
        return CashLoanChoosePresenter(repository)
    }

    @Provides
    fun provideFaqPresenter(repository: DataRepository): FaqPresenter {
        return FaqPresenter(repository)
    }

    @Provides
    fun provideCashLoanSendPresenter(repository: DataRepository): CashLoanSendPresenter {
        return CashLoanSendPresenter(repository)
    }

    @Provides
    fun provideCapturePresenter(repository: DataRepository): CapturePresenter {
        return CapturePresenter(repository)
    }

    @Provides
    fun provideUploadDocumentPresenter(repository: DataRepository): UploadDocumentPresenter {
        return UploadDocumentPresenter(repository)
    }

    @Provides
    fun provideMyBillEInvoicePresenter(repository: DataRepository): MyBillEInvoicePresenter {
        return MyBillEInvoicePresenter(repository)
    }

    @Provides
    fun provideBillPaymentPresenter(repository: DataRepository): BillPaymentPresenter {
        return BillPaymentPresenter(repository)
    }

    @Provides
    fun providePulsaReloadPresenter(repository: DataRepository): PulsaReloadPresenter {
        return PulsaReloadPresenter(repository)
    }

    /**
     * Adding a second provider that returns BillPresenter to the same component would give Dagger
     * two bindings for one type, and it reports a duplicate binding at compile time.
     */
    @Provides
    fun provideBillPresenter(repository: DataRepository): BillPresenter {
        return BillPresenter(repository)
    }

    @Provides
    fun provideOneTimePasswordConfirmationPresenter(repository: DataRepository): OneTimePasswordConfirmationPresenter {
        return OneTimePasswordConfirmationPresenter(repository)
    }

    @Provides
    fun provideBillPLNPresenter(repository: DataRepository): BillPLNPresenter {
        return BillPLNPresenter(repository)
    }

    @Provides
    fun provideNotificationPresenter(repository: DataRepository): NotificationPresenter {
        return NotificationPresenter(repository)
    }

    @Provides
    fun provideBillBPJSPresenter(repository: DataRepository): BillBPJSPresenter {
        return BillBPJSPresenter(repository)
    }

    @Provides
    fun provideBillPDAMPresenter(repository: DataRepository): BillPDAMPresenter {
        return BillPDAMPresenter(repository)
    }

    @Provides
    fun provideBillPaymentDetailPresenter(repository: DataRepository): BillPaymentDetailPresenter {
        return BillPaymentDetailPresenter(repository)
    }

    @Provides
    fun provideMyBillPresenter(repository: DataRepository): MyBillPresenter {
        return MyBillPresenter(repository)
    }

    @Provides
    fun provideMyBillAddPresenter(repository: DataRepository): MyBillAddPresenter {
        return MyBillAddPresenter(repository)
    }

    @Provides
    fun provideMyBillDetailPresenter(repository: DataRepository): MyBillDetailPresenter {
        return MyBillDetailPresenter(repository)
    }

    @Provides
    fun provideBillHistoryPresenter(repository: DataRepository):BillHistoryPresenter{
        return BillHistoryPresenter(repository)
    }

    @Provides
    fun provideBillTransactionDetailPresenter(repository: DataRepository): BillTransactionDetailPresenter {
        return BillTransactionDetailPresenter(repository)
    }

    @Provides
    fun providePaymentMethodPresenter(repository: DataRepository): PaymentMethodPresenter {
        return PaymentMethodPresenter(repository)
    }

    /**
     * The method name says VoucherPulsaPage, but the return type is VoucherPulsaPresenter. Only
     * the type is matched, so injection sites ask for VoucherPulsaPresenter, and the name can stay
     * as it is.
     */
    @Provides
    fun provideVoucherPulsaPagePresenter(repository: DataRepository): VoucherPulsaPresenter {
        return VoucherPulsaPresenter(repository)
    }

    /**
     * The presenters from the home views packages below follow the same one-argument pattern, and
     * each one is rebuilt on every injection.
     */
    @Provides
    fun provideSummaryProfilePresenter(repository: DataRepository): SummaryProfilePresenter {
        return SummaryProfilePresenter(repository)
    }

    @Provides
    fun provideHomeAnnouncementPresenter(repository: DataRepository): HomeAnnouncementPresenter {
        return HomeAnnouncementPresenter(repository)
    }

    @Provides
    fun provideCategoryMenuPresenter(repository: DataRepository): CategoryMenuPresenter {
        return CategoryMenuPresenter(repository)
    }

    @Provides
    fun provideRecommendedForYouPresenter(repository: DataRepository): RecommendedForYouPresenter {
        return RecommendedForYouPresenter(repository)
    }

    /**
     * This is one of two providers that take a second dependency, so Dagger must also be able to
     * build TriyakomServices or the component fails to compile. Arguments are passed positionally:
     * the repository first, then TriyakomServices.
     */
    @Provides
    fun provideVideoSliderPresenter(repository: DataRepository, triyakomServices: TriyakomServices): VideoSliderPresenter {
        return VideoSliderPresenter(repository,triyakomServices)
    }

    @Provides
    fun provideEntertainmentPresenter(repository: DataRepository): EntertainmentPresenter {
        return EntertainmentPresenter(repository)
    }

    @Provides
    fun provideGamesPresenter(repository: DataRepository): GamesPresenter {
        return GamesPresenter(repository)
    }

    @Provides
    fun provideMoviesPresenter(repository: DataRepository): MoviesPresenter {
        return MoviesPresenter(repository)
    }

    @Provides
    fun provideNewsPresenter(repository: DataRepository): NewsPresenter {
        return NewsPresenter(repository)
    }

    @Provides
    fun provideEntertainmentListPresenter(repository: DataRepository): EntertainmentListPresenter {
        return EntertainmentListPresenter(repository)
    }

    /**
     * The method says Podcast, while the returned type is PodCastPresenter. That type is distinct
     * from PodcastListPresenter and PodcastDetailPresenter, so the three are separate bindings
     * with separate instances.
     */
    @Provides
    fun providePodcastPresenter(repository: DataRepository): PodCastPresenter {
        return PodCastPresenter(repository)
    }

    @Provides
    fun providePodcastListPresenter(repository: DataRepository): PodcastListPresenter {
        return PodcastListPresenter(repository)
    }

    @Provides
    fun providePodcastDetailPresenter(repository: DataRepository): PodcastDetailPresenter {
        return PodcastDetailPresenter(repository)
    }

    /**
     * RankPresenter takes only the repository, while MissionPresenter further below also needs
     * SharedPrefs.
     */
    @Provides
    fun provideRankPresenter(repository: DataRepository): RankPresenter {
        return RankPresenter(repository)
    }

    @Provides
    fun provideHomeFinancialPresenter(repository: DataRepository): HomeFinancialPresenter {
        return HomeFinancialPresenter(repository)
    }

    /**
     * BimaTvPresenter and TvEpisodeListPresenter are separate unscoped bindings, so a fragment
     * injecting both gets two independent objects.
     */
    @Provides
    fun provideBimaTvPresenter(repository: DataRepository):BimaTvPresenter{
        return BimaTvPresenter(repository)
    }

    @Provides
    fun provideTvEpisodeListPresenter(repository: DataRepository):TvEpisodeListPresenter{
        return TvEpisodeListPresenter(repository)
    }

    @Provides
    fun provideWelcomeOfferSplitPresenter(repository: DataRepository):WelcomeOfferSplitPresenter{
        return WelcomeOfferSplitPresenter(repository)
    }

    @Provides
    fun provideLastPurchasePresenter(repository: DataRepository):LastPurchasePresenter{
        return LastPurchasePresenter(repository)
    }

    /**
     * CheckVoucherPresenter comes from the account package but is installed only for fragments
     * here, so activity-level injection cannot obtain it through this module.
     */
    @Provides
    fun provideCheckVoucherPresenter(repository: DataRepository):CheckVoucherPresenter{
        return CheckVoucherPresenter(repository)
    }

    /**
     * SharedPrefs is resolved from the graph just like the repository, so it must be bound as
     * well. It is passed after the repository; if MissionPresenter's parameter order changes, this
     * call must change with it, because the differing types fail to compile otherwise.
     */
    @Provides
    fun provideMissionPresenter(repository: DataRepository, sharePref:SharedPrefs):MissionPresenter{
        return MissionPresenter(repository, sharePref)
    }


}
