/*
 * Holds state that several screens of one activity share, loaded over ApiService or read from
 * asset-bundle JSON through DynamicAssetsManager, and hands it out as LiveData. Requests made with
 * this model as handler come back through onSuccess or onError, which pick the target LiveData by
 * request id and post the payload there. IDataHandler answers take the same route. A getter that
 * finds a value re-sets it so active observers hear it again, and otherwise calls the matching
 * refresh. Dialog texts are picked by the current activity's language, with English when no
 * activity is current.
 */
package com.selvifen.viewmodels;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.selvifen.base.BaseActivity;
import com.selvifen.base.InAppUpdatePopUp;
import com.selvifen.callbacks.IDataHandler;
import com.selvifen.controls.IOHTimer;
import com.selvifen.dataclass.AppConfigObject;
import com.selvifen.dataclass.BannerInfo;
import com.selvifen.dataclass.CommonObject;
import com.selvifen.dataclass.PageNames;
import com.selvifen.dataclass.UserInfo;
import com.selvifen.dataclass.WebLinks;
import com.selvifen.datamodels.CommonMenuListData;
import com.selvifen.datamodels.CommonMenuListObject;
import com.selvifen.datamodels.MyIm3FeaturesListObject;
import com.selvifen.datamodels.DashboardData;
import com.selvifen.datamodels.DashboardObject;
import com.selvifen.datamodels.RenvaroObject;
import com.selvifen.datamodels.SettingsData;
import com.selvifen.datamodels.SettingsObject;
import com.selvifen.dialogs.model.CommonDialogDisplayData;
import com.selvifen.dialogs.model.CommonDialogDisplayObject;
import com.selvifen.dialogs.model.PDPConsentSkipPopup;
import com.selvifen.dialogs.model.PinPopup;
import com.selvifen.dialogs.model.ReplacePopup;
import com.selvifen.dialogs.model.UnPinPopup;
import com.selvifen.dynamicasset.DynamicAssetsManager;
import com.selvifen.funtional.pdpconsent.repositories.PDPConsentRepository;
import com.selvifen.dataclass.CommercialPackage;
import com.selvifen.modules.buy.model.PackEligibilityData;
import com.selvifen.modules.buy.model.PackEligibilityObject;
import com.selvifen.modules.buy.model.SubCategoriesObject;
import com.selvifen.modules.e2e.model.Record;
import com.selvifen.modules.inbox.model.InboxNewMessageObject;
import com.selvifen.modules.kios.model.KiosObject;
import com.selvifen.modules.lifestyle.missionandrank.model.LifeStyleResponseMain;
import com.selvifen.modules.lifestyle.missionandrank.model.MissionParam;
import com.selvifen.modules.lifestyle.missionandrank.model.MissionResponse;
import com.selvifen.modules.managenumber.model.ManageNumberData;
import com.selvifen.modules.mfs.models.MfsSdkUnavailableObject;
import com.selvifen.modules.managenumber.model.ManageNumberObject;
import com.selvifen.modules.managenumber.model.OtherNumberListItemData;
import com.selvifen.modules.managenumber.model.ParentData;
import com.selvifen.modules.myim3.model.DynamicData;
import com.selvifen.modules.myim3.model.DynamicObject;
import com.selvifen.modules.myim3.model.ImPointData;
import com.selvifen.modules.myim3.model.ImPointObject;
import com.selvifen.modules.profile.model.ProfileData;
import com.selvifen.modules.profile.model.ProfileObject;
import com.selvifen.modules.rewards.impoin.model.Option;
import com.selvifen.modules.rewards.activevouchers.model.ActiveVoucherData;
import com.selvifen.modules.rewards.activevouchers.model.ActiveVoucherObject;
import com.selvifen.modules.rewards.activevouchers.model.VoucherCountObject;
import com.selvifen.modules.rewards.model.VoucherObject;
import com.selvifen.modules.rewards.model.VoucherObjectData;
import com.selvifen.modules.rewards.repositories.RewardRepository;
import com.selvifen.modules.tokenisation.model.ChannelDetailObject;
import com.selvifen.modules.ucanallobank.Data;
import com.selvifen.network.ApiService;
import com.selvifen.network.callbacks.IResponseHandler;
import com.selvifen.network.response.APIOnError;
import com.selvifen.uitemplates.datamodels.TemplateData;
import com.selvifen.utils.TraceUtils;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity-wide state the screens share: profile, dashboard, settings, number lines, kios,
 * points, missions, pinning and the popups read from the asset bundle. Screens observe the
 * LiveData and call the load/refresh methods; a load skips the request when the value is
 * already there, a refresh always asks again.
 */
public class SharedViewModel extends AndroidBaseViewModel implements IDataHandler {

