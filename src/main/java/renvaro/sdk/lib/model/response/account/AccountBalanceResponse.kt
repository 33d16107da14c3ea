/*
 * Data and Account are separate nested classes, so the balance is read as
 * data?.account?.balance_amount, with each step nullable.
 */
package renvaro.sdk.lib.model.response.account

/** Account info: data.account carries balance, status and name. */
class AccountBalanceResponse {
    var code: Int? = null
    var message: String? = null
    var data: Data? = null

    class Data {
        var trace_id: String? = null
        var mobile_phone_number: String? = null
        var account: Account? = null
    }

    class Account {
        /**
         * Long covers amounts beyond Int range.
         */
        var balance_amount: Long? = null
        var sdk_status: String? = null
        var name: String? = null
    }
}
