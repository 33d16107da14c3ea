/*
 * Declares the Dagger component tree that Hilt uses to inject this Android app, from one
 * application-wide root down to activity, fragment, view, service and ViewModel children. The
 * singleton root installs the app's AppModule. Each parent installs a small module whose only job
 * is to name a child subcomponent and bind that child's builder to the matching Hilt builder
 * interface. Hilt's component managers can then ask a parent for a child builder through the
 * entry-point interfaces listed on each class. Bindings flow downward only: a child sees
 * everything its ancestors provide, never the reverse.
 */
package com.ixranix.bimatri.external;

import com.ixranix.bimatri.di.AppModule;
import com.ixranix.bimatri.di.FragmentModule;
import com.ixranix.bimatri.presentation.activity.CaptureFaceActivity_GeneratedInjector;
import com.ixranix.bimatri.presentation.activity.CaptureIdCardActivity_GeneratedInjector;
import com.ixranix.bimatri.presentation.activity.ContactListActivity_GeneratedInjector;
import com.ixranix.bimatri.presentation.activity.MainActivity_GeneratedInjector;
import com.ixranix.bimatri.presentation.activity.SplashScreenActivity_GeneratedInjector;
import com.ixranix.bimatri.presentation.dialogs.CloseAccountResultDialog_GeneratedInjector;
import com.ixranix.bimatri.presentation.dialogs.OneTimePasswordConfirmationDialog_GeneratedInjector;
import com.ixranix.bimatri.presentation.dialogs.RecommendedDialog_GeneratedInjector;
import com.ixranix.bimatri.presentation.dialogs.ReviewBottomDialogFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.dialogs.SpendAndWinMissionDialog_GeneratedInjector;
import com.ixranix.bimatri.presentation.dialogs.SurveyDialog_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.BarcodeScannerFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.BaseProductFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.BillBPJSFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.BillConfirmationFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.BillFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.BillHistoryFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.BillPDAMFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.BillPLNFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.BillPaymentDetailFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.BillPaymentFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.BillPaymentPayFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.BillPaymentPayReviewFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.BillTransactionDetailFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.BillerPaymentDetailFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.BonsTriFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.BuyFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.CloseAccountFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.CustomDataFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.CustomerSurveyFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.DialogConfirmFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.FaqFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.FinancialFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.GameProductDetailFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.GameWebViewFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.HomeFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.ImageSliderFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.LastPurchaseFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.MainProductDetailFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.MyBillAddFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.MyBillDetailFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.MyBillEInvoiceFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.MyBillFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.NotificationFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.PaymentMethodFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.PersonalizationFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.ProductDetailFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.ProductPerSubCategoryFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.PulsaReloadFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.SearchLandingPageFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.SearchResultFilteredFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.SeeAllFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.SurveyDetailFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.TncFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.TransactionDetailFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.TransactionHistoryContainerFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.TransferBalanceFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.TransferChooseFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.TransferPackageFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.UploadDocumentFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.VirtualPaymentDetailFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.VoucherGameDetailFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.VoucherPulsaFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.WebViewFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.account.AccountFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.account.ActivePackagesFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.account.ChangeEmailPasswordFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.account.CheckVoucherFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.account.DeveloperModeFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.account.EditEmailFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.account.ProductWishlistFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.account.ProfileFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.account.RegisterEmailFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.account.SettingsFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.auth.ForgotPasswordFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.auth.LoginFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.auth.OtpFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.entertainment.EntertainmentFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.entertainment.EntertainmentListFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.entertainment.EntertainmentWebViewFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.entertainment.reward.MissionFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.entertainment.reward.RankFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.entertainment.reward.RewardFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.entertainment.reward.dialog.MissionDetailDialog_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.entertainment.reward.dialog.ShareDialog_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.entertainment.views.bimatv.BimaTvFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.entertainment.views.bimatv.TvEpisodeListFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.entertainment.views.games.GamesFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.entertainment.views.games.WelcomeOfferSplitFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.entertainment.views.movie.MovieFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.entertainment.views.news.NewsFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.entertainment.views.podcast.PodCastFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.entertainment.views.podcast.PodcastDetailFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.entertainment.views.podcast.PodcastListFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.entertainment.views.podcast.PodcastPlayerFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.finansial.maucash.CashLoanChooseFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.finansial.maucash.CashLoanFinishedRegistrationFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.finansial.maucash.CashLoanIdentityFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.finansial.maucash.CashLoanLandingFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.finansial.maucash.CashLoanSendFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.finansial.pulsa.EmergencyPackageFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.finansial.pulsa.EmergencyPackageHistoryFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.finansial.pulsa.EmergencyTransactionDetailFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.helpcenter.ClearCacheFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.helpcenter.UpdateNetworkFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.home.rfu.RecommendedForYouFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.home.views.announcement.HomeAnnouncementFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.home.views.categorymenu.CategoryMenuFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.home.views.financial.HomeFinancialFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.home.views.summaryprofile.SummaryProfileFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.home.views.videoslider.VideoSliderFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.insurance.InsuranceDetailFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.insurance.InsuranceDetailTabFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.insurance.InsuranceFormFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.insurance.InsuranceFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.insurance.InsuranceHelpFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.insurance.InsuranceHistoryFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.insurance.InsuranceProductListFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.mabar.AddFriendFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.mabar.MaBarFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.mabar.OverviewFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.payment.PaymentResultFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.referral.ReferralCodeFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.referral.ReferralDetailsFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.sharequota.AddMemberFragment_GeneratedInjector;
import com.ixranix.bimatri.presentation.fragment.sharequota.ShareQuotaFragment_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Holder for the component and module types only; the class keeps no state and does nothing
 * itself, and Dagger reads just the nested declarations.
 */
