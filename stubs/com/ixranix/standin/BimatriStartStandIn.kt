// Stand-in for bimatri's backend, part of StandInServer: the login endpoints beside the OTP login (email and password, the forgotten-password mail, the referral code and interest list of a first login, single sign-on with partner pages), the push tokens registered and the crash reports received.
package com.ixranix.standin

import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/** The in-memory state behind [bimatriStart]; the email addresses and passwords themselves are [BimatriMoreState.emails] and [BimatriMoreState.passwords]. */
class BimatriStartState {
    /** Password-reset links mailed, token by email address. */
    val resetLinks = ConcurrentHashMap<String, String>()
    /** The referral code each number has used (one per number), by number. */
    val referredBy = ConcurrentHashMap<String, String>()
    /** The push token each number's device registered (push-notification/device-id), by number. */
    val pushTokens = ConcurrentHashMap<String, String>()
    /** Sign-on tokens handed to partner pages (profile/generate-sso), each naming the number it logs in once. */
    val ssoTokens = ConcurrentHashMap<String, String>()
    /** Social accounts that log a number in, "type:token" to number (linked through profile/add-social). */
    val socialTokens = ConcurrentHashMap<String, String>()
    /** Twitter sign-in: the account signed in on its authorise page (none: the page asks to sign in), each account's access token,
     *  and the request tokens issued, each with the (verifier, account) its authorisation gave. */
    @Volatile var twitterSignedIn: String? = null
    val twitterAccounts = ConcurrentHashMap<String, String>()
    val twitterRequests = ConcurrentHashMap<String, Pair<String, String>>()
    /** Crash and comment reports received (current-version/feedback), as sent. */
    val feedback = CopyOnWriteArrayList<JsonObject>()
}

