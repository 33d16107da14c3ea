package com.ixranix.run

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.runner.Description
import org.junit.runner.Runner
import org.junit.runner.notification.RunNotifier
import org.junit.runners.BlockJUnit4ClassRunner
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.time.Duration

/**
 * Starts a program as a person would: its Application (named by the robolectric.properties beside its runner) and its
 * launcher activity. While either class does not compile yet, the runner only says which classes it lacks.
 */
class ProgramRunner(test: Class<*>) : Runner() {
    private val delegate: Runner =
        if (lacking(test.getAnnotation(Program::class.java)).isEmpty()) RobolectricTestRunner(test) else BlockJUnit4ClassRunner(test)

    override fun getDescription(): Description = delegate.description

    override fun run(notifier: RunNotifier) = delegate.run(notifier)

    companion object {
        fun lacking(program: Program) = listOf(program.application, program.launcher).filter { runCatching { Class.forName(it) }.isFailure }

        /**
         * Runs the launcher and follows every activity the program starts (each started intent built as that activity)
         * for app.seconds (system property) of the program's clock; prints each screen's class and visible texts and saves
         * the last screen's PNG.
         */
        fun run(program: Program) {
            val lacking = lacking(program)
            if (lacking.isNotEmpty()) {
                println("The start does not compile yet; it lacks: " + lacking.joinToString())
                val paths = lacking.map { it.replace('.', '/') + "." }
                File("src/build/excluded-sources.txt").readLines().filter { l -> paths.any { l.startsWith(it) } }.forEach(::println)
                return
            }
            val app = shadowOf(RuntimeEnvironment.getApplication())
            val screens = ArrayList<ActivityController<out Activity>>()
            screens += Robolectric.buildActivity(Class.forName(program.launcher).asSubclass(Activity::class.java)).setup()
            var steps = System.getProperty("app.seconds", "20").toInt() * 10
            while (steps-- > 0) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(100) // the clock keeps pace: the program's calls to the stand-in server run on other threads
                val next = app.nextStartedActivity ?: continue
                val cls = next.component?.className?.let { n -> runCatching { Class.forName(n) }.getOrNull() }
                if (cls == null || !Activity::class.java.isAssignableFrom(cls)) { println("leaves the program: $next"); continue }
                print(screens.last().get())
                screens += Robolectric.buildActivity(cls.asSubclass(Activity::class.java), next).setup()
            }
            val last = screens.last().get()
            print(last)
            val root = last.window.decorView
            val bmp = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bmp))
            val png = File("target", "screen-" + program.launcher.substringAfterLast('.') + ".png")
            png.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screenshot: " + png.absolutePath)
            screens.asReversed().forEach { it.close() }
        }

        private fun print(a: Activity) = println("screen " + a.javaClass.name + "\n  visible texts: " + visibleTexts(a.window.decorView))

        fun visibleTexts(v: View): List<String> = when {
            !v.isShown -> emptyList()
            v is TextView -> listOfNotNull(v.text?.toString()?.takeIf { it.isNotBlank() })
            v is ViewGroup -> (0 until v.childCount).flatMap { visibleTexts(v.getChildAt(it)) }
            else -> emptyList()
        }
    }
}

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class Program(val application: String, val launcher: String)