    // request ids; onSuccess/onError tell the answers apart by them
    public final int mGetProfileAPIRId = 201;
    public final int mDashboardAPIRId = 202;
    public final int mNumberListAPIId = 203;
    public final int mKiosAPIRId = 204;
    public final int mImPointAPIRId = 205;
    public final int mMissionsAPIRId = 206;
    public final int mMissionsOfferAPIRId = 207;
    public final int mJoinMissionAPIRId = 208;
    public final int mFreeVoucherAPIRId = 209;
    public final int mMyActiveVouchersAPIRId = 210;
    public final int mActiveVoucherCountAPIRId = 223;
    public final int mPackCheckEligibilityAPIRId = 211;
    public final int mInboxAPIRId = 212;
    public final int dynamicModuleAPIRID = 213;
    public final int lifestyleDynamicModuleAPIRID = 214;
    public final int addPinnigRequestId = 215;
    public final int mUnPinnedAPIRID = 216;
    public final int mPinnedAPIRID = 224;
    public final int mMyim3DashboardAPIRId = 225;
    public final int mReplacePinningAPIRId = 217;
    public final int mRenvaRoAPIRId = 218;
    public final int mSubCategoriesAPIRId = 219;
    public final int mConsentProfileAPIRId = 220;
    public final int mUpdateConsentAPIRId = 221;
    public final int mPDPConsentAPIRId = 222;
    public final int mSetDefaultPageAPIRId = 226;
    /**
     * Ids from 301 up label asset-bundle reads. They go through the same onSuccess dispatch as the
     * 2xx request ids, so each id in both ranges must stay distinct.
     */
    private final int mAppConfigDRId = 301;
    private final int mSettingsDRId = 302;
    private final int mPinPopupDRId = 303;
    private final int mUnPinPopupDRId = 304;
    private final int mReplacePinPopupDRId = 305;
    private final int mSdkUnavailableDRId = 306;
    private final int mMyIm3FeaturesDRId = 308;
    private final int mInAppUpdateDRId = 309;
    private final int mPDPConsentSkipDRId = 310;

    /**
     * Receives every error that reaches onError, including those also posted to
     * mProfileObjectError or apiPinUnPinError.
     */
    public final MutableLiveData<APIOnError> apiError = new MutableLiveData<>();
    /**
     * Posted when a request reports an expired session.
     */
    public final MutableLiveData<APIOnError> apiSession = new MutableLiveData<>();
    public final MutableLiveData<APIOnError> apiPinUnPinError = new MutableLiveData<>();
    public final MutableLiveData<ProfileData> mProfileObject = new MutableLiveData<>();
    public final MutableLiveData<APIOnError> mProfileObjectError = new MutableLiveData<>();
    public final MutableLiveData<String> mProfileUpdate = new MutableLiveData<>();
    public final MutableLiveData<String> mEmailConnectSuccess = new MutableLiveData<>();
    public final MutableLiveData<DashboardData> mDashboard = new MutableLiveData<>();
    public final MutableLiveData<SettingsData> mSettingsData = new MutableLiveData<>();
    public final MutableLiveData<PageNames> mPageNames = new MutableLiveData<>();
    /**
     * Holds the number list of the value in mManageNumberDataParent; onSuccess and getNumberList
     * set both together.
     */
    public final MutableLiveData<ArrayList<OtherNumberListItemData>> mManageNumberData = new MutableLiveData<>();
    public final MutableLiveData<ManageNumberData> mManageNumberDataParent = new MutableLiveData<>();
    public final MutableLiveData<String> mManageNumberActionLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> mRemoveNumberLiveData = new MutableLiveData<>();
    public final MutableLiveData<KiosObject> mKiosObject = new MutableLiveData<>();
    public final MutableLiveData<ImPointData> mImPointData = new MutableLiveData<>();
    public final MutableLiveData<Object> mMissions = new MutableLiveData<>();
    public final MutableLiveData<MissionResponse> missionOfferObject = new MutableLiveData<>();
    private final MutableLiveData<MissionResponse> mJoinMissionObject = new MutableLiveData<>();
    private final MutableLiveData<VoucherObjectData> mFreeDailyVoucher = new MutableLiveData<>();
    public final MutableLiveData<Integer> mActiveVoucherCount = new MutableLiveData<>();
    public final MutableLiveData<ActiveVoucherData> mMyActiveVouchers = new MutableLiveData<>();
    public final MutableLiveData<PackEligibilityData> mPackageEligibility = new MutableLiveData<>();
    public final MutableLiveData<InboxNewMessageObject> mInboxNotification = new MutableLiveData<>();
    public final MutableLiveData<DynamicData> dynamicModuleResponse = new MutableLiveData<>();
    /**
     * The "2" LiveData get the same DynamicData, in the same step, as their pair above.
     */
    public final MutableLiveData<DynamicData> dynamicModuleResponse2 = new MutableLiveData<>();
    public final MutableLiveData<DynamicData> lifestyleDynamicModuleResponse = new MutableLiveData<>();
    public final MutableLiveData<DynamicData> lifestyleDynamicModuleResponse2 = new MutableLiveData<>();
    public final MutableLiveData<CommonObject> pinningResponse = new MutableLiveData<>();
    public final MutableLiveData<Boolean> reorderMainModules = new MutableLiveData<>();
    public final MutableLiveData<CommonDialogDisplayData> pinPopupData = new MutableLiveData<>();
    public final MutableLiveData<CommonDialogDisplayData> unpinPopupData = new MutableLiveData<>();
    public final MutableLiveData<CommonDialogDisplayData> replacePinPopupData = new MutableLiveData<>();
    public final MutableLiveData<CommonDialogDisplayData> mDynamicDeeplinkError = new MutableLiveData<>();
    public final MutableLiveData<CommonDialogDisplayData> mSendBillFailedPopupData = new MutableLiveData<>();
    public final MutableLiveData<CommonDialogDisplayData> mSdkUnavailablePopupData = new MutableLiveData<>();
    public final MutableLiveData<CommonMenuListData> myIm3FeaturePopUpObject = new MutableLiveData<>();
    public final MutableLiveData<TemplateData> quicklinksData = new MutableLiveData<>();
    /**
     * Starts with an empty list, so observers and getters never see null before the first set.
     */
    public final MutableLiveData<ArrayList<BannerInfo>> recentPinnedQuickLinks = new MutableLiveData<>(new ArrayList<>());
    public final MutableLiveData<Boolean> mShowContextual = new MutableLiveData<>();
    public final MutableLiveData<Boolean> mNotificationReceived = new MutableLiveData<>();
    public final MutableLiveData<Boolean> updatedDefaultChannelStatus = new MutableLiveData<>();
    public final MutableLiveData<CommercialPackage> mSelectedAddon = new MutableLiveData<>();
    public final MutableLiveData<RenvaroObject> mRenvaroAuthCodeObject = new MutableLiveData<>();
    public final MutableLiveData<List<com.selvifen.dataclass.Category>> mBimaSubCategoriesData = new MutableLiveData<>();
    public final MutableLiveData<List<Option>> buyPageMutableSortData = new MutableLiveData<>();
    /**
     * The same object as buyPageMutableSortData, so a value set under either name reaches
     * observers of both.
     */
    public final MutableLiveData<List<Option>> buyPageSortData = buyPageMutableSortData;
    public final MutableLiveData<ArrayList<Record>> mE2ETicketData = new MutableLiveData<>();
    public final MutableLiveData<Object> mConsentDataObject = new MutableLiveData<>();
    public final MutableLiveData<Data> mUcanAlloBankObject = new MutableLiveData<>();

