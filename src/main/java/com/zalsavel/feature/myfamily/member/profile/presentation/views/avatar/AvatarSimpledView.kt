/*
 * Draws a circular avatar image with a thin outline ring. When isActionDraw is set, it also draws
 * a gray cap filling the bottom of the circle, with centred action text on the cap. onSizeChanged
 * derives the centre, the radius and the arc angles from the view size and textAreaHeight, and
 * onDraw only reads those cached values. So textAreaHeight must be assigned before the view is
 * sized for the cap height to take effect. AvatarView sets the public fields and calls invalidate.
 */
package com.zalsavel.feature.myfamily.member.profile.presentation.views.avatar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.text.TextPaint
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat

import com.zalsavel.feature.myfamily.member.R
import com.zalsavel.library.resources.extensions.dpToPxPrecisely
import com.zalsavel.library.resources.extensions.percentToAlpha
import com.zalsavel.library.resources.extensions.requireColorFromAttr
import com.zalsavel.library.resources.extensions.spToPxPrecisely

import kotlin.math.acos

internal class AvatarSimpledView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : AppCompatImageView(
    context,
    attrs,
    defStyle
) {

    private var centerX = 0f
    private var centerY = 0f
    private var radius = 0f
    private var arcStartAngle = 0f
    private var arcSweepAngle = 0f

    /**
     * Also subtracted from the radius, which keeps the ring stroke inside the view bounds.
     */
    private val strokeWidth = dpToPxPrecisely(1)
    private val invertedTextColor: Int = requireColorFromAttr(R.attr.color_text_inverted)

    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = invertedTextColor
        isDither = true
        strokeWidth = this@AvatarSimpledView.strokeWidth
    }

    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = requireColorFromAttr(R.attr.color_gray_70)
        alpha = percentToAlpha(0.8f)
        isDither = true
    }
    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        typeface = ResourcesCompat.getFont(context, R.font.whitney_book)
        textSize = spToPxPrecisely(13)
        textAlign = Paint.Align.CENTER
        isDither = true
        color = invertedTextColor
    }
    private val arcBounds = RectF()
    private val textBounds = Rect()

    /**
     * textAreaHeight and bottomTextPadding are pixel values; AvatarView converts them from dp
     * before assigning them.
     */
    var textAreaHeight = 0
    var bottomTextPadding = 0
    var isActionDraw = false
    var actionText: String? = null

    init {
        setBackgroundResource(R.drawable.bg_circle_ripple)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawCircle(centerX, centerY, radius, circlePaint)
        if (isActionDraw) {
            // With useCenter false and a fill paint, this fills the segment between the arc and
            // its chord, which is the bottom cap rather than a pie slice.
            canvas.drawArc(arcBounds, arcStartAngle, arcSweepAngle, false, arcPaint)
            actionText?.let {
                textPaint.getTextBounds(it, 0, it.length, textBounds)
                // Baseline is the cap top plus half of the cap above the padding, plus half the
                // text height to centre the glyphs. For example, centerY 50, radius 49, cap 30,
                // padding 6 and text height 10 give 69 + 12 + 5 = 86.
                canvas.drawText(
                    it, centerX,
                    centerY + radius - textAreaHeight + ((textAreaHeight - bottomTextPadding) / 2f + (textBounds.height() / 2f)),
                    textPaint
                )
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        centerX = width / 2f
        centerY = height / 2f
        // Uses the smaller half-dimension so the circle fits inside a non-square view.
        radius = if (width > height) centerY else centerX
        radius -= strokeWidth
        // half of the arc angle that cuts off the text area at the bottom of the circle
        val angle =
            Math.toDegrees(acos(1.0 - textAreaHeight / radius)).toFloat()
        // Canvas angles run clockwise from 3 o'clock, so 90 points straight down and the arc is
        // centred on it. For example, radius 50 and textAreaHeight 25 give acos(0.5) = 60, so the
        // arc starts at 30 and sweeps 120.
        arcStartAngle = 90f - angle
        arcSweepAngle = angle * 2f
        // The bounds are the circle's bounding square, so the arc follows the drawn outline.
        arcBounds.set(
            centerX - radius,
            centerY - radius,
            centerX + radius,
            centerY + radius,
        )
    }
}
