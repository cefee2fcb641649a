/*
 * Shows years in a grid RecyclerView and lets the user pick one year or a range of years between
 * two bounds. setYears builds the year list, padding it with out-of-range neighbouring years so
 * the grid fills. It sends YearPickerItem rows with computed statuses to YearController's adapter.
 * Clicks come back through onYearClicked, which starts a new single selection or extends the
 * current one into a range capped by limitation. It then notifies the period listener and resends
 * every item's status. Call setYears before handling clicks, since minYear and maxYear start at 0
 * and the list starts empty.
 */
package com.zalsavel.uicomponent.date.picker.year

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalsavel.uicomponent.R
import kotlin.math.max
import kotlin.math.min

class YearPickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : RecyclerView(context, attrs, defStyle) {

    /**
     * Grid size, 3 by 3 unless overridden by the rowCount and columnCount attributes; one page is
     * rowCount * columnCount cells.
     */
    private var rowCount = 3
    private var columnCount = 3
    /**
     * Cell size in pixels; it stays 0 if the attribute is absent, and onMeasure then sizes the
     * view to its padding alone.
     */
    private var itemWidth = 0
    private var itemHeight = 0
    /**
     * Maximum range length in years, inclusive: 0 means no cap, 1 allows only single years, and n
     * caps a range at n years.
     */
    var limitation: Int = 0

    private lateinit var controller: YearController

    private var onChangePeriodListener: ((Int, Int) -> Unit)? = null

    private var minYear: Int = 0
    private var maxYear: Int = 0

    private var minSelectableYear: Int = 0
    private var maxSelectableYear: Int = 0
    /**
     * The defaults -1 and 0 differ, so the first click always goes to selectYear; they match no
     * positive year.
     */
    private var selectedStart: Int = -1
    private var selectedEnd: Int = 0
    private var years: List<Int> = emptyList()

    init {
        initView(context, attrs)
    }