    private WebLinks mWebLinks;
    private ChannelDetailObject mChannelDetailObject;
    private IOHTimer mPaymentTimer;
    /**
     * The same UserInfo instance is returned on every call, so changes made through the getter are
     * seen by all holders.
     */
    private final UserInfo mUserInfo = new UserInfo();
    private final MissionParam mMissionEventObject = new MissionParam();
    private Object mTokenizationObject;
    /**
     * Decides in dynamicModules which request id, and so which LiveData pair, a pinned-pages
     * answer goes to.
     */
    private String currentPage = "";
    private String pinningStatus = "";
    private boolean animateWhilePinUpin = false;
    private boolean mByopView = false;
    private int whichTabNeedToLoadFirst = 0;

    public SharedViewModel(@NonNull Application application) {
        super(application);
    }

    private boolean isEnglish() {
        BaseActivity activity = getMApplication().getActivity();
        // Only "en" counts as English. A language id of "id", or null, picks the other text.
        return activity == null || "en".equals(activity.getMLanguageId());
    }

    private CommonDialogDisplayData pick(CommonDialogDisplayObject aObject) {
        if (aObject == null) return null;
        // A null object gives null; otherwise the English or the other-language text is chosen by
        // isEnglish.
        return isEnglish() ? aObject.getEn() : aObject.getId();
    }

    private ApiService api(Context aContext) {
        // Each call makes a new ApiService with this model as handler and progress turned off, so
        // answers land in onSuccess or onError.
        ApiService service = new ApiService(aContext, this);
        service.disableProgress();
        return service;
    }

    // ---- profile ----
    public void getProfile(Context aContext) {
        if (mProfileObject.getValue() != null) {
            // setValue must run on the main thread, so a call with a value held must come from
            // there.
            mProfileObject.setValue(mProfileObject.getValue());
            return;
        }
        refreshProfile(aContext);
    }

    public void refreshProfile(Context aContext) {
        // The answer is posted to mProfileObject; a failure goes to mProfileObjectError and
        // apiError.
        api(aContext).initRequest(mGetProfileAPIRId, "getProfile", "{}", ProfileObject.class, "");
    }

    public MutableLiveData<ProfileData> getMProfileObject() {
        return mProfileObject;
    }

    public ProfileData getProfileData() {
        return mProfileObject.getValue();
    }

