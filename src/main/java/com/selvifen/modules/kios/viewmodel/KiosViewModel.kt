/*
 * Turns kiosk screen actions into JSON payloads for KiosRepository and maps each asynchronous
 * reply onto LiveData that the UI observes. Every request passes a fixed integer request id and
 * this view model as the callback. The repository later calls onSuccess or onError with that id,
 * and one if/else chain picks the matching LiveData. Phone numbers and PINs are encrypted with
 * ODPRC4 before they go into a payload. Several replies are posted and then at once replaced with
 * a placeholder ("ignore", null or an empty object), so an observer that attaches later does not
 * replay the first value.
 */
package com.selvifen.modules.kios.viewmodel

import android.app.Application
import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.selvifen.common.ODPRC4
import com.selvifen.dataclass.BannersData
import com.selvifen.dataclass.BannersObject
import com.selvifen.dataclass.CommercialPackage
import com.selvifen.dataclass.CommonObject
import com.selvifen.datamodels.CommonNoDataDisplayData
import com.selvifen.datamodels.KiosPackNoData
import com.selvifen.dialogs.model.CommonContentDisplayData
import com.selvifen.dialogs.model.CommonDialogDisplayData
import com.selvifen.dialogs.model.CommonTabsData
import com.selvifen.dialogs.model.Hint
import com.selvifen.modules.buy.model.PackEligibilityData
import com.selvifen.modules.buy.model.PackEligibilityObject
import com.selvifen.modules.kios.model.CategoryDataPackObject
import com.selvifen.modules.kios.model.CommercialPackCategoryData
import com.selvifen.modules.kios.model.HistoryListData
import com.selvifen.modules.kios.model.HistoryObject
import com.selvifen.modules.kios.model.KiosAboutData
import com.selvifen.modules.kios.model.KiosAboutObject
import com.selvifen.modules.kios.model.KiosHistoryTabs
import com.selvifen.modules.kios.model.KiosInfo
import com.selvifen.modules.kios.model.KiosPack
import com.selvifen.modules.kios.model.KiosPackList
import com.selvifen.modules.kios.model.KiosPackObject
import com.selvifen.modules.kios.model.KiosPackageCategoryData
import com.selvifen.modules.kios.model.KiosPackageCategoryObject
import com.selvifen.modules.kios.model.PinChangedSuccessPopup
import com.selvifen.modules.kios.model.PinCreatedSuccessPopup
import com.selvifen.modules.kios.model.Question
import com.selvifen.modules.kios.model.RegistrationObject
import com.selvifen.modules.kios.model.ResetSecurityQuestObject
import com.selvifen.modules.kios.model.SecurityQuestionObject
import com.selvifen.modules.kios.model.SecurityQuestions
import com.selvifen.modules.kios.model.SellCreditData
import com.selvifen.modules.kios.model.SellCreditObject
import com.selvifen.modules.kios.model.StartSellingPopup
import com.selvifen.modules.kios.repositories.KiosRepository
import com.selvifen.network.response.APIOnError
import com.selvifen.utils.DateUtils
import com.selvifen.utils.TraceUtils
import com.selvifen.utils.Utils
import com.selvifen.viewmodels.AndroidBaseViewModel
import org.json.JSONObject

/**
 * Inherits mApplication and the onSuccess/onError callback contract from AndroidBaseViewModel, so
 * `this` can be handed to every repository call.
 */
