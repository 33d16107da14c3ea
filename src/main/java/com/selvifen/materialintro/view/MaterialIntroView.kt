/*
 * A full-screen coach-mark overlay that dims the activity window and cuts a hole around one target
 * view at a time. Each target gets a skip bar, an info card and a dot marker. The views, intros,
 * focus and dotImages vectors are filled together by addComponents, and buildNew then adds one
 * Shape per target, so all five share index i. When show attaches the view, a one-shot global
 * layout listener creates the child views once the shapes have positions. After that, counter
 * picks the current step in onDraw: Next taps advance it and redraw, and skip taps dismiss.
 * Dismissal records the id through PreferencesManager and detaches the overlay from its parent.
 */
package com.selvifen.materialintro.view

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.os.Build
import android.os.Handler
import android.renderscript.RenderScript
import android.text.Html
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.RequiresApi

import com.selvifen.materialintro.R
import com.selvifen.materialintro.animation.AnimationFactory
import com.selvifen.materialintro.animation.AnimationListener
import com.selvifen.materialintro.animation.MaterialIntroListener
import com.selvifen.materialintro.dtc.Intro
import com.selvifen.materialintro.prefs.PreferencesManager
import com.selvifen.materialintro.shape.Circle
import com.selvifen.materialintro.shape.Focus
import com.selvifen.materialintro.shape.FocusGravity
import com.selvifen.materialintro.shape.HalfRoundCornersTop
import com.selvifen.materialintro.shape.Rect
import com.selvifen.materialintro.shape.Shape
import com.selvifen.materialintro.target.Target
import com.selvifen.materialintro.target.ViewTarget
import com.selvifen.materialintro.utils.Constants
import com.selvifen.materialintro.utils.Utils

import java.util.Vector

import kotlin.math.roundToInt

class MaterialIntroView : RelativeLayout {

    /**
     * Targets in the order addComponents received them; buildNew may replace the last one with a
     * fixed point.
     */
    private val views = Vector<Target>()
    private val intros = Vector<Intro>()
    private val focus = Vector<FocusGravity>()
    private val shapes = Vector<Shape>()
    /**
     * Drawable id for each step's dot and indicator; addComponents always adds
     * ic_indicator_coachmark.
     */
    private val dotImages = Vector<Int>()
    /**
     * Holds both dot markers and the first-step indicator, appended in the order their posted
     * runnables run; onDraw shows entry counter and hides entry counter - 1.
     */
    private val dotsview = Vector<View>()
    /**
     * Info cards, one per step, appended from setInfoLayout's posted runnable and toggled by
     * onDraw by step index.
     */
    private val introviews = Vector<View>()
    /**
     * Skip bars, one per step, appended from setSkipLayout's posted runnable and toggled by onDraw
     * like introviews.
     */
    private val introviewsskip = Vector<View>()
    /**
     * Offscreen mask canvas and bitmap, created once on the first ready draw at the measured size
     * and reused on every later frame.
     */
    private var canvas: Canvas? = null
    private var bitmap: Bitmap? = null
    /**
     * Fill colour of the mask for every background type except 2.
     */
    private var maskColor = 0
    private var delayMillis: Long = 0
    private var fadeAnimationDuration: Long = 0
    /**
     * Base hole padding; onDraw multiplies it per ViewType.
     */
    private var padding = 0

    /**
     * Public measured width and height, written in onMeasure and read for the bitmap size, the
     * gradient and the centred margins.
     */
    @JvmField
    var width = 0

    @JvmField
    var height = 0
    private var usesCustomShape = false
    /**
     * onDraw draws nothing until show sets this.
     */
    private var isReady = false
    private var isFadeAnimationEnabled = false
    /**
     * Set only inside setInfoLayout's posted runnable, so it affects only layout passes after
     * those runnables have run.
     */
    private var isLayoutCompleted = false
    private var isInfoEnabled = false
    private lateinit var layoutInfo: View
    private lateinit var topskip: TextView
    private var isSkipLayoutCompleted = false
    /**
     * The initializer value is overwritten with false in init and with true in show.
     */
    private var isDotViewEnabled = true
    /**
     * show turns this off; it changes the divisor in getTopMargin and whether onDraw toggles
     * dotsview.
     */
    private var enablePointer = true
    private var lastViewInVisible = false
    /**
     * When false, buildNew replaces the last target with a fixed off-view point.
     */
    private var lastViewVisible = false

    /**
     * Key passed to PreferencesManager.setDisplayed and to the listener; show overwrites the
     * default.
     */
    private var materialIntroViewId: String? = "2"
    /**
     * When true, the intro is recorded as displayed at show time; when false, it is recorded at
     * dismiss time.
     */
    private var isIdempotent = false
    private var callback: IntroCallback? = null
    private var materialIntroListener: MaterialIntroListener? = null
    private lateinit var handler: Handler
    private lateinit var preferencesManager: PreferencesManager
    private lateinit var eraser: Paint
    private lateinit var mStrokePaint: Paint
    private lateinit var mStrokeRectPaint: Paint
    private lateinit var mStrokeRectPaintNew: Paint
    private lateinit var mStrokeRedPaint: Paint
    /**
     * Compared ignoring case with "home" and "rewards" when Next reaches the second step.
     */
    private var mPageName: String = "home"
    private var showIndictorIcon = false
    /**
     * Label for Next on the last card; null or empty falls back to R.string.cio.
     */
    private var checkItOutText: String? = null
    /**
     * Zero-based index of the current step. It is advanced by Next and moveNextWithoutClick, and
     * once it equals shapes.size onDraw dismisses the overlay.
     */
    private var counter = 0
    fun enableInfoDialog(enableInfo: Boolean) {
        isInfoEnabled = enableInfo
    }

