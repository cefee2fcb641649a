/*
 * Draws one year cell in an Epoxy-driven list. Epoxy sets the width, height, background, click
 * callback and year item as props, and then calls setup once they are all set. setup sizes the
 * root view, wires up the click, writes the year as text and picks a text color from the item's
 * status. Because yearItem is lateinit, setup must not run before that prop is assigned.
 */
package com.zalsavel.uicomponent.date.picker.year

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.uicomponent.R
import com.zalsavel.uicomponent.databinding.ItemYearPickerBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ItemYearPickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ItemYearPickerBinding::class.inflate(LayoutInflater.from(getContext()), this, true)

    @set:CallbackProp
    var clickListener: (() -> Unit)? = null

    @set:ModelProp
    var itemWidth: Int = 0

    @set:ModelProp
    var itemHeight: Int = 0

    @set:ModelProp
    @DrawableRes
    var backgroundResId: Int? = null

    @set:ModelProp
    lateinit var yearItem: YearPickerView.YearPickerItem

    @AfterPropsSet
    fun setup() {
        // The layout params are replaced on every bind, so a reused cell takes the width and
        // height given by the current props rather than keeping the previous ones.
        binding.root.layoutParams = FrameLayout.LayoutParams(itemWidth, itemHeight)

        // The listener reads clickListener only when a click happens, so it calls whichever
        // callback the latest bind assigned.
        binding.root.setOnSingleClickListener {
            clickListener?.invoke()
        }
        binding.yearText.text = yearItem.year.toString()

        // SELECTED_CENTER uses the same color as UNSELECTED. Only the single, start and end
        // selections get the B9 color.
        when (yearItem.status) {
            YearPickerView.YearItemStatus.DISABLED -> {
                isClickable = false
                binding.yearText.setTextColor(getColor(R.color.B2))
            }
            YearPickerView.YearItemStatus.SELECTED_SINGLE,
            YearPickerView.YearItemStatus.SELECTED_START,
            YearPickerView.YearItemStatus.SELECTED_END ->
                binding.yearText.setTextColor(getColor(R.color.B9))

            YearPickerView.YearItemStatus.SELECTED_CENTER,
            YearPickerView.YearItemStatus.UNSELECTED ->
                binding.yearText.setTextColor(getColor(R.color.B1))

            else -> {
            }
        }

        // A null backgroundResId resets the background to transparent. Without this, a recycled
        // view would keep the background from an earlier bind.
        backgroundResId?.let { binding.root.setBackgroundResource(it) }
                ?: binding.root.setBackgroundColor(Color.TRANSPARENT)
    }
}
