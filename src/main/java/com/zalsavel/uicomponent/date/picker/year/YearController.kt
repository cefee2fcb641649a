/*
 * Turns a list of year items into Epoxy models for a grid, giving each cell its size, its click
 * handler and a background chosen from its selection status and column. Row edges come from the
 * cell's index modulo columnCount, so the grid that shows these models must use the same column
 * count.
 */
package com.zalsavel.uicomponent.date.picker.year

import androidx.annotation.DrawableRes
import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.uicomponent.R

internal class YearController(
    private val columnCount: Int,
    private val width: Int,
    private val height: Int,
    private val onItemClick: (Int) -> Unit,
) : TypedEpoxyController<List<YearPickerView.YearPickerItem>>() {

    @DrawableRes
    private fun getItemBackground(year: YearPickerView.YearPickerItem, position: Int): Int? {
        return when (year.status) {
            YearPickerView.YearItemStatus.DISABLED -> null
            YearPickerView.YearItemStatus.UNSELECTED -> null
            // A range start in the last column has no neighbour to its right in that row, so it
            // uses the single-cell shape, and the same goes for a range end in the first column.
            // With 4 columns, index 3 ends a row and index 4 starts one.
            YearPickerView.YearItemStatus.SELECTED_START -> {
                if (isEndOfRow(position)) {
                    R.drawable.pick_year_selected_single_background
                } else {
                    R.drawable.pick_year_selected_start_background
                }
            }
            // Middle cells of a range get rounded ends wherever the row wraps.
            YearPickerView.YearItemStatus.SELECTED_CENTER -> {
                if (isStartOfRow(position)) {
                    R.drawable.pick_year_selected_center_row_start_background
                } else if (isEndOfRow(position)) {
                    R.drawable.pick_year_selected_center_row_end_background
                } else {
                    R.drawable.pick_year_selected_center_background
                }
            }
            YearPickerView.YearItemStatus.SELECTED_END -> {
                if (isStartOfRow(position)) {
                    R.drawable.pick_year_selected_single_background
                } else {
                    R.drawable.pick_year_selected_end_background
                }
            }
            YearPickerView.YearItemStatus.SELECTED_SINGLE -> {
                R.drawable.pick_year_selected_single_background
            }
        }
    }

    private fun isEndOfRow(position: Int): Boolean {
        return ((position + 1) % columnCount) == 0
    }

    private fun isStartOfRow(position: Int): Boolean {
        return position % columnCount == 0
    }

    override fun buildModels(years: List<YearPickerView.YearPickerItem>) {
        years.forEachIndexed { position, item ->
            ItemYearPickerViewModel_()
                .id(item.year)
                .itemWidth(width)
                .itemHeight(height)
                .backgroundResId(getItemBackground(item, position))
                .yearItem(item)
                .clickListener {
                    onItemClick(item.year)
                }
                .let { add(it) }
        }
    }
}
