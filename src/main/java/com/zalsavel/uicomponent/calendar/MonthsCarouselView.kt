/*
 * An Epoxy carousel that snaps one page at a time with a PagerSnapHelper and can step to the next
 * or previous month. Both step methods take the current page from the first fully visible item.
 * They do nothing when no item is fully visible, for example during a scroll, and never move
 * outside 0 until itemCount minus 1.
 */
package com.zalsavel.uicomponent.calendar

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.airbnb.epoxy.Carousel
import com.zalsavel.library.presentation.extensions.smoothScrollToPositionSafe

class MonthsCarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Carousel(context, attrs, defStyleAttr) {

    /**
     * This is 0 when no adapter is attached, which blocks any forward step.
     */
    private val itemCount get() = adapter?.itemCount ?: 0

    override fun getSnapHelperFactory(): SnapHelperFactory? = object : SnapHelperFactory() {
        override fun buildSnapHelper(context: Context): SnapHelper = PagerSnapHelper()
    }

    /**
     * The value -1 equals RecyclerView.NO_POSITION and is returned both when no item is fully
     * visible and when the layout manager is not a LinearLayoutManager.
     */
    val currentMonthIndex: Int
        get() = (layoutManager as? LinearLayoutManager)
            ?.findFirstCompletelyVisibleItemPosition()
            ?: -1

    fun scrollToNextMonth() {
        if (currentMonthIndex == RecyclerView.NO_POSITION) return

        val nextMonthIndex = currentMonthIndex + 1
        // With 4 months and index 3 shown, the next index would be 4, which is not below 4, so no
        // scroll happens.
        if (nextMonthIndex < itemCount) smoothScrollToPositionSafe(nextMonthIndex)
    }

    fun scrollToPreviousMonth() {
        if (currentMonthIndex == RecyclerView.NO_POSITION) return

        val previousMonthIndex = currentMonthIndex - 1
        if (previousMonthIndex >= 0) smoothScrollToPositionSafe(previousMonthIndex)
    }
}
