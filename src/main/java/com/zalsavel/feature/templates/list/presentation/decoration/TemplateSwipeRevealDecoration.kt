/*
 * Paints the area revealed behind a swiped template row: red delete in its rightmost half, blue
 * edit in the half to the left, each an icon over a caption. One helper places icon and caption in
 * the rightmost half-width slot of any bounds, so the edit slot comes from trimming the right
 * edge.
 */
package com.zalsavel.feature.templates.list.presentation.decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.TextPaint

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.zalsavel.feature.templates.R
import com.zalsavel.library.presentation.recycler.SwipeRevealItemDecoration
import com.zalsavel.library.presentation.recycler.SwipeRevealItemDecoration.DecorViewBounds
import com.zalsavel.library.resources.extensions.dpToPx
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getDrawable
import com.zalsavel.library.resources.extensions.getString

private const val SWIPE_WIDTH_DP = 152

internal class TemplateSwipeRevealDecoration(
    private val recyclerView: RecyclerView
) : SwipeRevealItemDecoration {

    /**
     * If 152 dp converts to 304 px, halfWidth below is 152.
     */
    override val widthPx: Int = recyclerView.dpToPx(SWIPE_WIDTH_DP)

    // Each action (delete, edit) takes half of the revealed area
    private val halfWidth = (widthPx / 2f).toInt()

    private val deleteBackground = ColorDrawable(recyclerView.getColor(R.color.red))
    /**
     * May be null; then that action's background is drawn without icon or caption.
     */
    private val trashIcon = recyclerView.getDrawable(R.drawable.icon_trash)
    private val editBackground = ColorDrawable(recyclerView.getColor(R.color.brand_blue))
    private val pencilIcon = recyclerView.getDrawable(R.drawable.icon_pencil)

    override fun draw(canvas: Canvas, bounds: DecorViewBounds) {
        val deleteLabel = recyclerView.getString(R.string.templates_delete_template_text)
        // Red fills all the bounds first; the edit background drawn next covers all but the
        // rightmost half-width slot.
        deleteBackground.setBounds(bounds)
        deleteBackground.draw(canvas)
        trashIcon?.let { icon ->
            drawIconWithLabel(canvas, icon, bounds, deleteLabel)
        }

        val editBounds = bounds.copy(right = bounds.right - halfWidth)
        val editLabel = recyclerView.getString(R.string.templates_edit_text)
        editBackground.setBounds(editBounds)
        editBackground.draw(canvas)
        pencilIcon?.let { icon ->
            drawIconWithLabel(canvas, icon, editBounds, editLabel)
        }
    }

    /**
     * Builds a caption-styled text view on every call just to read its text size and typeface.
     */
    private fun drawIconWithLabel(
        canvas: Canvas,
        icon: Drawable,
        bounds: DecorViewBounds,
        label: String
    ) = AppCompatTextView(recyclerView.context).let { textView ->
        TextViewCompat.setTextAppearance(textView, R.style.TextAppearance_AppCompat_Caption)
        val textPaint = TextPaint().apply {
            isAntiAlias = true
            textAlign = Paint.Align.CENTER
            textSize = textView.textSize
            typeface = textView.typeface
            color = recyclerView.getColor(R.color.white)
        }
        val textBounds = Rect().apply { textPaint.getTextBounds(label, 0, label.length, this) }
        val iconOffset = recyclerView.dpToPx(16)

        // The icon is centered within the rightmost half-width slot of the bounds
        val slotLeft = bounds.right - halfWidth
        // Centres the icon vertically, then lifts it by the label height; bounds 0..200, icon 48
        // and text 20 give top 56, bottom 104.
        val top = bounds.top + (bounds.bottom - bounds.top - icon.intrinsicHeight) / 2 - textBounds.height()
        val bottom = top + icon.intrinsicHeight
        val left = slotLeft + (halfWidth - icon.intrinsicWidth) / 2
        icon.setBounds(left, top, left + icon.intrinsicWidth, bottom)
        icon.draw(canvas)
        // Centre alignment puts the label's middle under the icon's centre; y is its baseline, 16
        // dp below the icon.
        canvas.drawText(label, (icon.bounds.left + icon.bounds.right) / 2f, icon.bounds.bottom + iconOffset.toFloat(), textPaint)
    }

    private fun Drawable.setBounds(bounds: DecorViewBounds): Drawable {
        setBounds(bounds.left, bounds.top, bounds.right, bounds.bottom)
        return this
    }
}
