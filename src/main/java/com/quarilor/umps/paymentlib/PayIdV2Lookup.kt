/*
 * Decides from the PayId the SDK returns whether to report the user's linked bank accounts at once
 * or to register the user first and report them afterwards. getPayIdV2Block reads the PayId
 * synchronously, then fetches the reward count on the main dispatcher and branches. A PayId that
 * matches the stored phone loads the accounts. A mismatched PayId, a blank PayId or a failed
 * lookup sets PaymentLib.registrationOnly and may start registration. Every success ends in
 * PayIdListener.onResultSuccess with the phone, an account count and the reward count, and every
 * failure ends in onResultFailure with "payId not exist" and "NOT_REGISTERED". The two private
 * factories build the SdkListener that chains a finished registration to the account load.
 */
package com.quarilor.umps.paymentlib

import android.content.Context
import com.quarilor.umps.paymentlib.listeners.QuarilorCustomerListener
import com.quarilor.umps.paymentlib.listeners.PayIdListener
import com.quarilor.umps.paymentlib.listeners.PaymentListener
import com.quarilor.umps.pspsdk.accountSetup.SDKImplementation
import com.quarilor.umps.pspsdk.accountSetup.SdkListener
import com.quarilor.umps.pspsdk.models.MappedAccount
import com.quarilor.umps.pspsdk.models.SdkResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Runs the v2 PayId lookup (getPayId + optional registration paths).
 */
