/*
 * Relays payment-channel and tokenization requests from the UI to two repositories and passes the
 * results back through an IDataHandler. Each public method gives a repository call a request id
 * and an anonymous IResponseHandler. The handler's onSuccess unwraps or localises the response and
 * calls onDataSuccess. Where onError is wired, it forwards to onDataError; onSessionExpired and
 * onCSATSurvey are left empty in every handler. Apart from the application reference, the only
 * shared state is the two repository instances, so methods can be called in any order.
 */
package com.selvifen.modules.tokenisation.viewmodel

import android.app.Application
import android.content.Context

import com.selvifen.callbacks.IDataHandler
import com.selvifen.datamodels.ManageDefaultPaymentNoDataObject
import com.selvifen.datamodels.TokenizationChannelListingNoDataObject
import com.selvifen.dataclass.CommonObject
import com.selvifen.dataclass.PageModuleObject
import com.selvifen.dialogs.model.ChannelAccountNotFound
import com.selvifen.dialogs.model.ChannelConnectErrorObject
import com.selvifen.dialogs.model.ChannelDisconnectObject
import com.selvifen.modules.tokenisation.repositories.ConnectChannelRepository
import com.selvifen.modules.tokenisation.repositories.ManagePaymentRepository
import com.selvifen.network.callbacks.IResponseHandler
import com.selvifen.network.response.APIOnError
import com.selvifen.viewmodels.AndroidBaseViewModel
import com.ixranix.bimatri.R

/**
 * Takes the Application so the base class can expose mApplication, whose current activity supplies
 * the language id used to pick localised dialog text.
 */
class TokenizationViewModel(application: Application) : AndroidBaseViewModel(application) {

    /**
     * Handles balance, default-channel, channel-list, page-module and no-data/error content calls;
     * created once per view model and reused by every call.
     */
    private var mRepository: ManagePaymentRepository = ManagePaymentRepository()
    /**
     * Handles connect, disconnect and connect-related dialog content calls.
     */
    private var mCCRepository: ConnectChannelRepository = ConnectChannelRepository()
    /**
     * Fixed request ids let the IDataHandler tell responses apart. These three are fields, while
     * the other methods pass literal ids (100, 200, 300, 1000, 2000, 1, 2, 3).
     */
    private val mRemoveChannelAPIRID = 400
    private val mManageChannelListAPIRID = 500
    private val mPageModuleAPIRID = 600

    /**
     * The caller supplies the request id. The response is passed on unchanged, including a null
     * one, so the handler must do any casting.
     */
    fun getBalance(aContext: Context, requestId: Int, channelId: String, dataHandler: IDataHandler) {
        mRepository.getBalance(aContext, requestId, channelId, object : IResponseHandler {
            override fun onSuccess(requestID: Int, aResponse: Any?, isCached: Boolean) {
                dataHandler.onDataSuccess(requestID, aResponse)
            }

            override fun onSessionExpired(aOnError: APIOnError) {
            }

            override fun onCSATSurvey(aSurvey: String) {
            }

            override fun onError(aOnError: APIOnError) {
                dataHandler.onDataError(aOnError)
            }
        })
    }

    /**
     * Because requestId comes after the defaulted aIsDefault, a caller who wants aIsDefault =
     * false must name the later arguments. isTokenize is passed to the repository as the last
     * argument, after the handler.
     */
    fun setDefaultChannel(aContext: Context, aChannelId: String, aIsDefault: Boolean = false, requestId: Int, aDataHandler: IDataHandler, isTokenize: Boolean = false) {
        mRepository.setDefaultChannel(requestId, aContext, aChannelId, aIsDefault, object : IResponseHandler {
            override fun onSuccess(requestID: Int, aResponse: Any?, isCached: Boolean) {
                // A null success response produces no callback at all, so the caller hears nothing
                // in that case. A non-null one must be a CommonObject, and only its message is
                // forwarded.
                if(aResponse != null) {
                    aDataHandler.onDataSuccess(requestID, (aResponse as CommonObject).message)
                }
            }

            override fun onSessionExpired(aOnError: APIOnError) {
            }

            override fun onCSATSurvey(aSurvey: String) {
            }

            override fun onError(aOnError: APIOnError) {
                aDataHandler.onDataError(aOnError)
            }
        }, isTokenize)
    }

