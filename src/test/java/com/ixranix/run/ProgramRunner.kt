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
import org.robolectric.Shadows.shadowOf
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

        /** Runs the launcher for a few seconds (system property app.seconds), prints the visible texts, saves a PNG. */
        fun run(program: Program) {
            val lacking = lacking(program)
            if (lacking.isNotEmpty()) {
                println("The start does not compile yet; it lacks: " + lacking.joinToString())
                val paths = lacking.map { it.replace('.', '/') + "." }
                File("src/build/excluded-sources.txt").readLines().filter { l -> paths.any { l.startsWith(it) } }.forEach(::println)
                return
            }
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(program.launcher) as Class<out Activity>
            val ctl = Robolectric.buildActivity(cls).setup()
            repeat(System.getProperty("app.seconds", "3").toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
            val root = ctl.get().window.decorView
            println("visible texts: " + visibleTexts(root))
            val bmp = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bmp))
            val png = File("target", "screen-" + cls.simpleName + ".png")
            png.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screenshot: " + png.absolutePath)
            ctl.close()
        }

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