class KiosViewModel(application: Application) :
    AndroidBaseViewModel(application) {

    /**
     * One repository instance for the view model's lifetime; every request and its callback go
     * through it.
     */
    private var mRepository: KiosRepository = KiosRepository()
    /**
     * Shared error channel: onError posts every handled failure here, whatever request it came
     * from, so observers must read aOnError.aRequestId to tell them apart.
     */
    val apiError = MutableLiveData<APIOnError>()
    val mAboutLiveData = MutableLiveData<KiosAboutData>()
    /**
     * A var so the field can be replaced, but getKiosPacks also uses its current value as a cache
     * to skip the network.
     */
    var mKiosCreditPackListLiveData = MutableLiveData<KiosPackList>()
    val mRegistrationLiveData = MutableLiveData<String>()
    val mPinSetupLiveData = MutableLiveData<String>()
    val mChangePinLiveData = MutableLiveData<String>()
    val mSecQuesUpdateLiveData = MutableLiveData<String>()
    val mSendEmailLiveData = MutableLiveData<String>()
    val mSecurityQuestionLiveData = MutableLiveData<SecurityQuestions>()
    val kiosEmptyData = MutableLiveData<CommonNoDataDisplayData>()
    val mBannersLiveData = MutableLiveData<BannersData>()
    val mKiosInternetPackCategoriesLiveData = MutableLiveData<KiosPackageCategoryData>()
    val mKiosQuotaPackListLiveData = MutableLiveData<CommercialPackCategoryData>()
    val mResetQuestionsLiveData = MutableLiveData<Question>()
    val mResetValidateLiveData = MutableLiveData<String>()
    val mHistoryLiveData = MutableLiveData<ArrayList<HistoryListData>>()
    val mEarnings = MutableLiveData<String>()
    val mTabs = MutableLiveData<List<CommonTabsData>>()
    val mPinChangedSuccessPopup = MutableLiveData<CommonDialogDisplayData>()
    val mPinCreatedSuccessPopup = MutableLiveData<CommonDialogDisplayData>()
    val mStartSellingPopup = MutableLiveData<CommonDialogDisplayData>()
    val mKiosHeaderData = MutableLiveData<CommonContentDisplayData>()
    val mSellCreditLiveData = MutableLiveData<SellCreditData>()
    val mSellPackLiveData = MutableLiveData<SellCreditData>()
    val mCheckEligibilityLiveData = MutableLiveData<PackEligibilityData>()

    var mPageStatus = MutableLiveData<String>()
    /**
     * Request ids 1 to 24 (3 is not used). onSuccess and onError tell replies apart only with ==,
     * so every id must stay distinct. If two were equal, the first matching branch would take both
     * replies.
     */
    var mAboutRId = 1
    var mRegistrationRId = 2
    var mPinRId = 4
    var mChangePinRId = 5
    var mGetSecurityQueRId = 6
    var mSetSecurityQueRId = 7
    var mSendToEmailRId = 8
    var mHistoryRId = 9
    var mBannersRId = 10
    var mKiosPackRID = 11
    var mKiosPackageCategoryRId = 12
    var mKiosDataPackageRID = 13
    var mResetQuestRID = 14
    var mResetValidateRID = 15
    private val mTabsRId = 16
    private val mPinCreateSuccessRId = 17
    private val mPinChangedSuccessRId = 18
    private val mKiosHeaderRID = 19
    val mSellCreditRID = 20
    val mSellPackRID = 21
    private val mCheckEligibilityRID = 22
    private val mStartSellingRID = 23
    var transId: String = ""
    private val mShowKiosPackNoDataDRId = 24

    /**
     * Each of the next four methods only starts a repository call with its own private id. The
     * localized result comes back through onSuccess.
     */
    fun getTabs() {
        mRepository.getHistoryTabs(mTabsRId, this)
    }

    fun getStartSellingPopup() {
        mRepository.getStartSellingPopup(mStartSellingRID, this)
    }

    fun getPinCreatedSuccessPopup() {
        mRepository.getPinCreatedSuccessPopup(mPinCreateSuccessRId, this)
    }

    fun getPinChangedSuccessPopup() {
        mRepository.getPinChangedSuccessPopup(mPinChangedSuccessRId, this)
    }

    fun getKiosHeaderData() {
        mRepository.getKiosHeaderData(mKiosHeaderRID, this)
    }

    /**
     * The fixed "P2PRegistration" type asks for the about content, which arrives in
     * mAboutLiveData.
     */
    fun getKiosAboutData(aContext: Context) {
        var aPayload = "{\"type\":\"P2PRegistration\"}"
        mRepository.getKiosAboutData(mAboutRId, aContext, aPayload, this)
    }

    /**
     * The reply is handled by the mShowKiosPackNoDataDRId branch, which fills kiosEmptyData in the
     * current language.
     */
    fun showKiosNoData() {
        mRepository.showKiosNoData(mShowKiosPackNoDataDRId, this)
    }

    /**
     * Builds the sell-credit request. The recipient number first gets its country prefix, then it
     * and the PIN are encrypted. The pack id and discount go in as plain text.
     */
    fun sellCredit(aContext: Context, kiosPack: KiosPack, msisdn: String, pin: String) {
        val toMsisdn = Utils.getMSISDNCountryAppended(msisdn)
        // A new ODPRC4 instance with the same constructor argument is made for each value. The
        // same argument is used at every call site in this class.
        val encryptedToMsisdn = ODPRC4("123").encrypt(toMsisdn)
        val encryptedPin = ODPRC4("123").encrypt(pin)
        // The payload is built by string templates, not by a JSON library, so the interpolated
        // values are inserted without escaping.
        val params =
            "{\"salmo_discount_percentage\":\"${kiosPack.salmoDiscountPercentage}\",\"id\":\"${kiosPack.id}\",\"tomsisdn\":\"${encryptedToMsisdn}\",\"pin\":\"${encryptedPin}\"}"
        mRepository.sellCredit(mSellCreditRID, aContext, params, this)
    }

    /**
     * Same encryption steps as sellCredit, but it posts to sellPackage with the package's pvrCode
     * as "offerid". The reply lands in mSellPackLiveData.
     */
    fun sellInternetPack(
        aContext: Context,
        commercialPackage: CommercialPackage,
        msisdn: String,
        pin: String
    ) {
        val toMsisdn = Utils.getMSISDNCountryAppended(msisdn)
        val encryptedToMsisdn = ODPRC4("123").encrypt(toMsisdn)
        val encryptedPin = ODPRC4("123").encrypt(pin)
        // A null discountPercentage is sent as "0", so the key is always present.
        val params =
            "{\"salmo_discount_percentage\":\"${commercialPackage.discountPercentage ?: "0"}\",\"offerid\":\"${commercialPackage.pvrCode}\",\"tomsisdn\":\"${encryptedToMsisdn}\",\"pin\":\"${encryptedPin}\"}"
        mRepository.sellPackage(mSellPackRID, aContext, params, this)

    }


    /**
     * Sends keyword, shortcode and the encrypted subscriber number. No PIN is sent. The result is
     * posted to mCheckEligibilityLiveData.
     */
    fun checkPackEligibility(aContext: Context, commercialPackage: CommercialPackage, msisdn: String) {
        val subscribingMsisdn = Utils.getMSISDNCountryAppended(msisdn)
        val encryptedToMsisdn = ODPRC4("123").encrypt(subscribingMsisdn)
        val params =
            "{\"keyword\":\"${commercialPackage.keyword}\",\"shortcode\":\"${commercialPackage.shortcode}\",\"tomsisdn\":\"${encryptedToMsisdn}\"}"

        mRepository.checkEligibility(mCheckEligibilityRID, aContext, params, this)
    }

    /**
     * Registration needs no fields, so the payload is an empty JSON object. On success
     * mRegistrationLiveData receives "S".
     */
    fun registerForKios(aContext: Context) {
        val params = "{}"
        mRepository.registerForKios(mRegistrationRId, aContext, params, this)
    }

    /**
     * `action` is passed through unchanged. On success mPinSetupLiveData gets "S" and then
     * "ignore".
     */
    fun resendKiosPin(aContext: Context, action: String) {
        val params = "{\"action\":\"$action\"}"
        mRepository.resendKiosPin(mPinRId, aContext, params, this)
    }

    /**
     * The new and old PINs are encrypted separately. On success mChangePinLiveData receives "S".
     */
    fun changeKiosPin(aContext: Context, oldPin: String, newPin: String, action: String) {
        val params = "{\"newpin\":\"${ODPRC4("123").encrypt(newPin)}\",\"oldpin\":\"${ODPRC4("123").encrypt(oldPin)}\",\"action\":\"$action\"}"
        mRepository.changeKiosPin(mChangePinRId, aContext, params, this)
    }

    /**
     * On success mSecurityQuestionLiveData receives the nested data.data of the reply.
     */
    fun getSecurityQuestions(aContext: Context) {
        var aPayload = "{\"type\":\"P2PQuestions\"}"
        mRepository.getSecurityQuestions(mGetSecurityQueRId, aContext, aPayload, this)
    }

    /**
     * Fixed source id payload. Only the first banner of the reply is published.
     */
    fun getBanners(aContext: Context) {
        var aPayload = "{\"sourceid\":\"122\"}"
        mRepository.getBanners(mBannersRId, aContext, aPayload, this)
    }

    /**
     * Sends two question and answer pairs as q1/q1a and q2/q2a. Success posts "S" to
     * mSecQuesUpdateLiveData.
     */
    fun setSecurityQuestions(
        aContext: Context,
        que1: String,
        ans1: String,
        que2: String,
        ans2: String
    ) {
        // JSONObject.quote adds the surrounding quotes and escapes quotes, backslashes and control
        // characters, so free text typed by the user still gives valid JSON.
        val aPayload = "{\n" +
                "  \"q1\": ${JSONObject.quote(que1)},\n" +
                "  \"q1a\": ${JSONObject.quote(ans1)},\n" +
                "  \"q2\": ${JSONObject.quote(que2)},\n" +
                "  \"q2a\": ${JSONObject.quote(ans2)}\n" +
                "}"

        mRepository.setSecurityQuestions(mSetSecurityQueRId, aContext, aPayload, this)
    }

    /**
     * The email is also wrapped with JSONObject.quote. The reply's message, or "" when it has
     * none, goes to mSendEmailLiveData.
     */
    fun sendAnsToEmail(aContext: Context, email: String) {
        var aPayload = "{\"email\":${JSONObject.quote(email)}}"
        mRepository.sendAnsToEmail(mSendToEmailRId, aContext, aPayload, this)
    }

    /**
     * Fetches credit packs at most once per view model while a value is held.
     */
    fun getKiosPacks(aContext: Context) {
        // Setting the held value again makes LiveData notify the active observers with the same
        // list, so a screen that asks again gets data without a new request.
        if (mKiosCreditPackListLiveData.value != null) {
            mKiosCreditPackListLiveData.value = mKiosCreditPackListLiveData.value
        } else {
            var aPayload = "{\"type\":\"p2pdenom8051\"}"
            mRepository.getKiosPacks(mKiosPackRID, aContext, aPayload, this)

        }

    }

    /**
     * Both dates come in DATE_FORMAT_3 and are converted to DATE_FORMAT_1 before a six-digit
     * suffix is added.
     */
    fun getKiosHistoryList(aContext: Context, startDate: String, endDate: String) {
        // The "000000" suffix gives the lowest time-of-day value and "235959" on the end date the
        // highest, so both boundary days fall inside the requested range.
        val sDate =
            DateUtils().getParsedDate(startDate, DateUtils.DATE_FORMAT_3, DateUtils.DATE_FORMAT_1) + "000000"
        val eDate =
            DateUtils().getParsedDate(endDate, DateUtils.DATE_FORMAT_3, DateUtils.DATE_FORMAT_1) + "235959"

        var aPayload = "{\n" +
                "  \"startdate\": \"${sDate}\",\n" +
                "  \"enddate\": \"${eDate}\"\n" +
                "}"
        mRepository.getHistory(mHistoryRId, aContext, aPayload, this)
    }

    /**
     * Category lookup keyed on the encrypted, country-prefixed number. The reply is posted and
     * then cleared in onSuccess.
     */
    fun getKiosPackageCategory(aContext: Context, aMSISDN: String) {
        val msisdn = Utils.getMSISDNCountryAppended(aMSISDN)
        val encryptedToMsisdn = ODPRC4("123").encrypt(msisdn)
        val aPayload = "{\"servicename\":\"GET PACKAGE CATEGORY\",\"tomsisdn\":\"$encryptedToMsisdn\"}"
        mRepository.getKiosPackageCategory(mKiosPackageCategoryRId, aContext, aPayload, this)
    }

    /**
     * Asks for the packages of one category. categoryId is inserted unescaped next to the
     * encrypted number.
     */
    fun getKiosDataPackages(aContext: Context, categoryId: String, aMSISDN: String) {
        val msisdn = Utils.getMSISDNCountryAppended(aMSISDN)
        val encryptedToMsisdn = ODPRC4("123").encrypt(msisdn)
        val aPayload = "{\"servicename\":\"GET PACKAGE\",\"CATEGORY_ID\":\"$categoryId\",\"tomsisdn\":\"$encryptedToMsisdn\"}"
        mRepository.getKiosDataPackage(mKiosDataPackageRID, aContext, aPayload, this)
    }

    /**
     * Empty payload. The reset question arrives in mResetQuestionsLiveData.
     */
    fun getResetQuestions(aContext: Context) {
        var aPayload = "{}"
        mRepository.getResetSecurityQuestion(mResetQuestRID, aContext, aPayload, this)
    }

    /**
     * Question and answer are quoted the same way as in setSecurityQuestions. Success posts "S" to
     * mResetValidateLiveData.
     */
    fun getResetValidateAnswer(aContext: Context, question: String, answer: String) {
        val aPayload = "{\n" +
                "  \"q\": ${JSONObject.quote(question)},\n" +
                "  \"a\": ${JSONObject.quote(answer)}\n" +
                "}"

        mRepository.validateResetSecurityQuestion(mResetValidateRID, aContext, aPayload, this)
    }

    /**
     * Dispatches on aRequestId. Every cast to the expected response type sits inside the try, so a
     * reply of the wrong type, or a null where a non-null field is read, is logged and no LiveData
     * changes for that reply. aCacheRes is not read.
     */
    override fun onSuccess(aRequestId: Int, aSuccRes: Any?, aCacheRes: Boolean) {
        try {
            // An unknown request id matches no branch, so the reply is dropped without error.
            if (aRequestId == mAboutRId) {
                mAboutLiveData.value = (aSuccRes as KiosAboutObject).data
            } else if (aRequestId == mRegistrationRId) {
                val registration = aSuccRes as RegistrationObject
                registration.transid = registration.transid
                mRegistrationLiveData.value = "S"
            } else if (aRequestId == mPinRId) {
                val registration = aSuccRes as RegistrationObject
                registration.transid = registration.transid
                mPinSetupLiveData.value = "S"
                mPinSetupLiveData.value = "ignore"
            } else if (aRequestId == mChangePinRId) {
                val registration = aSuccRes as RegistrationObject
                registration.transid = registration.transid
                mChangePinLiveData.value = "S"
            } else if (aRequestId == mGetSecurityQueRId) {
                val securityQuestion = aSuccRes as SecurityQuestionObject
                securityQuestion.transid = securityQuestion.transid
                mSecurityQuestionLiveData.value = (aSuccRes as SecurityQuestionObject).data.data

            } else if (aRequestId == mSetSecurityQueRId) {
                val registration = aSuccRes as RegistrationObject
                registration.transid = registration.transid
                mSecQuesUpdateLiveData.value = "S"
            } else if (aRequestId == mSendToEmailRId) {
                val registration = aSuccRes as RegistrationObject
                registration.transid = registration.transid
                (aSuccRes as RegistrationObject).message?.let {
                    mSendEmailLiveData.value = it
                } ?: run {
                    mSendEmailLiveData.value = ""
                }
            } else if (aRequestId == mBannersRId) {
                // A null data list and an empty one both post null to observers.
                mBannersLiveData.value = (aSuccRes as BannersObject).data?.firstOrNull()
            } else if (aRequestId == mKiosPackRID) {
                // Stores the pack list that getKiosPacks later reuses as its cache.
                mKiosCreditPackListLiveData.value = (aSuccRes as KiosPackObject).data
            } else if (aRequestId == mKiosPackageCategoryRId) {
                // Posting and then clearing delivers the categories once to the active observers,
                // and leaves null for observers that attach later or resume.
                mKiosInternetPackCategoriesLiveData.value = (aSuccRes as KiosPackageCategoryObject).data
                mKiosInternetPackCategoriesLiveData.value = null
            } else if (aRequestId == mKiosDataPackageRID) {
                mKiosQuotaPackListLiveData.value = (aSuccRes as CategoryDataPackObject).data
                mKiosQuotaPackListLiveData.value = null
            } else if (aRequestId == mHistoryRId) {
                // Both branches post a list and never null, so observers can always iterate. An
                // empty reply becomes a new empty ArrayList.
                if ((aSuccRes as HistoryObject).data.isEmpty()) {
                    mHistoryLiveData.value = ArrayList()
                } else {
                    mHistoryLiveData.value = (aSuccRes as HistoryObject).data
                }

            }else if (aRequestId == mResetQuestRID) {
                mResetQuestionsLiveData.value = (aSuccRes as ResetSecurityQuestObject).data

            }else if (aRequestId == mResetValidateRID) {
                (aSuccRes as CommonObject)
                (aSuccRes as CommonObject)
                mResetValidateLiveData.value = "S"
                mRegistrationLiveData.value = null

            }else if (aRequestId == mSellCreditRID) {
                (aSuccRes as SellCreditObject)
                // Posts data only. Whether a sale succeeded has to be read from the SellCreditData
                // fields.
                mSellCreditLiveData.value = (aSuccRes as SellCreditObject).data
            }else if (aRequestId == mSellPackRID) {
                (aSuccRes as SellCreditObject)
                mSellPackLiveData.value = (aSuccRes as SellCreditObject).data
            }else if(aRequestId == mCheckEligibilityRID) {
                (aSuccRes as PackEligibilityObject)
                mCheckEligibilityLiveData.value = (aSuccRes as PackEligibilityObject).data

            }else if (aRequestId == mTabsRId) {
                // Language pick used by this branch and the next four: a mLanguageId of exactly
                // "en" picks the en variant. Any other value, or a null activity, picks the id
                // variant.
                val tabs = if (mApplication.activity?.mLanguageId == "en") {
                    (aSuccRes as KiosHistoryTabs).historyTabs?.en
                } else {
                    (aSuccRes as KiosHistoryTabs).historyTabs?.id
                }
                // When the chosen variant is null nothing is posted. Otherwise the tabs are
                // delivered once and then cleared to null.
                tabs?.let {
                    mTabs.value = tabs
                    mTabs.value=null
                }
            } else if (aRequestId == mPinChangedSuccessRId) {
                val popup = if (mApplication.activity?.mLanguageId == "en") {
                    (aSuccRes as PinChangedSuccessPopup).pinChangedSuccessPopup?.en
                } else {
                    (aSuccRes as PinChangedSuccessPopup).pinChangedSuccessPopup?.id
                }
                // A null popup for the chosen language is skipped. Otherwise the real popup is
                // posted first.
                if (popup != null) {
                    mPinChangedSuccessPopup.value = popup
                    // Placeholder whose first field is "ignore". It replaces the popup right after
                    // delivery, so observers can tell it apart and skip it.
                    mPinChangedSuccessPopup.value = CommonDialogDisplayData("ignore", "", "", "", Hint("", ""), "", "")
                }
            }else if (aRequestId == mPinCreateSuccessRId) {
                val popup = if (mApplication.activity?.mLanguageId == "en") {
                    (aSuccRes as PinCreatedSuccessPopup).pinCreatedSuccessPopup?.en
                } else {
                    (aSuccRes as PinCreatedSuccessPopup).pinCreatedSuccessPopup?.id
                }
                if (popup != null) {
                    mPinCreatedSuccessPopup.value = popup
                    mPinCreatedSuccessPopup.value = CommonDialogDisplayData("ignore", "", "", "", Hint("", ""), "", "")

                }
            }else if (aRequestId == mStartSellingRID) {
                val popup = if (mApplication.activity?.mLanguageId == "en") {
                    (aSuccRes as StartSellingPopup).startSellingPopup?.en
                } else {
                    (aSuccRes as StartSellingPopup).startSellingPopup?.id
                }
                // The popup is set only while the LiveData is still empty. It is never reset, so
                // later replies in the same view model are ignored and the popup is shown once.
                if (popup != null && mStartSellingPopup.value==null) {
                    mStartSellingPopup.value = popup
                }
            } else if (aRequestId == mKiosHeaderRID) {
                val data = if (mApplication.activity?.mLanguageId == "en") {
                    (aSuccRes as KiosInfo).kiosHeadingData?.en
                } else {
                    (aSuccRes as KiosInfo).kiosHeadingData?.id
                }
                // Same pattern: post the header, then replace it with a CommonContentDisplayData
                // placeholder marked "ignore".
                if (data != null) {
                    mKiosHeaderData.value = data
                    mKiosHeaderData.value = CommonContentDisplayData("ignore", "", "", "")
                }
            }else if (aRequestId == mShowKiosPackNoDataDRId) {
                val data = if (mApplication.activity?.mLanguageId == "en") {
                    (aSuccRes as KiosPackNoData).kiosPack?.en
                } else {
                    (aSuccRes as KiosPackNoData).kiosPack?.id
                }
                // Unlike the popups, the empty-state data is kept and not replaced, so a late
                // observer still receives it.
                if (data != null) {
                    kiosEmptyData.value = data
                }
            }

        } catch (e: Exception) {
            // Errors from any branch end here and are only logged. The caller gets no onError
            // signal for them.
            TraceUtils.logException(e)
        }
    }

    /**
     * Forwards the failure of 17 request ids to apiError. Failures for tabs, the three popups,
     * header and the no-data content match no branch and reach no LiveData.
     */
    override fun onError(aOnError: APIOnError) {
        // Every branch does the same assignment. They differ only in which ids they accept.
        if (aOnError.aRequestId == mAboutRId) {
            apiError.value = aOnError
        } else if (aOnError.aRequestId == mRegistrationRId) {
            apiError.value = aOnError
        } else if (aOnError.aRequestId == mPinRId) {
            apiError.value = aOnError
        } else if (aOnError.aRequestId == mChangePinRId) {
            apiError.value = aOnError
        } else if (aOnError.aRequestId == mGetSecurityQueRId) {
            apiError.value = aOnError
        } else if (aOnError.aRequestId == mSetSecurityQueRId) {
            apiError.value = aOnError
        } else if (aOnError.aRequestId == mSendToEmailRId) {
            apiError.value = aOnError
        } else if (aOnError.aRequestId == mBannersRId) {
            apiError.value = aOnError
        } else if (aOnError.aRequestId == mKiosPackRID) {
            apiError.value = aOnError
        } else if (aOnError.aRequestId == mKiosPackageCategoryRId) {
            apiError.value = aOnError
        }else if (aOnError.aRequestId == mKiosDataPackageRID) {
            apiError.value = aOnError
        }else if (aOnError.aRequestId == mHistoryRId) {
            apiError.value = aOnError
        }else if (aOnError.aRequestId == mResetQuestRID) {
            apiError.value = aOnError
        }else if (aOnError.aRequestId == mResetValidateRID) {
            apiError.value = aOnError
        }else if(aOnError.aRequestId==mSellCreditRID){
            apiError.value=aOnError
        }else if(aOnError.aRequestId==mSellPackRID){
            apiError.value=aOnError
        }else if (aOnError.aRequestId == mCheckEligibilityRID) {
            apiError.value = aOnError

        }
    }

}