    /**
     * Always sends request id 400. As in setDefaultChannel, only the CommonObject message reaches
     * the handler, and a null response is dropped silently.
     */
    fun removeChannel(aContext: Context, aChannelId: String, aDataHandler: IDataHandler) {
        mRepository.removeDefaultChannel(mRemoveChannelAPIRID, aContext, aChannelId, object : IResponseHandler {
            override fun onSuccess(requestID: Int, aResponse: Any?, isCached: Boolean) {
                if(aResponse != null) {
                    aDataHandler.onDataSuccess(requestID, (aResponse as CommonObject).message)
                }
            }

            override fun onSessionExpired(aOnError: APIOnError) {
            }

            override fun onCSATSurvey(aSurvey: String) {
            }

            override fun onError(aOnError: APIOnError) {
                aDataHandler.onDataError(aOnError)
            }
        })
    }

    /**
     * Uses request id 500 and forwards the raw list response without inspecting it.
     */
    fun getTokenizationChannelList(aContext: Context, aDataHandler: IDataHandler) {
        mRepository.getTokenizationChannelList(mManageChannelListAPIRID, aContext,
            object : IResponseHandler {
                override fun onSuccess(requestID: Int, aResponse: Any?, isCached: Boolean) {
                    aDataHandler.onDataSuccess(requestID, aResponse)
                }

                override fun onSessionExpired(aOnError: APIOnError) {
                }

                override fun onCSATSurvey(aSurvey: String) {
                }

                override fun onError(aOnError: APIOnError) {
                    aDataHandler.onDataError(aOnError)
                }
            })
    }

    /**
     * Uses request id 600. Only a non-empty pageModules list counts as success.
     */
    fun callPageModule(aContext: Context, pageName: String, dataHandler: IDataHandler) {
        mRepository.callPageModule(mPageModuleAPIRID, aContext, pageName,
            object : IResponseHandler {
                override fun onSuccess(requestID: Int, aResponse: Any?, isCached: Boolean) {
                    // takeIf turns an empty list into null. A null response, a null pageModules or
                    // an empty list all end in the else branch. For example, pageModules = []
                    // gives null and produces the generic error.
                    val PageModules =
                        (aResponse as PageModuleObject?)?.pageModules.takeIf { !it.isNullOrEmpty() }
                    if (PageModules != null) {
                        dataHandler.onDataSuccess(requestID, PageModules)
                    } else {
                        // Builds the failure from the incoming requestID and the localised
                        // oops_msg_failure string, so the handler receives it the same way as a
                        // server error.
                        dataHandler.onDataError(APIOnError(requestID, aContext.getString(R.string.oops_msg_failure)))
                    }
                }

                override fun onSessionExpired(aOnError: APIOnError) {}

                override fun onCSATSurvey(aSurvey: String) {
                }

                override fun onError(aOnError: APIOnError) {
                    dataHandler.onDataError(aOnError)
                }
            })
    }

    /**
     * Fetches the localised "manage default payment" no-data content under id 1. onError is empty,
     * so a failure produces no callback.
     */
    fun showConnectAddPayment(aIDataHandler: IDataHandler) {
        mRepository.showConnectAddPayment(1, object : IResponseHandler {
            override fun onSuccess(requestID: Int, aResponse: Any?, isCached: Boolean) {
                (aResponse as ManageDefaultPaymentNoDataObject).let {
                    // The language check uses a safe call on activity. If there is no activity,
                    // the comparison is false and the id variant is used. Only a language id equal
                    // to "en" selects the en variant.
                    val data =
                        if (mApplication.activity?.mLanguageId == "en") it.manageDefaultPayment?.en
                        else it.manageDefaultPayment?.id

                    if (data != null) {
                        // Reports with the literal 1 rather than requestID. If the chosen language
                        // variant is null, nothing is reported.
                        aIDataHandler.onDataSuccess(1, data)
                    }
                }
            }

            override fun onSessionExpired(aOnError: APIOnError) {
            }

            override fun onCSATSurvey(aSurvey: String) {
            }

            override fun onError(aOnError: APIOnError) {
            }
        })
    }