public final class BaseApplication_HiltComponents {
  /**
   * The private constructor stops anyone from creating the holder; every member is a static nested
   * type, so no instance is ever needed.
   */
  private BaseApplication_HiltComponents() {}

  /**
   * Listing ViewModelC as a subcomponent makes it a child of whichever component installs this
   * module, which below is ActivityRetainedC. ViewModels therefore see retained-level and
   * singleton bindings, but nothing from activities or fragments.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  abstract static class ViewModelCBuilderModule {
    @Binds
    abstract ViewModelComponentBuilder viewModelComponentBuilder(
        ViewModelC.Builder builder);
  }

  /**
   * This module is installed on SingletonC, so ServiceC hangs directly off the root. Services get
   * application-wide bindings, but no activity sits in their ancestry.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  abstract static class ServiceCBuilderModule {
    /**
     * Exposes ServiceC's builder as ServiceComponentBuilder, the type returned by
     * ServiceComponentManager.ServiceComponentBuilderEntryPoint on SingletonC. If this binding
     * were dropped, that entry point would be unsatisfied and the graph would fail to build.
     */
    @Binds
    abstract ServiceComponentBuilder serviceComponentBuilder(ServiceC.Builder builder);
  }

  /**
   * This module is installed on FragmentC, which makes ViewWithFragmentC a grandchild of
   * ActivityC. Views created with a fragment context can therefore receive fragment-level
   * bindings, including anything FragmentModule provides.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  abstract static class ViewWithFragmentCBuilderModule {
    /**
     * Satisfies ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint declared on
     * FragmentC, which returns this abstract builder type.
     */
    @Binds
    abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder(
        ViewWithFragmentC.Builder builder);
  }

  /**
   * This module is installed on ActivityC, so each fragment component is created from the
   * component of its host activity and inherits its bindings.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  abstract static class FragmentCBuilderModule {
    /**
     * Lets FragmentComponentManager get a FragmentC builder through
     * FragmentComponentBuilderEntryPoint on ActivityC. The builder receives the fragment instance
     * before build() is called.
     */
    @Binds
    abstract FragmentComponentBuilder fragmentComponentBuilder(FragmentC.Builder builder);
  }

  /**
   * This module is installed on ActivityRetainedC rather than on the root, so each activity
   * component sits under the retained component and can share the bindings scoped there.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  abstract static class ActivityCBuilderModule {
    /**
     * Backs ActivityComponentManager.ActivityComponentBuilderEntryPoint on ActivityRetainedC. The
     * activity manager asks for this builder, passes the activity in and builds ActivityC.
     */
    @Binds
    abstract ActivityComponentBuilder activityComponentBuilder(ActivityC.Builder builder);
  }

  /**
   * This module is installed on ActivityC, so ViewC is a sibling of FragmentC. A view built from
   * an activity context sees activity bindings but none from FragmentModule.
   */
  @Module(
      subcomponents = ViewC.class
  )
  abstract static class ViewCBuilderModule {
    /**
     * Returned through ViewComponentManager.ViewComponentBuilderEntryPoint on ActivityC; the view
     * instance is handed to the builder before build() is called.
     */
    @Binds
    abstract ViewComponentBuilder viewComponentBuilder(ViewC.Builder builder);
  }

  /**
   * This module is installed on SingletonC, which makes ActivityRetainedC the root's child and the
   * parent of both ActivityC and ViewModelC.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  abstract static class ActivityRetainedCBuilderModule {
    /**
     * Satisfies the retained-builder entry point on SingletonC. That entry point is how the
     * retained-component manager gets this builder from the application component.
     */
    @Binds
    abstract ActivityRetainedComponentBuilder activityRetainedComponentBuilder(
        ActivityRetainedC.Builder builder);
  }

  /**
   * Per-activity component. Its modules add the builders for its two children, plus activity-level
   * bindings from the Hilt wrapper modules. Its injector interfaces give it one inject method for
   * each of the five activity classes. The entry-point interfaces let Hilt's activity code fetch
   * the ViewModel factories and the fragment and view builders from an existing activity
   * component. Removing either builder module would leave the matching entry point unsatisfied.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements CaptureFaceActivity_GeneratedInjector,
      CaptureIdCardActivity_GeneratedInjector,
      ContactListActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      SplashScreenActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // The body is empty because the activity setter and build() come from ActivityComponentBuilder
    // and Dagger implements them. Hilt's manager can therefore work with the abstract type alone.
    @Subcomponent.Builder
    abstract interface Builder extends ActivityComponentBuilder {
    }
  }

  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements BaseApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Child of the root that outlives single activity instances. Its lifecycle module supplies the
   * retained lifecycle object, and the matching entry point exposes it so Hilt can reach that
   * object from the component. It installs the builders for ActivityC and ViewModelC, which is why
   * activities and their ViewModels can share bindings scoped at this level.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // The body is empty because every builder method comes from ActivityRetainedComponentBuilder.
    // Dagger implements them, and Hilt calls them through that abstract type.
    @Subcomponent.Builder
    abstract interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Plain subcomponent with no modules of its own, so a service sees only the root's bindings plus
   * the service instance passed to its builder. It lists no service injector interfaces, so no
   * service class gets an inject method here.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Dagger implements this builder, and ServiceComponentManager reaches it through the entry
     * point on SingletonC.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Created for ViewModels under ActivityRetainedC. The Hilt ViewModel module collects the
   * ViewModel providers, and ViewModelFactoriesEntryPoint exposes that collection so
   * HiltViewModelFactory can pick the entry that matches the requested class.
   */
  @Subcomponent(
      modules = HiltWrapper_HiltViewModelFactory_ViewModelModule.class
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    /**
     * The body is empty because the per-ViewModel inputs are declared on
     * ViewModelComponentBuilder. They are bound as instances when HiltViewModelFactory builds the
     * component.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Child of ActivityC with no modules. Views built against an activity context get activity,
   * retained and root bindings, but nothing at fragment level.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * ViewComponentManager gets this builder from ActivityC and passes in the view before
     * building.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Per-fragment component. FragmentModule's bindings live here and are visible only to this
   * component and ViewWithFragmentC, never to activities or services. Each injector interface adds
   * one inject method for a fragment or dialog class. The mabar FaqFragment injector is written
   * with its full package because its simple name clashes with the imported FaqFragment injector,
   * and each of the two classes gets its own method. The entry points expose the default ViewModel
   * factory for fragments and the builder for view-with-fragment components.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class,
          FragmentModule.class
      }
  )
  public abstract static class FragmentC implements CloseAccountResultDialog_GeneratedInjector,
      OneTimePasswordConfirmationDialog_GeneratedInjector,
      RecommendedDialog_GeneratedInjector,
      ReviewBottomDialogFragment_GeneratedInjector,
      SpendAndWinMissionDialog_GeneratedInjector,
      SurveyDialog_GeneratedInjector,
      BarcodeScannerFragment_GeneratedInjector,
      BaseProductFragment_GeneratedInjector,
      BillBPJSFragment_GeneratedInjector,
      BillConfirmationFragment_GeneratedInjector,
      BillFragment_GeneratedInjector,
      BillHistoryFragment_GeneratedInjector,
      BillPDAMFragment_GeneratedInjector,
      BillPLNFragment_GeneratedInjector,
      BillPaymentDetailFragment_GeneratedInjector,
      BillPaymentFragment_GeneratedInjector,
      BillPaymentPayFragment_GeneratedInjector,
      BillPaymentPayReviewFragment_GeneratedInjector,
      BillTransactionDetailFragment_GeneratedInjector,
      BillerPaymentDetailFragment_GeneratedInjector,
      BonsTriFragment_GeneratedInjector,
      BuyFragment_GeneratedInjector,
      CloseAccountFragment_GeneratedInjector,
      CustomDataFragment_GeneratedInjector,
      CustomerSurveyFragment_GeneratedInjector,
      DialogConfirmFragment_GeneratedInjector,
      FaqFragment_GeneratedInjector,
      FinancialFragment_GeneratedInjector,
      GameProductDetailFragment_GeneratedInjector,
      GameWebViewFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      ImageSliderFragment_GeneratedInjector,
      LastPurchaseFragment_GeneratedInjector,
      MainProductDetailFragment_GeneratedInjector,
      MyBillAddFragment_GeneratedInjector,
      MyBillDetailFragment_GeneratedInjector,
      MyBillEInvoiceFragment_GeneratedInjector,
      MyBillFragment_GeneratedInjector,
      NotificationFragment_GeneratedInjector,
      PaymentMethodFragment_GeneratedInjector,
      PersonalizationFragment_GeneratedInjector,
      ProductDetailFragment_GeneratedInjector,
      ProductPerSubCategoryFragment_GeneratedInjector,
      PulsaReloadFragment_GeneratedInjector,
      SearchLandingPageFragment_GeneratedInjector,
      SearchResultFilteredFragment_GeneratedInjector,
      SeeAllFragment_GeneratedInjector,
      SurveyDetailFragment_GeneratedInjector,
      TncFragment_GeneratedInjector,
      TransactionDetailFragment_GeneratedInjector,
      TransactionHistoryContainerFragment_GeneratedInjector,
      TransferBalanceFragment_GeneratedInjector,
      TransferChooseFragment_GeneratedInjector,
      TransferPackageFragment_GeneratedInjector,
      UploadDocumentFragment_GeneratedInjector,
      VirtualPaymentDetailFragment_GeneratedInjector,
      VoucherGameDetailFragment_GeneratedInjector,
      VoucherPulsaFragment_GeneratedInjector,
      WebViewFragment_GeneratedInjector,
      AccountFragment_GeneratedInjector,
      ActivePackagesFragment_GeneratedInjector,
      ChangeEmailPasswordFragment_GeneratedInjector,
      CheckVoucherFragment_GeneratedInjector,
      DeveloperModeFragment_GeneratedInjector,
      EditEmailFragment_GeneratedInjector,
      ProductWishlistFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      RegisterEmailFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      ForgotPasswordFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      OtpFragment_GeneratedInjector,
      EntertainmentFragment_GeneratedInjector,
      EntertainmentListFragment_GeneratedInjector,
      EntertainmentWebViewFragment_GeneratedInjector,
      MissionFragment_GeneratedInjector,
      RankFragment_GeneratedInjector,
      RewardFragment_GeneratedInjector,
      MissionDetailDialog_GeneratedInjector,
      ShareDialog_GeneratedInjector,
      BimaTvFragment_GeneratedInjector,
      TvEpisodeListFragment_GeneratedInjector,
      GamesFragment_GeneratedInjector,
      WelcomeOfferSplitFragment_GeneratedInjector,
      MovieFragment_GeneratedInjector,
      NewsFragment_GeneratedInjector,
      PodCastFragment_GeneratedInjector,
      PodcastDetailFragment_GeneratedInjector,
      PodcastListFragment_GeneratedInjector,
      PodcastPlayerFragment_GeneratedInjector,
      CashLoanChooseFragment_GeneratedInjector,
      CashLoanFinishedRegistrationFragment_GeneratedInjector,
      CashLoanIdentityFragment_GeneratedInjector,
      CashLoanLandingFragment_GeneratedInjector,
      CashLoanSendFragment_GeneratedInjector,
      EmergencyPackageFragment_GeneratedInjector,
      EmergencyPackageHistoryFragment_GeneratedInjector,
      EmergencyTransactionDetailFragment_GeneratedInjector,
      ClearCacheFragment_GeneratedInjector,
      UpdateNetworkFragment_GeneratedInjector,
      RecommendedForYouFragment_GeneratedInjector,
      HomeAnnouncementFragment_GeneratedInjector,
      CategoryMenuFragment_GeneratedInjector,
      HomeFinancialFragment_GeneratedInjector,
      SummaryProfileFragment_GeneratedInjector,
      VideoSliderFragment_GeneratedInjector,
      InsuranceDetailFragment_GeneratedInjector,
      InsuranceDetailTabFragment_GeneratedInjector,
      InsuranceFormFragment_GeneratedInjector,
      InsuranceFragment_GeneratedInjector,
      InsuranceHelpFragment_GeneratedInjector,
      InsuranceHistoryFragment_GeneratedInjector,
      InsuranceProductListFragment_GeneratedInjector,
      AddFriendFragment_GeneratedInjector,
      com.ixranix.bimatri.presentation.fragment.mabar.FaqFragment_GeneratedInjector,
      MaBarFragment_GeneratedInjector,
      OverviewFragment_GeneratedInjector,
      PaymentResultFragment_GeneratedInjector,
      ReferralCodeFragment_GeneratedInjector,
      ReferralDetailsFragment_GeneratedInjector,
      AddMemberFragment_GeneratedInjector,
      ShareQuotaFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Inherits the fragment setter and build() from FragmentComponentBuilder.
    // FragmentComponentManager calls them with the fragment to be injected.
    @Subcomponent.Builder
    abstract interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Leaf of the tree, built under FragmentC. It declares no modules and no injectors, so it only
   * passes on bindings inherited from the fragment, activity, retained and root components.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Reached through FragmentC's ViewWithFragmentComponentBuilderEntryPoint; Dagger supplies the
     * implementation, and the view is supplied before build() is called.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
