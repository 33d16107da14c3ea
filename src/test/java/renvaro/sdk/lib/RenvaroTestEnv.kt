package renvaro.sdk.lib

import android.app.Application
import android.os.Looper
import java.time.Duration
import androidx.test.core.app.ApplicationProvider
import com.ixranix.standin.StandInServer
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import renvaro.sdk.lib.webview.interactor.AuthExtensionDatabank

/** A stand-in server for the wallet SDK and a session for one number, as the host's initSdk leaves it. */
object RenvaroTestEnv {
    const val PHONE = "081234567890"
    val ctx: Application get() = ApplicationProvider.getApplicationContext()

    private var jvmPlatform: Any? = null

    /**
     * Retrofit picks its platform from java.vm.name: on a device ("Dalvik") callbacks arrive on the main thread, on
     * the JVM on OkHttp's thread, where the SDK's views and Handler() fail. Gives the tests the device's platform
     * ([on] = false restores the JVM one).
     */
    fun deviceCallbacks(on: Boolean) {
        if (!on && jvmPlatform == null) return
        val field = Class.forName("retrofit2.Platform").getDeclaredField("PLATFORM")
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
        val base = unsafe.staticFieldBase(field); val offset = unsafe.staticFieldOffset(field)
        if (jvmPlatform == null) jvmPlatform = unsafe.getObject(base, offset)
        val platform = if (on) Class.forName("retrofit2.Platform\$Android").getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        else jvmPlatform
        unsafe.putObject(base, offset, platform)
    }

    private val started = ArrayList<ActivityController<*>>()

    /** Hands an activity the test built to [stop], which destroys it. */
    fun <C : ActivityController<*>> track(c: C): C = c.also { started.add(it) }

    /** Destroys the activities the test [track]ed, stops [server] and gives Retrofit back its JVM platform. */
    fun stop(server: StandInServer?) {
        try {
            started.asReversed().forEach { it.close() }
        } finally {
            started.clear()
            server?.stop()
            deviceCallbacks(false)
        }
    }

    /** Starts the server; [activated] = the wallet holds an access token the server knows. */
    fun start(balance: Long = 100_000, activated: Boolean = true): StandInServer {
        deviceCallbacks(true)
        val server = StandInServer().start()
        System.setProperty("renvaro.server", server.renvaroServer)
        server.renvaro.wallet(PHONE).balance = balance
        server.renvaro.clients["kid"] = "ksecret"
        RenvaRoSdk.runAtDev().initSdk(ctx, "", "app", "device1", "62" + PHONE.drop(1), "kid", "ksecret", "")
        if (activated) {
            server.renvaro.accessTokens["AT1"] = PHONE
            ctx.getSharedPreferences("renvaro", 0).edit().putString("access_token", "AT1").commit()
        }
        AuthExtensionDatabank.clientToken = ""
        return server
    }

    /** Runs the main looper (its clock 100 ms a step) until [done] (network answers arrive on it), at most [ms]. */
    fun idleUntil(ms: Long = 20_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