/** Answers [p] (the path after "/api/v1") with body [b] and returns true, or returns false for a path it doesn't serve. */
internal fun StandInServer.bimatriStart(ex: HttpExchange, p: String, b: String): Boolean {
    val r = json(b)
    when (p) {
        "/login/login-with-email" -> {
            val email = r.str("email")?.trim() ?: ""
            val n = more.emails.entries.firstOrNull { it.value.equals(email, true) }?.key
            val u = n?.let { users[it] }
            if (u == null || more.passwords[n] == null || more.passwords[n] != r.str("password"))
                return true.also { plain(ex, obj("status" to false, "message" to "Wrong email or password")) }
            u.logins++; u.secretKey = UUID.randomUUID().toString().replace("-", "")
            r.str("imei")?.let { devices[it] = u.msisdn }
            plain(ex, loginAnswer(u, "Login success").also { it.addProperty("email", more.emails[u.msisdn]) })
        }
        "/profile/public/forgot-password" -> {
            val email = r.str("email")?.trim() ?: ""
            val n = more.emails.entries.firstOrNull { it.value.equals(email, true) }?.key
            if (n == null || more.passwords[n] == null)
                return true.also { plain(ex, obj("status" to false, "message" to "No account logs in with $email")) }
            start.resetLinks[email.lowercase()] = UUID.randomUUID().toString().replace("-", "")
            plain(ex, obj("status" to true, "message" to "A link to reset your password was sent to $email"))
        }
        "/login/login-with-social" -> { // a social account linked to a number logs that number in
            val u = start.socialTokens[r.str("type") + ":" + r.str("token")]?.let { users[it] }?.takeIf { it.msisdn !in more.closed }
                ?: return true.also { plain(ex, obj("status" to false, "message" to "No number is linked to this account")) }
            u.logins++; u.secretKey = UUID.randomUUID().toString().replace("-", "")
            r.str("imei")?.let { devices[it] = u.msisdn }
            plain(ex, loginAnswer(u, "Login success"))
        }
        "/oauth/request_token" -> { // Twitter's OAuth 1: a request token, authorised on the authorise page, then traded for the account's access token
            val t = UUID.randomUUID().toString().replace("-", ""); start.twitterRequests[t] = "" to "" // not authorised yet
            send(ex, 200, "application/x-www-form-urlencoded", "oauth_token=$t&oauth_token_secret=${UUID.randomUUID()}&oauth_callback_confirmed=true".toByteArray(), null)
        }
        "/oauth/authenticate" -> { // the authorise page: the signed-in account authorises the request token and goes back to the app
            val t = query(ex)["oauth_token"]; val account = start.twitterSignedIn
            if (t == null || !start.twitterRequests.containsKey(t) || account == null)
                return true.also { send(ex, 200, "text/html; charset=utf-8", "<html><body>Sign in to Twitter</body></html>".toByteArray(), null) }
            val v = UUID.randomUUID().toString().replace("-", ""); start.twitterRequests[t] = v to account
            ex.responseHeaders.add("Location", "auth://mobile.example/auth/twitter?oauth_token=$t&oauth_verifier=$v")
            send(ex, 302, "text/plain", ByteArray(0), null)
        }
        "/oauth/access_token" -> {
            val q = query(ex); val auth = q["oauth_token"]?.let { start.twitterRequests[it] }
            if (auth == null || auth.first.isEmpty() || auth.first != q["oauth_verifier"]) return true.also { send(ex, 401, "text/plain", "Invalid request token".toByteArray(), null) }
            start.twitterRequests.remove(q["oauth_token"])
            val token = start.twitterAccounts.getOrPut(auth.second) { UUID.randomUUID().toString().replace("-", "") }
            send(ex, 200, "application/x-www-form-urlencoded", "oauth_token=$token&oauth_token_secret=${UUID.randomUUID()}&screen_name=${auth.second}".toByteArray(), null)
        }
        "/mabar/mgm-validate-referral-code" -> {
            val u = loggedIn(r) ?: return true.also { plain(ex, obj("status" to false, "code" to 401, "message" to "Please log in first", "data" to null)) }
            val code = r.str("referralCode")?.trim()?.uppercase() ?: ""
            val referrer = users.values.firstOrNull { "R" + it.cid == code }
            when {
                referrer == null || referrer.msisdn == u.msisdn ->
                    plain(ex, obj("status" to false, "code" to 400, "message" to "The referral code is not valid", "data" to null))
                start.referredBy.putIfAbsent(u.msisdn, code) != null ->
                    plain(ex, obj("status" to false, "code" to 400, "message" to "You have already used a referral code", "data" to null))
                else -> {
                    more.referrals.merge(referrer.msisdn, 1, Int::plus)
                    plain(ex, obj("status" to true, "code" to 200, "message" to "Referral code used", "data" to obj("referralCode" to code)))
                }
            }
        }
        "/interest/list" -> { // the interests a login offers, those the number chose marked
            val u = loggedIn(r) ?: return true.also { plain(ex, obj("code" to "401", "status" to false, "message" to "Please log in first", "data" to emptyList<Any>())) }
            val mine = more.chosenInterests[u.msisdn].orEmpty()
            plain(ex, obj("code" to "200", "status" to true, "message" to "", "data" to more.interests.map { (id, title) ->
                mapOf("code" to title.uppercase(), "id" to id, "selected" to (id in mine), "title" to title) }))
        }
        "/current-version/feedback" -> {
            start.feedback.add(r)
            plain(ex, obj("status" to true, "message" to "Thank you for your feedback"))
        }
        else -> when {
            p.startsWith("/profile/generate-sso/") -> { // a partner page (3Care, online-chat, ...) the number enters signed in
                val u = loggedIn(r) ?: return true.also { plain(ex, obj("code" to 401, "status" to false, "message" to "Please log in first", "data" to null)) }
                val token = UUID.randomUUID().toString().replace("-", "")
                start.ssoTokens[token] = u.msisdn
                plain(ex, obj("code" to 200, "status" to true, "message" to "", "data" to obj("endpoint" to "https://care.example/${p.substringAfterLast('/')}?token=$token")))
            }
            p.startsWith("/profile/validate-sso/") -> { // a partner's link back into the app: its token logs its number in, once
                val u = start.ssoTokens.remove(p.substringAfterLast('/'))?.let { users[it] }
                plain(ex, if (u == null) obj("status" to false, "message" to "This link has expired") else loginAnswer(u, "Login success"))
            }
            else -> return false
        }
    }
    return true
}