    /**
     * Display height in pixels; 854 is the small-screen threshold used by setInfoLayout and
     * buildNew.
     */
    private val deviceHeight: Int
        get() = resources.displayMetrics.heightPixels

    fun setDummyImageCallback(callback: DummyImageCallback) {
        this.imageCallback = callback
    }

    /**
     * Shares its backing field with setDummyImageCallback; the JVM names keep the generated
     * accessors from clashing with that explicit setter.
     */
    @get:JvmName("dummyImageCallbackValue") @set:JvmName("dummyImageCallbackSet")
    var dummyImageCallback: DummyImageCallback?
        get() = imageCallback
        set(value) {
            imageCallback = value
        }

    private fun enableDotView(enableDotView: Boolean) {
        isDotViewEnabled = enableDotView
    }

    fun enableIndicatorIcon(indicatorIcon: Boolean) {
        showIndictorIcon = indicatorIcon
    }


    private fun enableImagePoiner(imagePointer: Boolean) {
        enablePointer = imagePointer
    }

    private fun setReady(isReady: Boolean) {
        this.isReady = isReady
    }

    fun setCallback(callback: IntroCallback?) {
        this.callback = callback
    }

    fun setLastViewVisible(lastViewVisible: Boolean) {
        this.lastViewVisible = lastViewVisible
    }

    fun setLastViewInVisible(lastViewInVisible: Boolean) {
        this.lastViewInVisible = lastViewInVisible
    }

    fun setCheckItOutText(string: String) {
        checkItOutText = string
    }