    public void getConsentProfile(Context aContext, IDataHandler aHandler) {
        // Uses the same endpoint and body as refreshProfile, but the answer goes to the wrapper
        // around aHandler, not to mProfileObject.
        new ApiService(aContext, new SharedViewModelGetConsentProfile1(aHandler, mConsentProfileAPIRId))
                .initRequest(mConsentProfileAPIRId, "getProfile", "{}", ProfileObject.class, "");
    }

    public void updateConsentStatus(Context aContext) {
        // The body is fixed: the "quarilor" key with consent "true". Its raw answer is posted to
        // mConsentDataObject.
        api(aContext).initRequest(mUpdateConsentAPIRId, "updateconsent", "{\"key\": \"quarilor\", \"consent\": \"true\"}", CommonObject.class, "");
    }

    /** Tells the server the start page the user picked (aPage, e.g. "ACCOUNT"); aHandler hears the answer's message. */
    public void setDefaultPage(Context aContext, String aPage, IDataHandler aHandler) {
        // Built with JsonObject, so aPage is escaped in the body, for example
        // {"defaultpage":"HOME"}.
        JsonObject body = new JsonObject();
        body.addProperty("defaultpage", aPage);
        new ApiService(aContext, new SharedViewModelSetDefaultPage1(aHandler, mSetDefaultPageAPIRId))
                .initRequest(mSetDefaultPageAPIRId, "setDefaultPage", body.toString(), CommonObject.class, "");
    }

    public void requestPDPConsentStatus(Context aContext, IDataHandler aHandler) {
        // The repository gets the wrapper around aHandler, so the answer does not pass through
        // this model's dispatch.
        new PDPConsentRepository().requestUserConsent(aContext, mPDPConsentAPIRId,
                new SharedViewModelRequestPDPConsentStatus1(aHandler, mPDPConsentAPIRId));
    }

    /** Hands the skip sheet's texts, in the app language, to aHandler. */
    public void getPDPConsentSkipDialogObject(IDataHandler aHandler) {
        DynamicAssetsManager.Companion.getInstance().getAssetPage(mPDPConsentSkipDRId, "popup.json", new IResponseHandler() {
            @Override
            public void onSuccess(int aRequestId, Object aObject, boolean isCached) {
                // data is null when the payload is another type or has no text for the language;
                // in either case aHandler gets an error carrying the read's id.
                CommonDialogDisplayData data = aObject instanceof PDPConsentSkipPopup
                        ? pick(((PDPConsentSkipPopup) aObject).getPdpConsentSkip()) : null;
                if (data != null) aHandler.onDataSuccess(mPDPConsentSkipDRId, data);
                else aHandler.onDataError(new APIOnError(mPDPConsentSkipDRId));
            }

            @Override
            public void onError(@NonNull APIOnError aError) {
                aHandler.onDataError(aError);
            }

            // Survey and session-expiry callbacks are ignored for this asset read.
            @Override
            public void onCSATSurvey(@NonNull String aSurvey) {
            }

            @Override
            public void onSessionExpired(@NonNull APIOnError aError) {
            }
        }, PDPConsentSkipPopup.class);
    }

    // ---- dashboard ----
    public void getDashBoard(Context aContext, String aFrom) {
        if (mDashboard.getValue() != null) {
            // Re-emits the held dashboard without a request; aFrom then goes unused.
            mDashboard.setValue(mDashboard.getValue());
            return;
        }
        refreshDashBoard(aContext, aFrom);
    }

    public void refreshDashBoard(Context aContext) {
        refreshDashBoard(aContext, "");
    }

    public void refreshDashBoard(Context aContext, String aFrom) {
        // aFrom is used only in this log line, to show which caller asked.
        TraceUtils.logE("SharedViewModel", "refreshDashBoard from " + aFrom);
        api(aContext).initRequest(mDashboardAPIRId, "getDashboard", "{}", DashboardObject.class, "");
    }

    public DashboardData getDashBoardData() {
        return mDashboard.getValue();
    }

    public void getHomeData() {
        BaseActivity activity = getMApplication().getActivity();
        if (activity != null) {
            // Has its own request id, but onSuccess handles it like the dashboard, so mDashboard
            // and mShowContextual both update. Nothing is sent while no activity is current.
            api(activity).initRequest(mMyim3DashboardAPIRId, "getDashboard", "{}", DashboardObject.class, "");
        }
    }

    // ---- settings and page names (asset bundle) ----
    public SettingsData getSettingsObject() {
        DynamicAssetsManager.Companion.getInstance().getAssetPage(mSettingsDRId, "appconfig.json", this, SettingsObject.class);
        // postValue applies later on the main thread, so this returns the settings held before the
        // read, or null on the first call.
        return mSettingsData.getValue();
    }

    public SettingsData getAvailableSettingsObject() {
        return mSettingsData.getValue();
    }

    public MutableLiveData<SettingsData> getMSettingsData() {
        return mSettingsData;
    }

    public void getPageNames() {
        // Reads the same appconfig.json as AppConfigObject; onSuccess then sets mWebLinks and
        // posts the page names.
        DynamicAssetsManager.Companion.getInstance().getAssetPage(mAppConfigDRId, "appconfig.json", this, AppConfigObject.class);
    }

