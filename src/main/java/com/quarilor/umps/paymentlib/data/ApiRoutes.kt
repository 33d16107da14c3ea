/*
 * Holds the relative endpoint paths used by PaymentService's Retrofit annotations, along with the
 * environment name and the base-URL builder. Every path starts from startPath, and most pgrouter
 * routes also add version, so login becomes "v0.1/tara/pgrouter/v3/login".
 */
package com.quarilor.umps.paymentlib.data

class ApiRoutes {
    companion object {
        private const val TAG = "ApiRoutes"

        private const val startPath: String = "v0.1/tara"
        var env: String = "dev"


        const val version: String = "v3"

        fun getBaseUrl(env:String): String {
            return com.quarilor.umps.pspsdk.utils.quarilorServer("https://$env.payments.example/")
        }


        /**
         * The var env already gets a JVM setter named setEnv(String), so this function needs a
         * different JVM name to avoid a signature clash.
         */
        @JvmName("setEnv1")
        fun setEnv(env:String) {
            this.env = env
        }


        const val getTaraConfigs: String = "$startPath/pgrouter/footer-dtls"
        const val login: String = "$startPath/pgrouter/$version/login"
        const val getFAQ: String = "$startPath/crm/customer/faq"


        const val initPayment: String = "$startPath/pgrouter/$version/pymnt/init"
        const val getPaymentDetails: String = "$startPath/pgrouter/$version/pymnt-dtls/{paymentId}"
        const val getTransactionStatus: String =
            "$startPath/pgrouter/$version/payment-reference" // query param paymentId
        const val backButtonCallback: String =
            "$startPath/pgrouter/$version/pymnt-cncl/{paymentId}"
        const val getAllMethods: String = "$startPath/pgrouter/$version/getAllPaymentMethods/{paymentId}"

        const val getBankList: String = "$startPath/pgrouter/bank-dtls"
        const val getPromoList: String = "$startPath/promotions-voucher/merchant-templates/payment/banner"

        const val getRewardList: String =
            "$startPath/promotions-voucher/merchant-templates/reward/{paymentId}"
        const val getRewardPendingCount: String =
            "$startPath/promotions-voucher/merchant-templates/reward-lst-count"
        const val getRewardPendingClaim: String =
            "$startPath/promotions-voucher/merchant-templates/reward-lst"

        const val debit: String = "$startPath/pgrouter/$version/debit/{paymentId}"
        const val getWallets: String = "$startPath/pgrouter/wallet/link"
        const val linkThisWallet: String = "$startPath/pgrouter/wallet/link"
    }
}