    /**
     * Attributes are read before the layout manager and controller are built, because both use
     * columnCount and the item size.
     */
    private fun initView(context: Context, attrs: AttributeSet?) {
        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.YearPickerView).apply {
                rowCount = getInt(R.styleable.YearPickerView_rowCount, rowCount)
                columnCount = getInt(R.styleable.YearPickerView_columnCount, columnCount)
                itemWidth = getDimensionPixelSize(R.styleable.YearPickerView_itemWidth, itemWidth)
                itemHeight = getDimensionPixelSize(R.styleable.YearPickerView_itemHeight, itemHeight)
                limitation = getInt(R.styleable.YearPickerView_limitation, limitation)

                recycle()
            }
        }

        val gridLayoutManager = GridLayoutManager(context, columnCount)

        layoutManager = gridLayoutManager
        PickYearItemSnapHelper().attachToRecyclerView(this)
        setHasFixedSize(true)
        // A null animator drops change animations when setData resends every item after a click.
        itemAnimator = null

        controller = YearController(
            columnCount = columnCount,
            width = itemWidth,
            height = itemHeight,
            onItemClick = ::onYearClicked
        )

        adapter = controller.adapter
    }

    /**
     * DISABLED is tested first, so a year outside the selectable window is never shown as
     * selected, whatever the range.
     */
    private fun getItemStatus(year: Int): YearItemStatus = when {
        year < minSelectableYear || year > maxSelectableYear -> YearItemStatus.DISABLED
        year == selectedStart && year == selectedEnd -> YearItemStatus.SELECTED_SINGLE
        year == selectedStart -> YearItemStatus.SELECTED_START
        year == selectedEnd -> YearItemStatus.SELECTED_END
        year > selectedStart && year < selectedEnd -> YearItemStatus.SELECTED_CENTER
        else -> YearItemStatus.UNSELECTED
    }

    // Adds neighbouring years before and after so the list fills whole rows and at least one page.
    private fun padToGrid(years: List<Int>): List<Int> {

        // Below one page, pad up to a full page; otherwise pad only to the next multiple of
        // columnCount. Example: 10 years with 3 columns gives (3 - 1) % 3 = 2.
        val emptyItemCount = if (years.size < (rowCount * columnCount)) {
            (rowCount * columnCount) - years.size
        } else {
            (columnCount - (years.size % columnCount)) % columnCount
        }
        // The odd extra cell goes before the list. Example: with 9 cells and years 2000..2004, 4
        // cells are added: 1998 and 1999 before, 2005 and 2006 after. The list must not be empty,
        // since first() throws on an empty list.
        val padPrevious = (emptyItemCount + 1) / 2
        val prevNumbers = (years.first() - padPrevious) until years.first()
        val postNumbers = (years.last() + 1) until (years.last() + (emptyItemCount - padPrevious) + 1)
        return prevNumbers.toList() + years + postNumbers.toList()
    }

    private fun notifyPeriodChanged() {
        onChangePeriodListener?.invoke(selectedStart, selectedEnd)
    }

    /**
     * Runs only from a single selection, and the clicked year differs from it. Example: limitation
     * 3 with 2010 selected; clicking 2015 gives an end of min(2015, 2012) = 2012, and clicking
     * 2005 gives a start of max(2005, 2008) = 2008. The window is then reset to the full bounds.
     */
    private fun adjustRangeSelection(year: Int) {
        if (year < selectedStart) {
            selectedStart = if (limitation != 0) {
                maxOf(year, selectedEnd - limitation + 1)
            } else {
                year
            }
        } else {
            selectedEnd = if (limitation != 0) {
                min(year, selectedStart + limitation - 1)
            } else {
                year
            }
        }
        minSelectableYear = minYear
        maxSelectableYear = maxYear
    }

    /**
     * With limitation above 1, the window narrows to years that can still form a valid range with
     * this anchor, so the other years render DISABLED.
     */
    private fun selectYear(year: Int) {
        selectedStart = year
        selectedEnd = year
        if (limitation > 1) {
            minSelectableYear = max(minYear, year - limitation + 1)
            maxSelectableYear = min(maxYear, year + limitation - 1)
        }
    }

    internal fun onYearClicked(year: Int) {
        val selectedYear = selectedStart

        // Only minYear..maxYear is checked, not the narrowed window, so a DISABLED year inside the
        // bounds is still accepted and clamped by adjustRangeSelection. Clicking the year that is
        // already the single selection does nothing.
        if (year <= maxYear && minYear <= year && (selectedYear != year || selectedEnd != year)) {

            // A single selection is extended into a range; an existing range, or limitation 1,
            // starts over with one year.
            if (selectedYear == selectedEnd && limitation != 1) {
                adjustRangeSelection(year)
            } else {
                selectYear(year)
            }
            notifyPeriodChanged()
            controller.setData(years.map { YearPickerItem(it, getItemStatus(it)) })
        }
    }

    /**
     * Returns 0 when the list exactly fills one page. Otherwise it returns the rows rounded up
     * times itemHeight, e.g. 12 items in 3 columns gives 4 rows.
     */
    override fun computeVerticalScrollRange(): Int =
        if (rowCount * columnCount == years.size) {
            0
        } else {
            (itemHeight * (years.size + columnCount - 1) / columnCount) - paddingTop - paddingBottom
        }

    /**
     * The measure specs are overridden: the view is always exactly rowCount by columnCount cells
     * plus padding.
     */
    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(widthSpec, heightSpec)
        setMeasuredDimension(
            itemWidth * columnCount + paddingLeft + paddingRight,
            itemHeight * rowCount + paddingTop + paddingBottom,
        )
    }

    fun setOnChangePeriodListener(onPeriodChange: (Int, Int) -> Unit) {
        this.onChangePeriodListener = onPeriodChange
    }

    fun setYears(yearStart: Int, yearEnd: Int, selectedYear: Int? = null) {
        val allYears = (yearStart..yearEnd).toList()
        // Padding years lie outside minYear..maxYear, so getItemStatus marks them DISABLED.
        years = if (allYears.size % columnCount != 0 || allYears.size < (rowCount * columnCount)) {
            padToGrid(allYears)
        } else {
            allYears
        }
        minYear = yearStart
        maxYear = yearEnd
        minSelectableYear = yearStart
        maxSelectableYear = yearEnd
        // The given year is clamped into the bounds, e.g. 2020 with bounds 2000..2010 becomes
        // 2010. Without it, the previous selection is kept, and the listener is not called.
        selectedYear?.let { it ->
            selectedEnd = maxOf(min(it, yearEnd), yearStart)
            selectedStart = selectedEnd
            notifyPeriodChanged()
        }
        controller.setData(years.map { YearPickerItem(it, getItemStatus(it)) })
    }

    companion object {}

    enum class YearItemStatus {
        DISABLED,
        UNSELECTED,
        SELECTED_START,
        SELECTED_CENTER,
        SELECTED_END,
        SELECTED_SINGLE,
    }

    data class YearPickerItem(
        val year: Int,
        val status: YearItemStatus,
    )

}