    public MutableLiveData<PageNames> getMPageNames() {
        return mPageNames;
    }

    /**
     * Null until the appconfig read has been answered, and not a LiveData, so callers see no
     * change notice.
     */
    public WebLinks getMWebLinks() {
        return mWebLinks;
    }

    // ---- number lines ----
    public void getNumberList(Context aContext) {
        if (mManageNumberDataParent.getValue() != null) {
            mManageNumberDataParent.setValue(mManageNumberDataParent.getValue());
            // The list is taken from the held parent value, so both LiveData re-emit matching
            // data.
            mManageNumberData.setValue(mManageNumberDataParent.getValue().getNumberList());
            return;
        }
        refreshNumberLines(aContext);
    }

    public void refreshNumberLines(Context aContext) {
        api(aContext).initRequest(mNumberListAPIId, "getNumberList", "{}", ManageNumberObject.class, "");
    }

    public MutableLiveData<ArrayList<OtherNumberListItemData>> getMManageNumberData() {
        return mManageNumberData;
    }

    public MutableLiveData<ManageNumberData> getMManageNumberDataParent() {
        return mManageNumberDataParent;
    }

    public ManageNumberData getAvailableManageLines() {
        return mManageNumberDataParent.getValue();
    }

    public ParentData getParentData() {
        ManageNumberData data = mManageNumberDataParent.getValue();
        // Null when no lines are loaded yet or the lines carry no parent.
        return data == null ? null : data.getParent();
    }

    /** The number shown is a child line when the parent of the lines is known. */
    public boolean isUserLoggedAsChild() {
        return getParentData() != null;
    }

    public void setManageNumberActionLiveData(String aAction) {
        // postValue lets this be called from any thread.
        mManageNumberActionLiveData.postValue(aAction);
    }

    // ---- kios ----
    /** Set by resetKios: the answer held is stale, so the next getKios fetches a new one (observers are sent no null). */
    private boolean mKiosReset = false;

    public void getKios(Context aContext) {
        // After resetKios, a fetch happens even with a value held. The flag clears only when a
        // kios answer arrives, so after a failed fetch getKiosObject keeps returning null.
        if (mKiosObject.getValue() != null && !mKiosReset) {
            mKiosObject.setValue(mKiosObject.getValue());
            return;
        }
        refreshKios(aContext);
    }

    public void refreshKios(Context aContext) {
        api(aContext).initRequest(mKiosAPIRId, "kiosBalance", "{}", KiosObject.class, "");
    }

    public void resetKios() {
        mKiosReset = true;
    }

    public KiosObject getKiosObject() {
        // Reports null while the held answer counts as stale, without touching the LiveData.
        return mKiosReset ? null : mKiosObject.getValue();
    }

    // ---- points, missions, vouchers ----
    public void getImPoint(Context aContext) {
        if (mImPointData.getValue() != null) {
            mImPointData.setValue(mImPointData.getValue());
            return;
        }
        refreshImPoint(aContext);
    }

    public void refreshImPoint(Context aContext) {
        api(aContext).initRequest(mImPointAPIRId, "getPointStatus", "{}", ImPointObject.class, "");
    }

    public void getMissions(Context aContext) {
        // No held-value check; the payload's data goes to mMissions as a plain Object.
        api(aContext).initRequest(mMissionsAPIRId, "cvmmission", "{}", LifeStyleResponseMain.class, "");
    }

    public void getMissionOffers(Context aContext) {
        api(aContext).initRequest(mMissionsOfferAPIRId, "cvmoffer", "{}", MissionResponse.class, "");
    }

    public MutableLiveData<MissionResponse> getMissionOfferObject() {
        return missionOfferObject;
    }

    public int getMMissionsOfferAPIRId() {
        return mMissionsOfferAPIRId;
    }

    public void getJoinMission(Context aContext) {
        MissionResponse offer = missionOfferObject.getValue();
        // Sends the held mission offer back as the body, so getMissionOffers must have been
        // answered first; without an offer the body is "{}".
        String body = offer == null ? "{}" : new Gson().toJson(offer);
        api(aContext).initRequest(mJoinMissionAPIRId, "cvmjoinmission", body, MissionResponse.class, "");
    }

    public MutableLiveData<MissionResponse> getJoinMissionObject() {
        return mJoinMissionObject;
    }

    public MissionParam getMMissionEventObject() {
        return mMissionEventObject;
    }

    public MutableLiveData<VoucherObjectData> getFreeDailyVoucher() {
        return mFreeDailyVoucher;
    }

    public void refreshFreeVoucher(Context aContext) {
        // The repository gets this model as handler, with the free-voucher id.
        new RewardRepository().getDailyFreeVoucher(mFreeVoucherAPIRId, aContext, this);
    }