internal fun PaymentLib.Companion.getPayIdV2Block(
    context: Context,
    firstName: String,
    lastName: String,
    countryCode: String,
    isStartRegistration: Boolean,
    listener: PayIdListener,
    phone: String
) {
    // A new SDKImplementation is made on each call. The getPayId callbacks are left empty because
    // the result is taken from the returned SdkResponse, which is read before the coroutine
    // starts.
    val sdkImplementation = SDKImplementation()
    val getPayIdResponse: SdkResponse? = sdkImplementation.getPayId(context, object : SdkListener {
        override fun onResultSuccess(code: String?, status: String?, message: String?, data: String?) {}
        override fun onResultFailure(
            code: String?,
            status: String?,
            message: String?,
            data: String?
        ) {
        }
    })

    // The stored phone is captured once and used for the comparison, registration and account
    // lookups. The success callbacks instead read PaymentLib.phone when they fire, so they report
    // whatever it holds at that moment.
    val mobile = PaymentLib.phone

    // The scope is created per call and is neither kept nor cancelled here. Listener calls made
    // directly in this block, not inside later callbacks, run on the main thread.
    CoroutineScope(Dispatchers.Main).launch {
        // The reward count is fetched once before branching and kept as text. Every success
        // callback parses it with toInt, which throws NumberFormatException unless the text is a
        // whole number: "3" gives 3, but "3.0" fails.
        val rewardCount: String = PaymentLib.getRewardCount().toString()
        // A null response, or one whose success flag is false, drops to the last else branch,
        // which treats the user as not registered.
        if (getPayIdResponse != null && getPayIdResponse.success) {
            // A null or empty data field means no PayId is stored, which leads to the registration
            // below without any isStartRegistration check.
            if (getPayIdResponse.data != null && getPayIdResponse.data!!.isNotEmpty()) {
                // A non-blank PayId that differs from the captured phone marks the user as
                // registration-only before anything else happens.
                if (getPayIdResponse.data != mobile) {
                    PaymentLib.registrationOnly = true
                    // With isStartRegistration false, the caller only learns that the user is not
                    // registered, and no registration is attempted.
                    if (isStartRegistration) {
                        PaymentLib.startRegistrationDirect(
                            context,
                            firstName,
                            lastName,
                            mobile,
                            countryCode,
                            mismatchRegistrationListener(context, mobile, listener, rewardCount)
                        )
                    } else {
                        listener.onResultFailure(
                            "payId not exist",
                            "NOT_REGISTERED"
                        )
                    }
                } else if (getPayIdResponse.data == mobile) {
                    // On a matching PayId, registrationOnly is left as it was and the accounts for
                    // the captured phone are loaded directly, with no registration.
                    PaymentLib.getBankAccountsWithApi(context, object : QuarilorCustomerListener {
                        override fun onCustomerResultSuccess(
                            id: String?,
                            name: String?,
                            accounts: ArrayList<MappedAccount>?
                        ) {
                            // A null list and an empty list both report zero accounts, and
                            // otherwise the list size is reported: three mapped accounts with
                            // reward text "2" give (phone, 3, 2).
                            if (accounts != null) {
                                if (accounts.size > 0) {
                                    listener.onResultSuccess(
                                        PaymentLib.phone,
                                        accounts.size,
                                        rewardCount.toInt()
                                    )
                                } else {
                                    listener.onResultSuccess(PaymentLib.phone, 0, rewardCount.toInt())
                                }
                            } else {
                                listener.onResultSuccess(PaymentLib.phone, 0, rewardCount.toInt())
                            }
                        }

                        override fun onCustomerResultFailure(
                            code: String?,
                            status: String?,
                            message: String?
                        ) {
                            // If the account load fails, the user is registered through
                            // startRegistration using the phone argument rather than the captured
                            // PaymentLib.phone, and the accounts are then loaded again for that
                            // same argument.
                            PaymentLib.startRegistration(
                                context,
                                firstName,
                                lastName,
                                phone,
                                countryCode,
                                object : PaymentListener {
                                    // After a successful registration the account load is tried
                                    // once more. A second failure is reported as NOT_REGISTERED,
                                    // so this nesting never repeats.
                                    override fun onResultSuccess(
                                        code: String?,
                                        status: String?,
                                        message: String?
                                    ) {
                                        PaymentLib.getBankAccountsWithApi(context,
                                            object : QuarilorCustomerListener {
                                                override fun onCustomerResultSuccess(
                                                    id: String?,
                                                    name: String?,
                                                    accounts: ArrayList<MappedAccount>?
                                                ) {
                                                    // The zero-account handling is the same as in the
                                                    // first load: null or empty gives 0, otherwise the
                                                    // list size.
                                                    if (accounts != null) {
                                                        if (accounts.size > 0) {
                                                            listener.onResultSuccess(
                                                                PaymentLib.phone,
                                                                accounts.size,
                                                                rewardCount.toInt()
                                                            )
                                                        } else {
                                                            listener.onResultSuccess(
                                                                PaymentLib.phone,
                                                                0,
                                                                rewardCount.toInt()
                                                            )
                                                        }
                                                    } else {
                                                        listener.onResultSuccess(
                                                            PaymentLib.phone,
                                                            0,
                                                            rewardCount.toInt()
                                                        )
                                                    }
                                                }

                                                override fun onCustomerResultFailure(
                                                    code: String?,
                                                    status: String?,
                                                    message: String?
                                                ) {
                                                    listener.onResultFailure(
                                                        "payId not exist",
                                                        "NOT_REGISTERED"
                                                    )
                                                }
                                            }, phone)
                                    }

                                    // A failed registration is reported with the fixed failure
                                    // pair, and the SDK's code, status, message and data are
                                    // dropped.
                                    override fun onResultFailure(
                                        code: String?,
                                        status: String?,
                                        message: String?,
                                        data: String?
                                    ) {
                                        listener.onResultFailure(
                                            "payId not exist",
                                            "NOT_REGISTERED"
                                        )
                                    }
                                })
                        }
                    }, mobile)
                }
            } else {
                // Registration starts here even when isStartRegistration is false, because there
                // is no stored PayId to compare against.
                PaymentLib.registrationOnly = true
                startRegistrationDirect(
                    context,
                    firstName,
                    lastName,
                    mobile,
                    countryCode,
                    emptyDataRegistrationListener(context, mobile, listener, rewardCount)
                )
            }
        } else {
            // A failed or missing lookup is handled like a mismatched PayId, including the
            // isStartRegistration check and the registration-only flag.
            PaymentLib.registrationOnly = true
            if (isStartRegistration) {
                PaymentLib.startRegistrationDirect(
                    context,
                    firstName,
                    lastName,
                    mobile,
                    countryCode,
                    object : SdkListener {
                        // Works the same as mismatchRegistrationListener: once registration
                        // succeeds, the accounts for the captured phone are loaded and their count
                        // is reported.
                        override fun onResultSuccess(
                            code: String?,
                            status: String?,
                            message: String?,
                            data: String?
                        ) {
                            PaymentLib.getBankAccountsWithApi(context, object : QuarilorCustomerListener {
                                    override fun onCustomerResultSuccess(
                                        id: String?,
                                        name: String?,
                                        accounts: ArrayList<MappedAccount>?
                                    ) {
                                        if (accounts != null) {
                                            if (accounts.size > 0) {
                                                listener.onResultSuccess(
                                                    PaymentLib.phone,
                                                    accounts.size,
                                                    rewardCount.toInt()
                                                )
                                            } else {
                                                listener.onResultSuccess(
                                                    PaymentLib.phone,
                                                    0,
                                                    rewardCount.toInt()
                                                )
                                            }
                                        } else {
                                            listener.onResultSuccess(
                                                PaymentLib.phone,
                                                0,
                                                rewardCount.toInt()
                                            )
                                        }
                                    }

                                    // An account load that fails after a successful registration
                                    // is still reported as NOT_REGISTERED, the same as a failed
                                    // registration.
                                    override fun onCustomerResultFailure(
                                        code: String?,
                                        status: String?,
                                        message: String?
                                    ) {
                                        listener.onResultFailure(
                                            "payId not exist",
                                            "NOT_REGISTERED"
                                        )
                                    }
                                }, mobile)
                        }

                        override fun onResultFailure(
                            code: String?,
                            status: String?,
                            message: String?,
                            data: String?
                        ) {
                            listener.onResultFailure(
                                "payId not exist",
                                "NOT_REGISTERED"
                            )
                        }
                    })
            } else {
                // No registration was requested, so the failed lookup is reported straight away
                // and registrationOnly stays set to true.
                listener.onResultFailure(
                    "payId not exist",
                    "NOT_REGISTERED"
                )
            }
        }
    }
}

