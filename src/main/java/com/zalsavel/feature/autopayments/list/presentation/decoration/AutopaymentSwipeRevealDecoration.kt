/*
 * Draws the area revealed when an autopayment row is swiped. It fills a red background over the
 * given bounds, then, if the trash icon resolves, draws the icon centred in the rightmost widthPx
 * strip with a white label below it. The background is drawn first so the icon and text paint on
 * top. The label's size and typeface come from a throwaway AppCompatTextView with the Caption
 * appearance, built on every draw call.
 */
package com.zalsavel.feature.autopayments.list.presentation.decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.TextPaint
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.zalsavel.feature.autopayments.R
import com.zalsavel.library.presentation.recycler.SwipeRevealItemDecoration
import com.zalsavel.library.presentation.recycler.SwipeRevealItemDecoration.DecorViewBounds
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getDrawable
import com.zalsavel.library.resources.extensions.getString

/**
 * Both values are in dp and are converted to pixels through dpToPx before use.
 */
private const val AUTOPAYMENT_SWIPE_DECORATION_WIDTH = 76
private const val AUTOPAYMENT_SWIPE_REVEAL_LABEL_MARGIN = 16

internal class AutopaymentSwipeRevealDecoration(private val recyclerView: RecyclerView) : SwipeRevealItemDecoration {

    /**
     * Pixel width of the revealed strip; at 3x density, 76 dp becomes about 228 px.
     */
    override val widthPx = recyclerView.dpToPx(AUTOPAYMENT_SWIPE_DECORATION_WIDTH)

    private val backgroundDrawable: Drawable = ColorDrawable(recyclerView.getColor(R.color.red))
    private val iconDrawable: Drawable? = recyclerView.getDrawable(R.drawable.icon_trash)

    override fun draw(canvas: Canvas, bounds: DecorViewBounds) {
        backgroundDrawable.applyBounds(bounds).draw(canvas)
        // When the icon cannot be loaded, both the icon and the label are skipped, leaving only
        // the background.
        iconDrawable?.apply { drawIconAndLabel(canvas, this, bounds) }
    }

    private fun drawIconAndLabel(
        canvas: Canvas,
        iconDrawable: Drawable,
        bounds: DecorViewBounds,
    ) {
        // Created only to read text size and typeface from the Caption appearance; it is never
        // added to a layout.
        val appCompatTextView = AppCompatTextView(recyclerView.context)
        TextViewCompat.setTextAppearance(
            appCompatTextView,
            R.style.TextAppearance_AppCompat_Caption
        )

        val iconLabelText = recyclerView.getString(R.string.templates_delete_template_text)
        val textPaint = TextPaint().apply {
            isAntiAlias = true
            textAlign = Paint.Align.CENTER
            textSize = appCompatTextView.textSize
            typeface = appCompatTextView.typeface
            color = recyclerView.getColor(R.color.white)
        }

        val textBounds = Rect()
        // Measures the label so its height can be used to lift the icon, keeping icon and text
        // together near the vertical centre.
        textPaint.getTextBounds(iconLabelText, 0, iconLabelText.length, textBounds)

        val iconLabelMargin = recyclerView.dpToPx(AUTOPAYMENT_SWIPE_REVEAL_LABEL_MARGIN)

        // Positional destructuring: top, bottom and right take the first, second and fourth
        // components of DecorViewBounds.
        val (top, bottom, _, right) = bounds

        val backgroundWidth = widthPx
        // Gap that would centre the icon vertically; for example, a 200 px row with a 72 px icon
        // gives 64.
        val iconTopMargin = (bottom - top - iconDrawable.intrinsicHeight) / 2

        // The icon sits in the revealed area at the right edge, raised by the label height
        val iconDrawableLeft = right - backgroundWidth
        // Continuing the example, a 40 px label puts the icon top at top + 24.
        val iconDrawableTop = top + iconTopMargin - textBounds.height()
        val iconDrawableBottom = iconDrawableTop + iconDrawable.intrinsicHeight

        // Centres the icon horizontally in the strip; with a 228 px strip and a 72 px icon, the
        // left edge is right - 228 + 78.
        iconDrawable.setBounds(
            iconDrawableLeft + (backgroundWidth - iconDrawable.intrinsicWidth) / 2,
            iconDrawableTop,
            iconDrawableLeft + (backgroundWidth - iconDrawable.intrinsicWidth) / 2 + iconDrawable.intrinsicWidth,
            iconDrawableBottom,
        )
        iconDrawable.draw(canvas)

        // Paint.Align.CENTER centres the text on the icon's middle x; the y value is the baseline,
        // placed the margin below the icon's bottom.
        canvas.drawText(
            iconLabelText,
            (iconDrawable.bounds.left + iconDrawable.bounds.right) / 2f,
            (iconDrawable.bounds.bottom + iconLabelMargin).toFloat(),
            textPaint
        )
    }

    /**
     * Sizes the drawable to fill the whole bounds and returns it so draw can be chained.
     */
    private fun Drawable.applyBounds(bounds: DecorViewBounds): Drawable {
        return apply { setBounds(bounds.left, bounds.top, bounds.right, bounds.bottom) }
    }
}