    public void getMyVoucher(Context aContext) {
        if (mMyActiveVouchers.getValue() != null) {
            mMyActiveVouchers.setValue(mMyActiveVouchers.getValue());
            return;
        }
        refreshMyVoucher(aContext);
    }

    public void refreshMyVoucher(Context aContext) {
        // Two separate requests go out, and their answers fill mMyActiveVouchers and
        // mActiveVoucherCount independently, in no set order. getMyVoucher checks only the voucher
        // list, so the count is fetched again only with it.
        new RewardRepository().getActiveVoucherDetails(mMyActiveVouchersAPIRId, aContext, new JSONObject(), this);
        new RewardRepository().getVoucherCount(mActiveVoucherCountAPIRId, aContext, new JSONObject(), this);
    }

    // ---- packages ----
    public void getPackageCheckEligibility(Context aContext, String aKeyword, String aShortCode) {
        JSONObject body = new JSONObject();
        try {
            body.put("keyword", aKeyword);
            body.put("shortcode", aShortCode);
        } catch (Exception e) {
            // A failed put is logged, and the request still goes out with whatever fields were
            // set.
            TraceUtils.logException(e);
        }
        api(aContext).initRequest(mPackCheckEligibilityAPIRId, "checkPackEligibility", body.toString(),
                PackEligibilityObject.class, "");
    }

    public void getSubCategoriesByUrl(Context aContext, String aUrl) {
        // aUrl is passed as the endpoint name, and the answer goes to mBimaSubCategoriesData.
        api(aContext).initRequest(mSubCategoriesAPIRId, aUrl, "{}", SubCategoriesObject.class, "");
    }

    public boolean getMByopView() {
        return mByopView;
    }

    public void setMByopView(boolean aByopView) {
        mByopView = aByopView;
    }

    // ---- inbox ----
    public void checkInboxNotification(Context aContext) {
        api(aContext).initRequest(mInboxAPIRId, "inboxNotification", "{}", InboxNewMessageObject.class, "");
    }

    // ---- pinning ----
    /** The lifestyle page's request is told apart by the current page. */
    public void dynamicModules(Object aRequest, Context aContext) {
        // With currentPage "lifestyle" the request uses id 214 and fills the lifestyle pair; any
        // other page uses 213.
        int requestId = "lifestyle".equals(currentPage) ? lifestyleDynamicModuleAPIRID : dynamicModuleAPIRID;
        api(aContext).initRequest(requestId, "pinnedPages", new Gson().toJson(aRequest),
                DynamicObject.class, "");
    }

    public MutableLiveData<DynamicData> getDynamicModuleResponse() {
        return dynamicModuleResponse;
    }

    public int getLifestyleDynamicModuleAPIRID() {
        return lifestyleDynamicModuleAPIRID;
    }

    public void pinningModule(String aPageName, Object aPinData, Context aContext) {
        // The answer is posted to pinningResponse; an error also goes to apiPinUnPinError.
        api(aContext).initRequest(mPinnedAPIRID, "pinning", pinBody(aPageName, aPinData), CommonObject.class, "");
    }

    public void unPinningModule(String aPageName, Object aPinData, Context aContext) {
        api(aContext).initRequest(mUnPinnedAPIRID, "unpinning", pinBody(aPageName, aPinData), CommonObject.class, "");
    }

    /**
     * Body example:
     * {"pagename":"home","module":{…},"replacepagename":"account","replacemodule":{…}}. Errors for
     * this request reach only apiError.
     */
    public void replacePinningModule(String aPageName, Object aOldData, String aOldPageName, Object aPinData,
                                     Context aContext) {
        Gson gson = new Gson();
        JsonObject body = new JsonObject();
        body.addProperty("pagename", aPageName);
        body.add("module", gson.toJsonTree(aPinData));
        body.addProperty("replacepagename", aOldPageName);
        body.add("replacemodule", gson.toJsonTree(aOldData));
        api(aContext).initRequest(mReplacePinningAPIRId, "replacePinning", body.toString(), CommonObject.class, "");
    }

    /** aBody is the list of quick links to pin, already in JSON. */
    public void replaceQuickLinkPinModule(String aBody, Context aContext) {
        // Shares the replacePinning endpoint but uses its own id; onSuccess posts its answer to
        // pinningResponse as well.
        api(aContext).initRequest(addPinnigRequestId, "replacePinning", aBody, CommonObject.class, "");
    }

    private String pinBody(String aPageName, Object aPinData) {
        // For "home" this gives {"pagename":"home","module":<aPinData as JSON>}.
        JsonObject body = new JsonObject();
        body.addProperty("pagename", aPageName);
        body.add("module", new Gson().toJsonTree(aPinData));
        return body.toString();
    }

    public void getPinPopUp() {
        // The text chosen by language is posted to pinPopupData, and may be null.
        DynamicAssetsManager.Companion.getInstance().getAssetPage(mPinPopupDRId, "popup.json", this, PinPopup.class);
    }

    public void getUnpinPopUp() {
        DynamicAssetsManager.Companion.getInstance().getAssetPage(mUnPinPopupDRId, "popup.json", this, UnPinPopup.class);
    }

