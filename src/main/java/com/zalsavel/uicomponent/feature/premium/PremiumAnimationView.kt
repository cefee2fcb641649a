/*
 * Plays a one-shot shine over a full-screen image, showing the image only through a soft
 * horizontal band that slides from below the bottom edge to above the top edge. Starting
 * gradientAnimator makes the view visible. Each frame stores the animated offset in progress and
 * invalidates, and onDraw paints the cached image, then masks it with the band at that offset. The
 * end of the animation hides the view again. All bitmaps and the band are sized from the display
 * metrics, not from the view's laid-out size.
 */
package com.zalsavel.uicomponent.feature.premium

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View

import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.uicomponent.R

/**
 * Custom view that draws the diamonds splash image masked by a gradient band. While
 * [gradientAnimator] runs, the band sweeps from the bottom of the screen upwards and the view
 * is visible; it is hidden again when the animation ends.
 */
class PremiumAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    constructorStyle: Int = 0,
) : View(context, attrs, constructorStyle) {

    /**
     * Current animated offset in pixels, from 0 up to 1.5 times viewHeight; renderPath turns it
     * into the band's vertical position.
     */
    private var progress: Float = 0f

    private val gradientColors = intArrayOf(
        getColor(R.color.transparent),
        getColor(R.color.white_70),
        getColor(R.color.white_70),
        getColor(R.color.transparent)
    )
    /**
     * Transparent at both ends with a flat plateau between 40% and 60% of the band's height, so
     * the band fades in, holds, then fades out.
     */
    private val gradientStops = floatArrayOf(0.0f, 0.4f, 0.6f, 1.0f)
    private val gradientPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val imagePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val clipPath: Path = Path()
    private val displayMetrics: DisplayMetrics = context.resources.displayMetrics
    private val viewWidth: Int = displayMetrics.widthPixels
    private val viewHeight: Int = displayMetrics.heightPixels
    private val maskPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var imageBitmap: Bitmap? = null

    /**
     * The end value is 1.5 times viewHeight because the band is half the screen tall; at that
     * offset the band ends fully above the top edge (see renderPath).
     */
    val gradientAnimator: ValueAnimator = ValueAnimator.ofFloat(0f, viewHeight * 1.5f)

    init {
        // A software layer makes the DST_IN mask in onDraw composite against the pixels this view
        // has just drawn.
        setLayerType(LAYER_TYPE_SOFTWARE, null)

        val rawBitmap = BitmapFactory.decodeResource(
            context.resources,
            R.drawable.image_diamonds_splash_screen
        )
        val scaledBitmap = Bitmap.createScaledBitmap(rawBitmap, viewWidth, viewHeight, false)
        imageBitmap = renderBitmap(scaledBitmap, imagePaint)

        // The band is the top half of the screen in its own coordinates, and renderPath shifts it
        // down on each frame.
        val clipRect = RectF(0f, 0f, viewWidth.toFloat(), viewHeight.toFloat() / 2)
        clipPath.addRect(clipRect, Path.Direction.CW)

        maskPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)

        gradientPaint.shader = createGradientShader()

        // Stays hidden until the animation starts; the listener below toggles visibility at start
        // and end.
        visibility = GONE

        gradientAnimator.duration = 1300
        gradientAnimator.addUpdateListener { updateProgress(it) }
        gradientAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                visibility = VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                visibility = GONE
            }
        })
    }

    private fun renderBitmap(scaledBitmap: Bitmap, imagePaint: Paint): Bitmap {
        val resultBitmap = createBitmap()
        val tempCanvas = Canvas(resultBitmap)
        tempCanvas.drawBitmap(scaledBitmap, 0f, 0f, imagePaint)
        return resultBitmap
    }

    private fun renderPath(path: Path, paint: Paint): Bitmap {
        val resultBitmap = createBitmap()
        val tempCanvas = Canvas(resultBitmap)
        // Translating by viewHeight minus progress positions the band. At progress 0 its top is at
        // viewHeight, fully below the screen. At progress equal to viewHeight it covers the top
        // half. At 1.5 times viewHeight its top is at minus half the height, fully above the
        // screen.
        tempCanvas.translate(0f, viewHeight - progress)
        tempCanvas.drawPath(path, paint)
        return resultBitmap
    }

    private fun createBitmap(): Bitmap =
        Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888)

    private fun createGradientShader(): Shader =
        LinearGradient(
            viewWidth / 2f,
            0f,
            viewWidth / 2f,
            viewHeight / 2f,
            gradientColors,
            gradientStops,
            Shader.TileMode.CLAMP
        )

    private fun updateProgress(animator: ValueAnimator) {
        progress = animator.animatedValue as Float
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        imageBitmap?.let { canvas.drawBitmap(it, 0f, 0f, imagePaint) }

        val pathBitmap = renderPath(clipPath, gradientPaint)
        // DST_IN keeps the image only where the band bitmap has alpha, scaled by that alpha, so
        // every pixel outside the band becomes transparent.
        canvas.drawBitmap(pathBitmap, 0f, 0f, maskPaint)
    }
}