    fun connectChannelAuth(
        aContext: Context, msisdn: String, channelID: String,
        channelName: String, dataHandler: IDataHandler
    ) {
        // Uses request id 100 and forwards msisdn, channel id and name as given. The raw response
        // goes to onDataSuccess.
        mCCRepository.connectChannelAuth(100, aContext, msisdn, channelID, channelName,
            object : IResponseHandler {
                override fun onSuccess(requestID: Int, aResponse: Any?, isCached: Boolean) {
                    dataHandler.onDataSuccess(requestID, aResponse)
                }

                override fun onSessionExpired(aOnError: APIOnError) {
                }

                override fun onCSATSurvey(aSurvey: String) {
                }

                override fun onError(aOnError: APIOnError) {
                    dataHandler.onDataError(aOnError)
                }
            })
    }

    fun disconnectChannel(aContext: Context, aChannelID: String, dataHandler: IDataHandler) {
        // Uses request id 200. A null success response is dropped, and otherwise only the
        // CommonObject message is sent.
        mCCRepository.disconnectChannel(200, aContext, aChannelID, object : IResponseHandler {
            override fun onSuccess(requestID: Int, aResponse: Any?, isCached: Boolean) {
                if (aResponse != null) {
                    dataHandler.onDataSuccess(
                        requestID,
                        (aResponse as CommonObject).message
                    )
                }
            }

            override fun onSessionExpired(aOnError: APIOnError) {
            }

            override fun onCSATSurvey(aSurvey: String) {
            }

            override fun onError(aOnError: APIOnError) {
                dataHandler.onDataError(aOnError)
            }
        })
    }

    /**
     * Uses request id 300. Unlike removeChannel, a null success response is turned into the
     * generic oops error, so the caller always gets exactly one callback for a completed request.
     */
    fun connectChannel(aContext: Context, aChannelId: String?, aChannelName: String, dataHandler: IDataHandler) {
        // aChannelName is not sent as its own argument. It is formatted into the R.string.pwwwcya
        // resource, and that string is passed as the repository's last argument.
        mCCRepository.connectChannel(300, aContext, aChannelId, object : IResponseHandler {
            override fun onSuccess(requestID: Int, aResponse: Any?, isCached: Boolean) {
                if(aResponse != null) {
                    dataHandler.onDataSuccess(requestID, (aResponse as CommonObject).message)
                } else {
                    dataHandler.onDataError(APIOnError(requestID, aContext.getString(R.string.oops_msg_failure)))
                }
            }

            override fun onSessionExpired(aOnError: APIOnError) {
            }

            override fun onCSATSurvey(aSurvey: String) {
            }

            override fun onError(aOnError: APIOnError) {
                dataHandler.onDataError(aOnError)
            }
        }, aContext.getString(R.string.pwwwcya, aChannelName))
    }

    fun getConnectChannelFailureDialogObject(aIDataHandler: IDataHandler) {
        // Both this method and getChannelConnectErrorDialogObject use id 1000. A handler shared by
        // the two cannot tell their results apart by request id.
        mCCRepository.getConnectChannelFailureDialogObject(1000, object : IResponseHandler {
            override fun onSuccess(requestID: Int, aResponse: Any?, isCached: Boolean) {
                // A null response, a null channelAccountNotFind or a null language variant all end
                // without a callback. onError is also empty, so this dialog content may never
                // arrive.
                if (aResponse != null) {
                    (aResponse as ChannelAccountNotFound).apply {
                        val data =
                            if (mApplication.activity?.mLanguageId == "en") channelAccountNotFind?.en
                            else channelAccountNotFind?.id

                        if (data != null) {
                            aIDataHandler.onDataSuccess(1000, data)
                        }
                    }
                }
            }

            override fun onSessionExpired(aOnError: APIOnError) {
            }

            override fun onCSATSurvey(aSurvey: String) {
            }

            override fun onError(aOnError: APIOnError) {
            }
        })
    }