    public void getReplacePinPopUp() {
        DynamicAssetsManager.Companion.getInstance().getAssetPage(mReplacePinPopupDRId, "popup.json", this, ReplacePopup.class);
    }

    /** The popup for a partner credit service the user is not eligible for. */
    public void getPopupData() {
        DynamicAssetsManager.Companion.getInstance().getAssetPage(mSdkUnavailableDRId, "popup.json", this,
                MfsSdkUnavailableObject.class);
    }

    public void getMyIm3FeaturesPopUp() {
        // The feature list is posted only when the asset has one for the current language.
        DynamicAssetsManager.Companion.getInstance().getAssetPage(mMyIm3FeaturesDRId, "popup.json", this, MyIm3FeaturesListObject.class);
    }

    public String getPinningStatus() {
        return pinningStatus;
    }

    public void setPinningStatus(String aStatus) {
        pinningStatus = aStatus;
    }

    public boolean getAnimateWhilePinUpin() {
        return animateWhilePinUpin;
    }

    public void setAnimateWhilePinUpin(boolean aAnimate) {
        animateWhilePinUpin = aAnimate;
    }

    public MutableLiveData<ArrayList<BannerInfo>> getRecentPinnedQuickLinks() {
        return recentPinnedQuickLinks;
    }

    public String getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(String aPage) {
        currentPage = aPage;
    }

    // ---- wallets and payments ----
    public RenvaroObject getRenvaroData() {
        // Null until a renvaroAuthCode answer has been posted.
        return mRenvaroAuthCodeObject.getValue();
    }

    /** The wallet's auth code and client token for the signed-in line (renvaroAuthCode); the answer lands in mRenvaroAuthCodeObject. */
    public void getRenvaroAuthCode(Context aContext) {
        api(aContext).initRequest(mRenvaRoAPIRId, "renvaroAuthCode", "{}", RenvaroObject.class, "");
    }

    public ChannelDetailObject getMChannelDetailObject() {
        return mChannelDetailObject;
    }

    public void setMChannelDetailObject(ChannelDetailObject aObject) {
        mChannelDetailObject = aObject;
    }

    public void setTokenizationObject(Object aSmartAlert) {
        mTokenizationObject = aSmartAlert;
    }

    /** The wallet card a paid payment held for the home page (StatusFragment), until the shell shows it there. */
    public Object getTokenizationObject() {
        return mTokenizationObject;
    }

    public IOHTimer getMPaymentTimer() {
        return mPaymentTimer;
    }

    public void setMPaymentTimer(IOHTimer aTimer) {
        mPaymentTimer = aTimer;
    }

    public int getWhichTabNeedToLoadFirst() {
        return whichTabNeedToLoadFirst;
    }

    public void setWhichTabNeedToLoadFirst(int aTab) {
        whichTabNeedToLoadFirst = aTab;
    }

    public UserInfo getMUserInfo() {
        return mUserInfo;
    }

    public MutableLiveData<APIOnError> getApiError() {
        return apiError;
    }

    public MutableLiveData<ArrayList<Record>> getMe2ETicketData() {
        return mE2ETicketData;
    }

    public void getInAppUpdateDialog(IResponseHandler aCallback) {
        // aCallback is handed to the asset read directly, so this answer does not pass through
        // onSuccess.
        DynamicAssetsManager.Companion.getInstance().getAssetPage(mInAppUpdateDRId, "popup.json", aCallback,
                InAppUpdatePopUp.class);
    }

