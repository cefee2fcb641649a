/*
 * Draws a light-gray divider under form rows, inset by sidePadding on both sides and painted over
 * the children after they are drawn. For each visible child it reads that row's field type and the
 * next row's type, and draws only when both allow it. No item offsets are set here, so the divider
 * takes no space of its own and lies across the top of the next row.
 */
package com.zalsavel.feature.offers.form.presentation.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView
import com.zalsavel.feature.offers.R
import com.zalsavel.legacy.data.entity.network.credit.FormFieldType
import com.zalsavel.library.resources.extensions.getColor

class CreditFormItemDecorator(
    context: Context,
    @DimenRes sidePaddingRes: Int = R.dimen.dimen_16dp,
    @DimenRes dividerHeightRes: Int = R.dimen.bank_products_space_size
) : RecyclerView.ItemDecoration() {

    private val sidePadding: Int = context.resources.getDimensionPixelSize(sidePaddingRes)
    private val dividerHeight: Int = context.resources.getDimensionPixelSize(dividerHeightRes)

    /**
     * Rules for the row the divider hangs under. A null type, as when the adapter is not a
     * CreditFormFieldsAdapter, counts as allowed.
     */
    private fun showsDivider(type: FormFieldType?): Boolean =
        type != FormFieldType.SEPARATOR && type != FormFieldType.HINT

    /**
     * Rules for the row after it. For the last item the type is null, so a STRING row at the end
     * still gets a divider. STRING followed by STRING draws one, and STRING followed by TEXT draws
     * none.
     */
    private fun showsDividerBelow(type: FormFieldType?): Boolean =
        type != FormFieldType.SEPARATOR && type != FormFieldType.TEXT && type != FormFieldType.HINT

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight

        val childCount = parent.childCount
        if (childCount == 0) {
            return
        }

        val count = parent.adapter?.itemCount ?: 0
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val pos = parent.getChildAdapterPosition(child)
            // RecyclerView gives -1 (NO_POSITION) for children with no adapter position, such as
            // ones being removed, so they get no divider.
            if (pos == -1) {
                continue
            }
            val adapter = parent.adapter as? CreditFormFieldsAdapter
            val item1 = adapter?.getItem(pos)
            val item2 = if (pos < count - 1) adapter?.getItem(pos + 1) else null
            val type1 = item1?.field?.type
            val type2 = item2?.field?.type
            if (showsDivider(type1) && showsDividerBelow(type2)) {
                // The divider starts at the child's bottom edge and runs dividerHeight pixels
                // down.
                val top = child.bottom
                val bottom = top + dividerHeight
                ColorDrawable(parent.getColor(R.color.light_gray2)).also {
                    it.setBounds(left + sidePadding, top, right - sidePadding, bottom)
                }.draw(canvas)
            }

        }
    }

}