    /**
     * Created in init and again on attach if null; destroyed and cleared on detach.
     */
    private var renderScript: RenderScript? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        init(context)
    }

    constructor(context: Context, attr: AttributeSet?, defStyle: Int) : super(
        context,
        attr,
        defStyle
    ) {
        init(context)
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attr: AttributeSet?, theme: Int, defStyle: Int) : super(
        context,
        attr,
        theme,
        defStyle
    ) {
        init(context)
    }

    /**
     * Builds the paints, the defaults and the one-shot layout listener; any exception during setup
     * dismisses the overlay.
     */
    private fun init(context: Context) {
        try {
            renderScript = RenderScript.create(this.context)
            // A zero height comes back when the device has hardware menu or back keys.
            val heightTemp = getNavBarHeight(context)
            // A 10 px wide spacer pinned to the bottom centre, as tall as the navigation bar.
            val navBarFake: View = View(context)
            navBarFake.setId(R.id.viewid)
            val buttonLayoutParams: RelativeLayout.LayoutParams= LayoutParams(10, heightTemp)
            buttonLayoutParams.addRule(ALIGN_PARENT_BOTTOM)
            buttonLayoutParams.addRule(CENTER_HORIZONTAL)
            addView(navBarFake, buttonLayoutParams)
            val layoutParam = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            layoutParam.addRule(ABOVE, navBarFake.id)
            layoutParam.addRule(CENTER_HORIZONTAL)
            // ViewGroups skip onDraw by default; without this call the mask would never be
            // painted.
            setWillNotDraw(false)
            // Stays invisible until show fades it in.
            visibility = INVISIBLE
            maskColor = Constants.DEFAULT_MASK_COLOR
            delayMillis = Constants.DEFAULT_DELAY_MILLIS
            fadeAnimationDuration = Constants.DEFAULT_FADE_DURATION
            padding = Constants.DEFAULT_TARGET_PADDING
            isReady = false
            isFadeAnimationEnabled = true
            isLayoutCompleted = false
            isSkipLayoutCompleted = false
            isInfoEnabled = false
            isDotViewEnabled = false
            isIdempotent = false
            handler = Handler()
            preferencesManager = PreferencesManager(context)
            // The eraser's CLEAR mode wipes bitmap pixels to transparent, which is how the target
            // shows through the mask; setFlags replaces all flags with anti-alias only.
            eraser = Paint()
            eraser.setColor(0xFFFFFFFF.toInt())
            eraser.setAntiAlias(true)
            eraser.setStrokeWidth(1f)
            eraser.setXfermode(PorterDuffXfermode(PorterDuff.Mode.CLEAR))
            eraser.setFlags(Paint.ANTI_ALIAS_FLAG)
            mStrokePaint = Paint()
            mStrokePaint.setStyle(Paint.Style.STROKE)
            mStrokePaint.setColor(-0x10000)
            mStrokePaint.setStrokeWidth(1f)
            mStrokePaint.strokeCap = Paint.Cap.ROUND
            // A transparent stroke under the default blending leaves no visible outline, so only
            // the eraser pass has a visible effect for this paint.
            mStrokeRectPaintNew = Paint()
            mStrokeRectPaintNew.setStyle(Paint.Style.STROKE)
            mStrokeRectPaintNew.setColor(Color.TRANSPARENT)
            mStrokeRectPaintNew.setStrokeWidth(1f)
            mStrokeRectPaintNew.strokeCap = Paint.Cap.SQUARE
            mStrokeRectPaint = Paint()
            mStrokeRectPaint.setStyle(Paint.Style.STROKE)
            mStrokeRectPaint.setColor(-0x10000)
            mStrokeRectPaint.setStrokeWidth(1f)
            mStrokeRectPaint.strokeCap = Paint.Cap.SQUARE
            mStrokeRedPaint = Paint()
            mStrokeRedPaint.setColor(-0x10000)
            mStrokeRedPaint.setXfermode(PorterDuffXfermode(PorterDuff.Mode.SCREEN))
            mStrokeRedPaint.setFlags(Paint.ANTI_ALIAS_FLAG)
            mStrokeRedPaint.setStyle(Paint.Style.FILL)
            // Runs after each layout until removed. The shape at index i is paired with intros[i],
            // which relies on buildNew having made one shape per intro.
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val length = shapes.size
                    for (i in 0 until length) {
                        val intro = intros.get(i)
                        val shape = shapes[i]
                        if (shape != null) {
                            // Recomputed before point is read, because the target's position is
                            // only known after layout.
                            shape.reCalculateAll()
                            // A shape whose point.y is still 0 has not been laid out yet and gets
                            // no skip, info, dot or indicator view in this pass.
                            if (shape.point.y != 0 && !isLayoutCompleted) {
                                setSkipLayout(shape, intro, i)
                                if (isInfoEnabled) {
                                    // For i = 0 with three intros, the format arguments are "1"
                                    // and "3".
                                    intro.counter = context.getString(
                                        R.string.tab_position_custom_text, "${i + 1}",
                                        intros.size.toString()
                                    )
                                    // Passes a one-based step number; setInfoLayout uses i - 1 for
                                    // views and treats i == intros.size as the last card.
                                    setInfoLayout(shape, intro, i + 1)
                                }
                                if (isDotViewEnabled) setDotViewLayout(shape, dotImages[i])
                                // The indicator is created only for the first shape.
                                if (showIndictorIcon && i == 0)
                                    setIndicatorViewLayout(shape, dotImages[i])
                                // Removing the listener here does not end the running loop, so the
                                // remaining shapes of this same pass are still handled.
                                removeOnGlobalLayoutListener(this@MaterialIntroView, this)
                            }
                        }
                    }
                }
            })
        } catch (_: Exception) {
            dismiss()
        }
    }

    /**
     * Recreates the instance destroyed by a previous detach, so re-adding the view works.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (renderScript == null) renderScript = RenderScript.create(context)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        renderScript?.destroy()
        renderScript = null
    }

    /**
     * The bitmap is created from these values only once, so a later size change does not resize
     * the mask.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        width = measuredWidth
        height = measuredHeight
    }

    /**
     * Draws one step per frame: it prepares the background, toggles the children for counter, cuts
     * the hole and composites the bitmap. Any exception dismisses the overlay.
     */
    override fun onDraw(canvas: Canvas) {
        kotlin.runCatching {
            // This return leaves onDraw itself, because runCatching is inline.
            if (!isReady) return
            if (shapes.size > counter) {
                if (bitmap == null) {
                    bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                    this@MaterialIntroView.canvas = Canvas(bitmap!!)
                }
                // Background type 2 clears the mask and paints a vertical gradient straight onto
                // the view canvas instead of using maskColor.
                if (intros.get(counter).backgroundType == 2) {
                    val color1 = resources.getColor(R.color.black85)
                    val color2 = resources.getColor(R.color.black70)
                    val color3 = resources.getColor(R.color.transparent)
                    val p = Paint()
                    p.setStyle(Paint.Style.FILL)
                    // Create a gradient shader
                    val gradientShader: Shader
                    val colors = intArrayOf(
                        color1,
                        color2,
                        color3,
                    )
                    // The gradient ends at three fifths of the height, using integer division: a
                    // height of 2000 gives 400 * 3 = 1200. Below that line CLAMP keeps the final
                    // transparent colour.
                    gradientShader = LinearGradient(
                        0f,
                        0f,
                        0f,
                        (((height / 5) * 3).toFloat()),
                        colors,
                        null,
                        Shader.TileMode.CLAMP
                    )
                    p.setShader(gradientShader)
                    // Reset canvas for the next frame
                    this@MaterialIntroView.canvas!!.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
                    canvas.drawRect(
                        0f, 0f, width.toFloat(), ((height / 5) * 3).toFloat(),
                        p
                    )
                } else {
                    this@MaterialIntroView.canvas!!.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
                    this@MaterialIntroView.canvas!!.drawColor(maskColor)
                }
            }
            // All steps are done, which also covers an empty intro list at counter 0; the click
            // listener is cleared before dismissing.
            if (counter == shapes.size) {
                setOnClickListener(null)
                dismiss()
                return
            }
            // Hides the previous step's dot, card and skip bar before the current step's are
            // shown.
            if (counter > 0 && dotsview.size >= counter) {
                if (enablePointer) dotsview[counter - 1].visibility = INVISIBLE
                if (introviews.size >= counter) introviews[counter - 1].visibility = INVISIBLE
                introviewsskip[counter - 1].visibility = INVISIBLE
            }
            // The children are added from posted runnables, so early frames return here without
            // compositing the mask bitmap.
            if (dotsview.isEmpty()) return
            if (enablePointer && dotsview.size > counter)
                dotsview[counter].visibility = VISIBLE
            if (introviews.size > counter) introviews[counter].visibility = VISIBLE
            if (introviewsskip.size > counter)
                introviewsskip[counter].visibility = VISIBLE
            // Hole size per type comes from padding times a factor. If padding were 10,
            // RECTANGLE_STROKE would get 40 and RECTANGLE_INTRO would get (10 * 3.8).toInt() = 38.
            // Paired branches draw an outline first, then erase with the same padding.
            if (!centerEnabled && shapes.size > counter) {
                when (intros.get(counter).viewType) {
                    ViewType.ROUNDED -> {
                        shapes[counter].draw(this.canvas, mStrokePaint, padding)
                        shapes[counter].draw(this.canvas, eraser, padding)
                    }

                    ViewType.RECTANGLE_STROKE -> {
                        shapes[counter].draw(this.canvas, mStrokeRectPaint, padding * 4)
                        shapes[counter].draw(this.canvas, eraser, padding * 4)
                    }

                    ViewType.RECTANGLE_RED_SOLID -> {
                        shapes[counter].draw(this.canvas, mStrokeRedPaint, padding * 4)
                        shapes[counter].draw(this.canvas, eraser, padding * 4)
                    }

                    ViewType.ROUNDED_RECTANGLE_NO_STROKE -> {
                        shapes[counter].draw(this.canvas, mStrokeRectPaintNew, padding * 6)
                        shapes[counter].draw(this.canvas, eraser, padding * 6)
                    }

                    ViewType.RECTANGLE_NON_ROUNDED -> {
                        // Setting FILL on the shared eraser persists into later frames and into
                        // the other branches.
                        eraser.setStyle(Paint.Style.FILL)
                        shapes[counter].draw(this.canvas, eraser, 0)
                    }

                    ViewType.RECTANGLE_WITH_MARGIN -> {
                        eraser.setStyle(Paint.Style.FILL)
                        shapes[counter].draw(this.canvas, eraser, 0)
                    }

                    ViewType.RECTANGLE_MORE_MARGIN_BUY -> {
                        eraser.setStyle(Paint.Style.FILL)
                        // A padding scaled to screen width: 16.5 on a 1080 px wide screen gives
                        // 49.
                        shapes[counter].draw(
                            this.canvas,
                            eraser,
                            getSizeByViewport(16.5f, context)
                        )
                    }

                    ViewType.RECTANGLE_LESS_MARGIN -> {
                        eraser.setStyle(Paint.Style.FILL)
                        shapes[counter].draw(this.canvas, eraser, padding)
                    }

                    ViewType.RECTANGLE_RED_SOLID_NO_PADDING -> {
                        shapes[counter].draw(this.canvas, mStrokeRedPaint, padding * 12)
                        shapes[counter].draw(this.canvas, eraser, padding * 12)
                    }

                    ViewType.RECTANGLE_INTRO -> {
                        shapes[counter].draw(this.canvas, mStrokeRedPaint, (padding * 3.8).toInt())
                        shapes[counter].draw(this.canvas, eraser, (padding * 3.8).toInt())
                    }

                    ViewType.HALF_RECTANGLE -> {
                        eraser.setStyle(Paint.Style.FILL)
                        shapes[counter].draw(this.canvas, eraser, padding * 4)
                    }

                    else -> {
                        eraser.setStyle(Paint.Style.FILL)
                        shapes[counter].draw(
                            this.canvas,
                            eraser,
                            getSizeByViewport(14f, context)
                        )
                    }
                }
            }
            // The view canvas receives the mask bitmap at the origin, with the hole already
            // cleared.
            canvas.drawBitmap(bitmap!!, 0f, 0f, null)
        }.onFailure {
            dismiss()
        }
    }

    /**
     * Density multiplies in and divides out, so the result is widthPixels * im / 360, truncated.
     * For example, 1080 * 14 / 360 = 42. It returns 0 if the display metrics cannot be read.
     */
    fun getSizeByViewport(im: Float, activity: Context): Int {
        var fpixels = 0.0
        var wpixels = 0
        try {
            val metrics = activity.resources.displayMetrics
            fpixels = metrics.density.toDouble()
            wpixels = metrics.widthPixels
        } catch (e: Exception) {
            return 0
        }
        val percent = 100.0
        return (wpixels / fpixels * (im / 360f * percent) / percent * fpixels).toInt()
    }

    /**
     * Attaches the overlay to the decor view, marks it ready and fades it in after delayMillis.
     * Exceptions are swallowed, leaving it unshown.
     */
    fun show(activity: Activity, viewId: String) {
        try {
            // Each intro is recorded as displayed under its own id.
            materialIntroViewId = viewId
            // Both flags must be set before the layout pass that addView triggers, because the
            // layout listener and getTopMargin read them.
            enableImagePoiner(false)
            enableDotView(true)
            activity.window.decorView.let {
                (it as ViewGroup).addView(this)
                setReady(true)
                // If fading is disabled, the view simply becomes visible after the same delay.
                handler.postDelayed({
                    if (isFadeAnimationEnabled) {
                        AnimationFactory.animateFadeIn(
                            this, fadeAnimationDuration,
                            object : AnimationListener.OnAnimationStartListener {
                                override fun onAnimationStart() {
                                    visibility = VISIBLE
                                }
                            }
                        )
                    } else {
                        visibility = VISIBLE
                    }
                }, delayMillis)
                // Idempotent mode records the display at show time, so dismiss skips recording.
                if (isIdempotent) preferencesManager.setDisplayed(materialIntroViewId)
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Fades out, hides, detaches and then reports the id to the listener. If the animation call
     * throws, the view is detached at once and no listener is called.
     */
    fun dismiss() {
        kotlin.runCatching {
            if (!isIdempotent) preferencesManager.setDisplayed(materialIntroViewId)
            AnimationFactory.animateFadeOut(
                this, fadeAnimationDuration,
                object : AnimationListener.OnAnimationEndListener {
                    override fun onAnimationEnd() {
                        visibility = GONE
                        removeMaterialView()
                        materialIntroListener?.onUserClicked(materialIntroViewId)
                    }
                }
            )
        }.onFailure {
            removeMaterialView()
        }
    }


    /**
     * Detaches from whatever parent holds the overlay; failures are ignored.
     */
    private fun removeMaterialView() {
        kotlin.runCatching {
            if (parent != null) {
                (parent as ViewGroup).removeView(this)
            }
        }
    }


    /**
     * Shared by every skip and Next button in the inflated layouts, and dispatches on the clicked
     * view's id.
     */
    var listener: OnClickListener = OnClickListener { v ->
        when (v.id) {
            // The top skip bar ends the tour and reports it through onSkip.
            R.id.tvSkipTop -> {
                dismiss()
                callback?.onSkip()
            }

            R.id.tvNext -> {
                // counter moves here, but the step only changes on screen when onDraw runs after
                // invalidate.
                counter++
                if (quickLinkEnable) {
                    if (counter == 2 && (mPageName.equals(
                            "home",
                            ignoreCase = true
                        ) || mPageName.equals("rewards", ignoreCase = true))
                    ) {
                        if (imageCallback != null) {
                            imageCallback!!.onImageIntro()
                        }
                    } else if (counter == 3 || counter == 4) {
                        imageView?.visibility = VISIBLE
                    } else if (imageView != null) {
                        imageView?.visibility = INVISIBLE
                    }
                } else {
                    if (counter == 2 && (mPageName.equals(
                            "home",
                            ignoreCase = true
                        ) || mPageName.equals("rewards", ignoreCase = true))
                    ) {
                        if (imageCallback != null) {
                            imageCallback!!.onImageIntro()
                        }
                    }
                }
                // Stop only after end of intros.

                invalidate()
                // intros and shapes have the same length, so onFinish fires on the same tap that
                // makes the next onDraw dismiss.
                if (counter == intros.size) callback?.onFinish()
            }

            R.id.tvSkip -> {
                dismiss()
                callback?.onSkip()
            }

        }
    }


    /**
     * Adds 0.5 and then rounds: 50 dp at density 2.0 gives 100.5, and roundToInt returns 101.
     */
    private fun dpToPx(dp: Int): Int {
        val density = resources.displayMetrics.density
        return (dp * density + 0.5f).roundToInt()
    }

    private var imageView: ImageView? = null
    private var quickLinkEnable = false
    private var imageCallback: DummyImageCallback? = null
    /**
     * Stores the image that Next toggles on steps three and four, and the flag that enables that
     * toggling.
     */
    fun setImageView(imageView: ImageView?, quickLinkEnable: Boolean) {
        this.imageView = imageView
        this.quickLinkEnable = quickLinkEnable
    }

    /**
     * A null view throws at !! before any add, so all four vectors stay the same length; the
     * failure is swallowed and that step is dropped.
     */
    fun addComponents(view: View?, intro: Intro) {
        try {
            views.add(ViewTarget(view!!))
            intros.add(intro)
            focus.add(FocusGravity.CENTER)
            dotImages.add(R.drawable.ic_indicator_coachmark)
        } catch (e: Throwable) {
        }
    }

    /**
     * Places content below the target: point.y plus the full shape height with the pointer on, or
     * a third of it with the pointer off, plus half a dot. For point.y 400 and height 90 with the
     * pointer off, that is 400 + 30 + dpToPx(DEFAULT_DOT_SIZE / 2).
     */
    private fun getTopMargin(shape: Shape): Int {
        return (shape.point.y
                + shape.height / (if (enablePointer) 1 else 3)
                + Utils.dpToPx(Constants.DEFAULT_DOT_SIZE / 2))
    }

    /**
     * Inflates the skip bar for step i and wires tvSkipTop to the shared listener; the bar itself
     * is added later on the UI queue.
     */
    private fun setSkipLayout(shape: Shape, intro: Intro, i: Int) {
        val topSkip = LayoutInflater.from(context).inflate(R.layout.skip_layout, null)
        topskip = topSkip.findViewById(R.id.tvSkipTop) as TextView
        topSkip.findViewById<TextView>(R.id.tvSkipTop).setOnClickListener(this.listener)
        // The offset is negative: a target 120 px tall at density 2 gives 0 - 120 - 101 = -221.
        val topMargin = (0
                - views[i].rect.height() - dpToPx(50))
        topSkip.setX(0f)
        topSkip.setY(topMargin.toFloat())
        // This top skip shows when showsecondskip is set, and setInfoLayout then hides the card's
        // own skip button.
        if (intro.showsecondskip) topskip.visibility = VISIBLE else topskip.visibility =
            GONE
        val skipLayout = topSkip.findViewById<View>(R.id.skip_layout)
        handler.post { // must run on UI thread
            isSkipLayoutCompleted = true
            val p: MarginLayoutParams
            // A view can have only one parent, and addView would throw if skipLayout were still
            // attached to its inflated container.
            if (skipLayout.parent != null) {
                val vp = skipLayout.parent as ViewGroup // the view group that contains the
                // view you want to remove
                vp.removeView(skipLayout) // remove the view
            }
            val rl = skipLayout as RelativeLayout
            rl.gravity = Gravity.TOP
            if (centerEnabled) {
                p = LayoutParams(shape.height * 4, LayoutParams.MATCH_PARENT)
                p.setMargins((width / 2.7).toInt(), (height / 2.5).toInt(), 0, 0)
            } else {
                p = LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT
                )
                val topMargin = getTopMargin(shape)
                // 50 px on the left, right and bottom sides; the top follows the target through
                // getTopMargin.
                p.setMargins(50, topMargin, 50, 50)
            }
            skipLayout.setLayoutParams(p)
            skipLayout.postInvalidate()
            addView(skipLayout)
            // Added invisible; onDraw makes it visible when counter reaches its index.
            introviewsskip.add(skipLayout)
            skipLayout.setVisibility(INVISIBLE)
        }
    }


    /**
     * Advances a step without a click; unlike Next, it never calls onFinish.
     */
    fun moveNextWithoutClick() {
        hideIndicatorIcon()
        counter++
        invalidate()
    }

    /**
     * Resets the step, reports a skip and dismisses.
     */
    fun finishCoachMark() {
        counter = 0
        callback?.onSkip()
        dismiss()
    }

    /**
     * Fills the info card for one-based step i and positions it relative to views[i - 1]; any
     * failure leaves that step without a card.
     */
    private fun setInfoLayout(shape: Shape, intro: Intro, i: Int) {
        try {
            layoutInfo = LayoutInflater.from(context).inflate(R.layout.material_intro_card, null)
            val tvCount = layoutInfo.findViewById<TextView>(R.id.tvCounter)
            val tvTitle = layoutInfo.findViewById<TextView>(R.id.textview_info)
            val tvDescription = layoutInfo.findViewById<TextView>(R.id.tvDescription)
            val btnNext = layoutInfo.findViewById<TextView>(R.id.tvNext)
            val btnSkip = layoutInfo.findViewById<TextView>(R.id.tvSkip)
            if (intro.hideNextButton) btnNext.visibility = GONE else
                btnNext.visibility = VISIBLE

            // On screens at most 854 px tall, each text view's top margin becomes its own left
            // margin; for example, a left margin of 24 gives a top margin of 24.
            if (deviceHeight <= 854) {
                var p = tvCount.layoutParams as MarginLayoutParams
                p.setMargins(p.leftMargin, p.leftMargin, p.rightMargin, p.bottomMargin)
                tvCount.layoutParams = p
                p = tvTitle.layoutParams as MarginLayoutParams
                p.setMargins(p.leftMargin, p.leftMargin, p.rightMargin, p.bottomMargin)
                tvTitle.layoutParams = p
                p = tvDescription.layoutParams as MarginLayoutParams
                p.setMargins(p.leftMargin, p.leftMargin, p.rightMargin, p.bottomMargin)
                tvDescription.layoutParams = p
                // Buttons take the description's left margin as their top margin
                val descriptionLeftMargin = p.leftMargin
                p = btnNext.layoutParams as MarginLayoutParams
                p.setMargins(p.leftMargin, descriptionLeftMargin, p.rightMargin, p.bottomMargin)
                btnNext.layoutParams = p
                p = btnSkip.layoutParams as MarginLayoutParams
                p.setMargins(p.leftMargin, descriptionLeftMargin, p.rightMargin, p.bottomMargin)
                btnSkip.layoutParams = p
            }

            tvCount.visibility = VISIBLE
            if (intro.showIntroAtTop) {
                val view = views[i - 1]
                // For a target whose rect top is 800, showIntroAboveView gives -400 and the last
                // branch gives -600. The first branch always cancels to 0. The third branch is
                // reached only through showIntroTopAdjustView, since showIntroAboveView is caught
                // earlier.
                val topMargin: Int = if(intro.showIntroAtTopMargin){
                    (0
                            - view.rect.bottom / 4)+ view.rect.bottom / 4
                }else if(intro.showIntroAboveView){
                    (0
                            - view.rect.top)+ view.rect.top / 2
                }else if(intro.showIntroAboveView || intro.showIntroTopAdjustView){
                    (0
                            - view.rect.top)+ view.rect.top / 2
                }else{
                    (0
                            - view.rect.top)+ view.rect.top / 4
                }
                layoutInfo.x = 0f
                layoutInfo.y= topMargin.toFloat()
            }
            // The last card hides skip and relabels Next; a single-card tour also hides the
            // counter.
            if (i == intros.size) {
                if (i == 1)
                    tvCount.visibility = GONE
                btnSkip.visibility = GONE
                if (checkItOutText.isNullOrEmpty()) {
                    btnNext.text = context.getString(R.string.cio)
                } else {
                    btnNext.text = checkItOutText
                }

            } else {
                btnNext.text = context.getString(R.string.next)
                // The card's skip is hidden when the top skip bar is used instead.
                if (intro.showsecondskip) btnSkip.visibility = GONE else btnSkip.visibility =
                    VISIBLE
            }
            // hideskip overrides both cases above.
            if (intro.hideskip) btnSkip.visibility = GONE
            btnNext.setOnClickListener(this.listener)
            btnSkip.setOnClickListener(this.listener)

            // A single-intro tour always shows the title view, even when the title is empty;
            // longer tours hide an empty title.
            if (intros.size == 1) {
                if (TextUtils.isEmpty(intro.title)) {
                    tvTitle.visibility = VISIBLE
                } else {
                    tvTitle.text = Html.fromHtml(intro.title)
                    tvTitle.visibility = VISIBLE
                }
            } else if (!TextUtils.isEmpty(intro.title)) {
                tvTitle.text = Html.fromHtml(intro.title)
                tvTitle.visibility = VISIBLE

            } else {
                tvTitle.visibility = GONE

            }
            // intro.counter was filled by the layout listener just before this call.
            tvCount.text = Html.fromHtml(intro.counter)
            tvDescription.text = intro.description
            val infoLayout = layoutInfo.findViewById<View>(R.id.info_layout)
            // The gradient background lifts the card 55 dp upward.
            if (intro.backgroundType == 2) {
                infoLayout.setX(0f)
                val topMargin = 0f
                infoLayout.setY(topMargin - dpToPx(55))
            }

            handler.post { // must run on UI thread
                val p: MarginLayoutParams
                isLayoutCompleted = true
                if (infoLayout.parent != null) {
                    val vp = infoLayout.parent as ViewGroup // the view group that contains the
                    // view you want to remove
                    vp.removeView(infoLayout) // remove the view
                }
                val rl = infoLayout as RelativeLayout
                rl.gravity = if (intro.showIntroAboveView)  Gravity.CENTER else Gravity.TOP
                if (centerEnabled) {
                    p = LayoutParams(shape.height * 4, LayoutParams.MATCH_PARENT)
                    p.setMargins((width / 2.7).toInt(), (height / 2.5).toInt(), 0, 0)
                } else {
                    p = LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.MATCH_PARENT
                    )
                    // A target rect top of 600 gives 550, and a rect bottom of 900 gives 950. The
                    // empty-view case uses height / 3.5, which gives 571 for a height of 2000.
                    val topMargin = if (intro.showIntroAtTop)
                        views[i - 1].rect.top - 50
                    else if (intro.showIntroAtBottom)
                        views[i - 1].rect.bottom + 50
                    else if (intro.showsecondskipEmptyView)
                        (height / 3.5).toInt()
                    else getTopMargin(shape)
                     // Top placement uses a negative bottom margin of about 50 dp.
                     p.setMargins(50, topMargin, 50, if (intro.showIntroAtTop) dpToPx(-50) else 50)
                }
                infoLayout.setLayoutParams(p)
                infoLayout.postInvalidate()
                addView(infoLayout)
                // Added invisible and shown by onDraw at its step.
                introviews.add(infoLayout)
                infoLayout.setVisibility(INVISIBLE)
            }
        } catch (e: Throwable) {
        }
    }

    /**
     * Adds a small marker under the target's centre, or at a fixed spot in centred mode; the
     * marker starts invisible.
     */
    private fun setDotViewLayout(shape: Shape, drawable: Int) {
        try {
            val img = LayoutInflater.from(context).inflate(R.layout.dotview, null) as ImageView
            img.setImageResource(drawable)
            img.measure(0, 0)

            handler.post { // must run on UI thread
                val p: MarginLayoutParams
                if (centerEnabled) {
                    if (img.getParent() != null) {
                        val vp = img.getParent() as ViewGroup // the view group that contains the
                        // view you want to remove
                        vp.removeView(img) // remove the view
                    }

                    p = LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.MATCH_PARENT
                    )
                    p.height = Utils.dpToPx(Constants.DEFAULT_DOT_SIZE)
                    p.width = Utils.dpToPx(80)
                    p.setMargins((width / 2.5).toInt(), height / 3, 0, 0)
                    img.setLayoutParams(p)
                    img.postInvalidate()
                    addView(img)
                    img.setVisibility(INVISIBLE)
                    dotsview.add(img)
                } else {
                    if (img.parent != null) {
                        val vp = img.parent as ViewGroup // the view group that contains the
                        // view you want to remove
                        vp.removeView(img) // remove the view
                    }

                    p = LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.MATCH_PARENT
                    )
                    p.height = Utils.dpToPx(Constants.DEFAULT_DOT_SIZE)
                    p.width = Utils.dpToPx(Constants.DEFAULT_DOT_SIZE)
                    // Horizontally centred on point.x; vertically at the shape's lower half plus
                    // 15 px, minus 40% of the dot height.
                    p.setMargins(
                        shape.point.x - p.width / 2, shape.point.y + shape.height / 2 + 15
                                - (p.height / 2.5).toInt(), 0, 0
                    )
                    img.setLayoutParams(p)
                    img.postInvalidate()
                    addView(img)
                    img.setVisibility(INVISIBLE)
                    dotsview.add(img)
                }
            }
        } catch (e: Throwable) {
        }
    }

    /**
     * Adds the first-step indicator above the target's centre. It is visible at once, unlike the
     * dots.
     */
    private fun setIndicatorViewLayout(shape: Shape, drawable: Int) {
        try {
            val img = LayoutInflater.from(context).inflate(R.layout.dotview, null) as ImageView
            img.setImageResource(drawable)
            img.measure(0, 0)
            handler.post { // must run on UI thread
                if (img.parent != null) {
                    val vp = img.parent as ViewGroup // the view group that contains the
                    // view you want to remove
                    vp.removeView(img) // remove the view
                }
                val p: MarginLayoutParams = LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT
                )
                p.height = Utils.dpToPx(Constants.DEFAULT_INDICATOR_SIZE)
                p.width = Utils.dpToPx(Constants.DEFAULT_INDICATOR_SIZE)
                // The indicator sits about half a shape height above point.y, using height / 1.9.
                p.setMargins(
                    shape.point.x - p.width / 2, shape.point.y - (shape.height / 1.9).toInt(), 0, 0
                )
                img.setLayoutParams(p)
                img.postInvalidate()
                addView(img)
                img.setVisibility(VISIBLE)
                dotsview.add(img)
            }
        } catch (e: Throwable) {
        }
    }

    /**
     * Hides any dotsview entry that is an ImageView with id R.id.dotView.
     */
    private fun hideIndicatorIcon() {
        for (dotImage in dotsview) {
            if (dotImage is ImageView) {
                if (dotImage.getId() == R.id.dotView) {
                    dotImage.setVisibility(INVISIBLE)
                }
            }
        }
    }

    private var centerEnabled = false

    /**
     * Turns every target into a shape whose class depends on its intro's ViewType. It reads intros
     * from the argument but views, focus and shapes from the receiver, so these only line up when
     * both are the same instance.
     */
    @RequiresApi(Build.VERSION_CODES.KITKAT)
    fun buildNew(materialIntroView: MaterialIntroView): MaterialIntroView {
        // Point height for the replacement target: 300 px on tall screens and 100 px otherwise.
        val heightPoint = if (deviceHeight > 854) 300 else 100
        try {
            if (materialIntroView.usesCustomShape) return materialIntroView

            // Unless the last target is marked visible, it is replaced by a fixed point
            if (!lastViewVisible) {
                // On an empty list this throws; the catch below then returns with no shapes built.
                views.removeAt(views.size - 1)
                // Fixed at (10, heightPoint) with an empty rect, and a new View on each access.
                views.add(object : Target {
                    override val point: Point
                        get() = Point(10, heightPoint)
                    override val rect: android.graphics.Rect
                        get() = android.graphics.Rect()
                    override val view: View
                        get() = View(context)
                })
            }
            var i = 0
            val length = views.size
            while (i < length) {
                val intro = materialIntroView.intros.get(i)
                views.get(i).point

                // The last argument is the padding handed to the shape; the extra 30 and -80
                // arguments apply only to plain rectangles with bottom spacing.
                val shape = when (intro.viewType) {
                    ViewType.ROUNDED -> Circle(views[i], Focus.MINIMUM, focus[i], 10)
                    ViewType.HALF_RECTANGLE -> HalfRoundCornersTop(
                        views[i], Focus.MINIMUM, focus[i], 10
                    )

                    ViewType.ROUNDED_RECTANGLE_NO_STROKE, ViewType.RECTANGLE_RED_SOLID_NO_PADDING -> Rect(
                        views[i], Focus.MINIMUM, focus[i], 0
                    )

                    ViewType.RECTANGLE_WITH_MARGIN -> Rect(
                        views[i], Focus.MINIMUM, focus[i], 0

                    )

                    else -> {
                        if (intro.showIntroWithBottomExtraSpacing) {
                            Rect(
                                views[i], Focus.MINIMUM, focus[i], 0, 30, -80
                            )
                        } else {
                            Rect(views[i], Focus.MINIMUM, focus[i], 0)
                        }
                    }
                }
                shapes.add(shape)
                ++i
            }
        } catch (e: Throwable) {
        }
        return materialIntroView
    }

    /**
     * Looks up the platform navigation bar dimension only when the device has neither a permanent
     * menu key nor a back key, and returns 0 otherwise, when the lookup fails, or on any
     * exception.
     */
    private fun getNavBarHeight(c: Context): Int {
        var height = 0
        try {
            val hasMenuKey = ViewConfiguration.get(c).hasPermanentMenuKey()
            val hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK)
            if (!hasMenuKey && !hasBackKey) {
                val resources = context.resources
                val orientation = resources.configuration.orientation
                val resourceId: Int
                if (isTablet(c)) {
                    resourceId =
                        resources.getIdentifier(
                            if (orientation == Configuration.ORIENTATION_PORTRAIT) "navigation_bar_height" else "navigation_bar_height_landscape",
                            "dimen", "android"
                        )
                } else {
                    // Landscape phones read navigation_bar_width instead of a height.
                    resourceId =
                        resources.getIdentifier(
                            if (orientation == Configuration.ORIENTATION_PORTRAIT) "navigation_bar_height" else "navigation_bar_width",
                            "dimen", "android"
                        )
                }
                if (resourceId > 0) {
                    height = resources.getDimensionPixelSize(resourceId)
                }
            }
        } catch (e: Throwable) {
        }
        return height
    }

    /**
     * The infix and binds tighter than >=, so the size bits are masked first; large and xlarge
     * layouts count as tablets.
     */
    private fun isTablet(c: Context): Boolean {
        return c.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK >=
                Configuration.SCREENLAYOUT_SIZE_LARGE
    }

    /**
     * Called when Next reaches the second step on the home or rewards page.
     */
    interface DummyImageCallback {
        fun onImageIntro()
    }

    /**
     * onSkip comes from the skip buttons and finishCoachMark, and onFinish comes from the Next tap
     * that reaches the last intro.
     */
    interface IntroCallback {
        fun onSkip()
        fun onFinish()
        fun onDismiss()
        fun logCoachMarkEvent(category: String = "", action: String = "", 
                              value: Int = -1)
    }

    /**
     * Chooses the shape class in buildNew and the paint and padding used in onDraw.
     */
    enum class ViewType {
        RECTANGLE,
        RECTANGLE_STROKE,
        RECTANGLE_RED_SOLID,
        RECTANGLE_RED_SOLID_NO_PADDING,
        ROUNDED,
        ROUNDED_RECTANGLE_NO_STROKE,
        RECTANGLE_WITH_MARGIN,
        RECTANGLE_LESS_MARGIN,
        RECTANGLE_MORE_MARGIN_BUY,
        HALF_RECTANGLE,
        RECTANGLE_INTRO,
        RECTANGLE_NON_ROUNDED,
    }

    companion object {
        const val TAG = "IntroView"

        /**
         * Removes a layout listener and ignores any error.
         */
        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
        fun removeOnGlobalLayoutListener(
            v: View, listener: ViewTreeObserver.OnGlobalLayoutListener?
        ) {
            try {
                v.viewTreeObserver.removeOnGlobalLayoutListener(listener)
            } catch (_: Throwable) {
            }
        }
    }

    /**
     * Only constructs an overlay for the activity; configuration and show are done on the view
     * itself.
     */
    class BuilderNew(activity: Activity) {
        val materialIntroView: MaterialIntroView = MaterialIntroView(activity)
    }

    /**
     * Page name that the Next handler checks for the second-step image callback.
     */
    fun setPageName(pageName: String) {
        mPageName = pageName
    }
}