    // ---- answers ----
    @Override
    public void onSuccess(int requestId, Object data, boolean flag) {
        // Each branch casts the payload to its expected type; a mismatch or null throws, is logged
        // at the catch, and leaves the LiveData unchanged.
        try {
            if (requestId == mGetProfileAPIRId) {
                mProfileObject.postValue(((ProfileObject) data).getData());
            } else if (requestId == mDashboardAPIRId || requestId == mMyim3DashboardAPIRId) {
                mDashboard.postValue(((DashboardObject) data).getData());
                // Each dashboard answer also signals true on mShowContextual.
                mShowContextual.postValue(true);
            } else if (requestId == mNumberListAPIId) {
                ManageNumberData lines = ((ManageNumberObject) data).getData();
                mManageNumberDataParent.postValue(lines);
                // Posts the whole lines object and its number list from the same answer.
                mManageNumberData.postValue(lines.getNumberList());
            } else if (requestId == mKiosAPIRId) {
                // Clears the stale mark so getKiosObject returns held values again; the new value
                // itself arrives when the post runs.
                mKiosReset = false;
                mKiosObject.postValue((KiosObject) data);
            } else if (requestId == mUpdateConsentAPIRId) {
                // Posts the payload as it came, without taking its data.
                mConsentDataObject.postValue(data);
            } else if (requestId == mImPointAPIRId) {
                mImPointData.postValue(((ImPointObject) data).getData());
            } else if (requestId == mMissionsAPIRId) {
                mMissions.postValue(((LifeStyleResponseMain) data).getData());
            } else if (requestId == mMissionsOfferAPIRId) {
                missionOfferObject.postValue((MissionResponse) data);
            } else if (requestId == mJoinMissionAPIRId) {
                mJoinMissionObject.postValue((MissionResponse) data);
            } else if (requestId == mFreeVoucherAPIRId) {
                mFreeDailyVoucher.postValue(((VoucherObject) data).getData());
            } else if (requestId == mMyActiveVouchersAPIRId) {
                mMyActiveVouchers.postValue(((ActiveVoucherObject) data).getData());
            } else if (requestId == mActiveVoucherCountAPIRId) {
                // Only the active count is posted.
                mActiveVoucherCount.postValue(((VoucherCountObject) data).getData().getActive());
            } else if (requestId == mPackCheckEligibilityAPIRId) {
                mPackageEligibility.postValue(((PackEligibilityObject) data).getData());
            } else if (requestId == mInboxAPIRId) {
                mInboxNotification.postValue((InboxNewMessageObject) data);
            } else if (requestId == dynamicModuleAPIRID || requestId == lifestyleDynamicModuleAPIRID) {
                DynamicData dynamicData = ((DynamicObject) data).getData();
                if (requestId == dynamicModuleAPIRID) {
                    dynamicModuleResponse.postValue(dynamicData);
                    dynamicModuleResponse2.postValue(dynamicData);
                } else {
                    lifestyleDynamicModuleResponse.postValue(dynamicData);
                    lifestyleDynamicModuleResponse2.postValue(dynamicData);
                }
            } else if (requestId == addPinnigRequestId || requestId == mPinnedAPIRID || requestId == mUnPinnedAPIRID
                    || requestId == mReplacePinningAPIRId) {
                // Four pinning request ids share this LiveData, so the posted value carries no
                // sign of which call it answers.
                pinningResponse.postValue((CommonObject) data);
            } else if (requestId == mRenvaRoAPIRId) {
                mRenvaroAuthCodeObject.postValue((RenvaroObject) data);
            } else if (requestId == mSubCategoriesAPIRId) {
                mBimaSubCategoriesData.postValue(((SubCategoriesObject) data).getData());
            } else if (requestId == mSettingsDRId) {
                mSettingsData.postValue(((SettingsObject) data).getData());
            } else if (requestId == mAppConfigDRId) {
                AppConfigObject config = (AppConfigObject) data;
                if (config.getWebViews() != null) {
                    // mWebLinks is set directly, in the language current when the answer arrives;
                    // a later language change does not update it.
                    mWebLinks = isEnglish() ? config.getWebViews().getEn() : config.getWebViews().getId();
                }
                mPageNames.postValue(config.getPageNames());
            } else if (requestId == mPinPopupDRId) {
                // pick may give null, and that null is posted too.
                pinPopupData.postValue(pick(((PinPopup) data).getPinUnPin()));
            } else if (requestId == mUnPinPopupDRId) {
                unpinPopupData.postValue(pick(((UnPinPopup) data).getUnPin()));
            } else if (requestId == mReplacePinPopupDRId) {
                replacePinPopupData.postValue(pick(((ReplacePopup) data).getReplacePin()));
            } else if (requestId == mSdkUnavailableDRId) {
                mSdkUnavailablePopupData.postValue(pick(((MfsSdkUnavailableObject) data).getSdkPopupData()));
            } else if (requestId == mMyIm3FeaturesDRId) {
                CommonMenuListObject features = ((MyIm3FeaturesListObject) data).getMyIm3Features();
                if (features != null) {
                    CommonMenuListData list = isEnglish() ? features.getEn() : features.getId();
                    if (list != null) myIm3FeaturePopUpObject.postValue(list);
                }
            }
        } catch (Exception e) {
            TraceUtils.logException(e);
        }
    }

    @Override
    public void onError(@NonNull APIOnError aOnError) {
        // Profile and pin or unpin errors go to their own LiveData first; the general apiError
        // below still gets them.
        if (aOnError.getARequestId() == mGetProfileAPIRId) {
            mProfileObjectError.postValue(aOnError);
        } else if (aOnError.getARequestId() == mPinnedAPIRID || aOnError.getARequestId() == mUnPinnedAPIRID) {
            apiPinUnPinError.postValue(aOnError);
        }
        apiError.postValue(aOnError);
    }

    @Override
    public void onSessionExpired(@NonNull APIOnError aOnError) {
        apiSession.postValue(aOnError);
    }

    @Override
    public void onDataSuccess(int aRequestId, Object aData) {
        // Sends IDataHandler answers through the same request-id dispatch as ApiService answers.
        onSuccess(aRequestId, aData, true);
    }

    @Override
    public void onDataError(@NonNull APIOnError aOnError) {
        // Errors from IDataHandler sources follow the same routing as ApiService errors.
        onError(aOnError);
    }
}
