package com.ixranix.run

import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.AbsListView
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf

/** A person's touch on a screen laid out at the phone's size: what it reaches, and the controls it cannot reach. */
object Touch {
    private fun idOf(v: View) = if (v.id == View.NO_ID) v.javaClass.simpleName
        else v.javaClass.simpleName + " " + runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault("#" + v.id)

    private fun place(v: View): Rect { val l = IntArray(2); v.getLocationInWindow(l); return Rect(l[0], l[1], l[0] + v.width, l[1] + v.height) }

    private fun scrolls(v: View) = v is ScrollView || v is NestedScrollView || v is HorizontalScrollView || v is RecyclerView ||
        v is AbsListView || v is ViewPager || v is ViewPager2 || v is WebView

    /** The view a touch at (x, y) of [v]'s window goes to: the top-most shown clickable view there, as touch dispatch picks it. */
    private fun reached(v: View, x: Int, y: Int): View? {
        if (!v.isShown || !place(v).contains(x, y)) return null
        if (v is ViewGroup) for (c in (0 until v.childCount).map(v::getChildAt).sortedBy { it.z }.asReversed()) reached(c, x, y)?.let { return it }
        return if (v.isClickable || v.isLongClickable) v else null
    }

    /** Why a person can't touch [v] on [root]'s window (0 px, off the window, another view takes the touch), or null. */
    fun fault(root: View, v: View): String? {
        val r = place(v)
        val window = Rect(0, 0, root.width, root.height)
        return when {
            v.width <= 0 || v.height <= 0 -> "${idOf(v)} is ${v.width}x${v.height} px"
            !window.contains(r.centerX(), r.centerY()) -> "${idOf(v)} at $r is off the ${root.width}x${root.height} window"
            else -> reached(root, r.centerX(), r.centerY())?.takeIf { it !== v && !within(it, v) }?.let { "${idOf(it)} takes the touch meant for ${idOf(v)}" }
        }
    }

    private fun within(v: View, ancestor: View): Boolean { var p = v.parent; while (p is View) { if (p === ancestor) return true; p = p.parent }; return false }

    private fun path(v: View): List<View> = generateSequence(v) { it.parent as? View }.toList().asReversed()

    /**
     * Whether [v] lies under a layer: a later view (a page pushed over the tabs, an overlay) that covers the whole branch
     * [v] is on and takes its touches, as a person sees only the top page.
     */
    private fun underLayer(v: View, taker: View): Boolean {
        val a = path(v); val b = path(taker)
        var i = 0
        while (i < a.size && i < b.size && a[i] === b[i]) i++
        if (i == 0 || i >= a.size || i >= b.size) return false
        val group = a[i - 1] as ViewGroup
        return group.indexOfChild(b[i]) > group.indexOfChild(a[i]) && place(b[i]).contains(place(a[i]))
    }

    /** The faults of the shown controls on [root]'s window; a control that a scrolling parent holds out of view is reached by scrolling. */
    fun faults(root: View): List<String> {
        val out = ArrayList<String>()
        // seen: the part of the window that v's scrolling parents show; scroller: the innermost of them
        fun walk(v: View, seen: Rect?, scroller: View?) {
            if (v.visibility != View.VISIBLE) return
            if ((v.isClickable || v.isLongClickable) && v !== root) {
                val r = place(v)
                val held = seen != null && !seen.contains(r.centerX(), r.centerY())
                val taker = reached(root, r.centerX(), r.centerY())?.takeIf { it !== v && !within(it, v) }
                // a page over it hides it; a floating button over a scrolling list leaves it to be scrolled out from under
                val covered = taker != null && (underLayer(v, taker) || scroller != null && taker !== scroller && !within(taker, scroller))
                if (!held && !covered) fault(root, v)?.let(out::add)
            }
            val inner = if (scrolls(v)) Rect(place(v)).apply { if (seen != null && !intersect(seen)) setEmpty() } else seen
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i), inner, if (scrolls(v)) v else scroller)
        }
        walk(root, null, null)
        return out
    }

    /** The shown text [text] on [root]'s window, or the clickable view that holds it: what a person touching the words reaches. */
    fun control(root: View, text: String): View {
        fun find(v: View): View? = if (!v.isShown) null else if (v is android.widget.TextView && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var v: View = find(root) ?: throw AssertionError("\"$text\" is not shown")
        while (!v.isClickable && v.parent is View) v = v.parent as View
        return v
    }

    /** Touches the centre of [v] as a finger does (down, up through its window), after asserting nothing keeps the touch from it. */
    fun tap(v: View) {
        val root = v.rootView
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, fault(root, v))
        val r = place(v)
        val t = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, r.exactCenterX(), r.exactCenterY(), 0))
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, r.exactCenterX(), r.exactCenterY(), 0))
        shadowOf(Looper.getMainLooper()).idle()
    }
}