    fun getChannelConnectErrorDialogObject(aIDataHandler: IDataHandler) {
        // Follows the same flow as the account-not-found dialog, but reads channelConnectFailed.
        // It also reports under 1000.
        mCCRepository.getChannelConnectErrorDialogObject(1000, object : IResponseHandler {
            override fun onSuccess(requestID: Int, aResponse: Any?, isCached: Boolean) {
                if (aResponse != null) {
                    (aResponse as ChannelConnectErrorObject).apply {
                        val data =
                            if (mApplication.activity?.mLanguageId == "en") channelConnectFailed?.en
                            else channelConnectFailed?.id

                        if (data != null) {
                            aIDataHandler.onDataSuccess(1000, data)
                        }
                    }
                }
            }

            override fun onSessionExpired(aOnError: APIOnError) {
            }

            override fun onCSATSurvey(aSurvey: String) {
            }

            override fun onError(aOnError: APIOnError) {
            }
        })
    }

    /**
     * isDefault picks between the default and non-default disconnect texts. The language then
     * picks the en or id variant within the chosen text.
     */
    fun getDisconnectConfirmationDialogObject(aIDataHandler: IDataHandler, isDefault: Boolean) {
        mCCRepository.getDisconnectConfirmationDialogObject(2000, object : IResponseHandler {
            override fun onSuccess(requestID: Int, aResponse: Any?, isCached: Boolean) {
                if (aResponse != null) {
                    (aResponse as ChannelDisconnectObject).apply {
                        // For example, isDefault = true with a language other than "en" yields
                        // disconnectDefaultPaymentMethod?.id. isDefault = false with "en" yields
                        // disconnectNonDefaultPaymentMethod?.en.
                        val data = if (mApplication.activity?.mLanguageId == "en") {
                            if (isDefault) disconnectDefaultPaymentMethod?.en
                            else disconnectNonDefaultPaymentMethod?.en
                        } else {
                            if (isDefault) disconnectDefaultPaymentMethod?.id
                            else disconnectNonDefaultPaymentMethod?.id
                        }

                        // Unlike the other dialog methods, this reports even when the chosen
                        // variant is null. The handler must therefore accept a null payload under
                        // id 2000.
                        aIDataHandler.onDataSuccess(2000, data)
                    }
                }
            }

            override fun onSessionExpired(aOnError: APIOnError) {
            }

            override fun onCSATSurvey(aSurvey: String) {
            }

            override fun onError(aOnError: APIOnError) {
            }
        })
    }

    /**
     * Uses id 2 and reads tokenizationChannelListing from a
     * TokenizationChannelListingNoDataObject. The cast expects a non-null response of that type.
     */
    fun showTokenizationChannelListingNoData(aIDataHandler: IDataHandler) {
        mRepository.showTokenizationChannelListingNoData(2, object : IResponseHandler {
            override fun onSuccess(requestID: Int, aResponse: Any?, isCached: Boolean) {
                (aResponse as TokenizationChannelListingNoDataObject).let {
                    val data =
                        if (mApplication.activity?.mLanguageId == "en") it.tokenizationChannelListing?.en
                        else it.tokenizationChannelListing?.id

                    if (data != null) {
                        aIDataHandler.onDataSuccess(2, data)
                    }
                }
            }

            override fun onSessionExpired(aOnError: APIOnError) {
            }

            override fun onCSATSurvey(aSurvey: String) {
            }

            override fun onError(aOnError: APIOnError) {
            }
        })
    }

    /**
     * Has the same flow and response type as showTokenizationChannelListingNoData, but uses its
     * own repository call and id 3. The handler tells the no-data case from the API-error case
     * only by id 2 versus 3.
     */
    fun showTokenizationChannelListingAPIErrorData(aIDataHandler: IDataHandler) {
        mRepository.showTokenizationChannelListingAPIErrorData(3, object : IResponseHandler {
            override fun onSuccess(requestID: Int, aResponse: Any?, isCached: Boolean) {
                (aResponse as TokenizationChannelListingNoDataObject).let {
                    val data =
                        if (mApplication.activity?.mLanguageId == "en") it.tokenizationChannelListing?.en
                        else it.tokenizationChannelListing?.id

                    if (data != null) {
                        aIDataHandler.onDataSuccess(3, data)
                    }
                }
            }

            override fun onSessionExpired(aOnError: APIOnError) {
            }

            override fun onCSATSurvey(aSurvey: String) {
            }

            override fun onError(aOnError: APIOnError) {
            }
        })
    }
}