/**
 * After registering because the stored PayId differs, loads the linked accounts and reports them.
 */
private fun mismatchRegistrationListener(
    context: Context,
    mobile: String,
    listener: PayIdListener,
    rewardCount: String
): SdkListener = object : SdkListener {
    // Runs only after startRegistrationDirect reports success. The SDK's code, status, message and
    // data are ignored, and the accounts for the captured mobile are fetched.
    override fun onResultSuccess(code: String?, status: String?, message: String?, data: String?) {
        PaymentLib.getBankAccountsWithApi(context, object : QuarilorCustomerListener {
            override fun onCustomerResultSuccess(
                id: String?,
                name: String?,
                accounts: ArrayList<MappedAccount>?
            ) {
                // One condition covers both null and empty lists, giving the same counts as the
                // nested checks in getPayIdV2Block: null or no accounts report 0, and five
                // accounts report 5.
                if (accounts != null && accounts.size > 0) {
                    listener.onResultSuccess(PaymentLib.phone, accounts.size, rewardCount.toInt())
                } else {
                    listener.onResultSuccess(PaymentLib.phone, 0, rewardCount.toInt())
                }
            }

            // A failed account load after registration is given the same failure pair as a failed
            // registration, so the caller cannot tell the two apart.
            override fun onCustomerResultFailure(code: String?, status: String?, message: String?) {
                listener.onResultFailure("payId not exist", "NOT_REGISTERED")
            }
        }, mobile)
    }

    // A failed registration is reported as NOT_REGISTERED, and the SDK's own failure details are
    // not passed on.
    override fun onResultFailure(code: String?, status: String?, message: String?, data: String?) {
        listener.onResultFailure("payId not exist", "NOT_REGISTERED")
    }
}

/**
 * After registering because no PayId was stored, loads the linked accounts and reports them.
 */
private fun emptyDataRegistrationListener(
    context: Context,
    mobile: String,
    listener: PayIdListener,
    rewardCount: String
): SdkListener = object : SdkListener {
    // Behaves exactly like mismatchRegistrationListener. getPayIdV2Block uses it whenever no PayId
    // is stored, whatever isStartRegistration says.
    override fun onResultSuccess(code: String?, status: String?, message: String?, data: String?) {
        PaymentLib.getBankAccountsWithApi(context, object : QuarilorCustomerListener {
            override fun onCustomerResultSuccess(
                id: String?,
                name: String?,
                accounts: ArrayList<MappedAccount>?
            ) {
                // Null or empty account lists report 0, and otherwise the list size is reported
                // with the parsed reward count.
                if (accounts != null && accounts.size > 0) {
                    listener.onResultSuccess(PaymentLib.phone, accounts.size, rewardCount.toInt())
                } else {
                    listener.onResultSuccess(PaymentLib.phone, 0, rewardCount.toInt())
                }
            }

            override fun onCustomerResultFailure(code: String?, status: String?, message: String?) {
                listener.onResultFailure("payId not exist", "NOT_REGISTERED")
            }
        }, mobile)
    }

    // Registration failure gives the same NOT_REGISTERED result as a failed account load.
    override fun onResultFailure(code: String?, status: String?, message: String?, data: String?) {
        listener.onResultFailure("payId not exist", "NOT_REGISTERED")
    }
}
