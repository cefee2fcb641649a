/*
 * Lists the three date picker modes, each with string resources for the dialog title and for its
 * positive and negative buttons.
 */
package com.zalsavel.feature.presentation.bankproduct.entity

import androidx.annotation.StringRes
import com.zalsavel.feature.presentation.R

enum class DatePickerPeriodUiEntity(@StringRes val titleRes: Int, @StringRes val positiveButtonTitleRes: Int, @StringRes val negativeButtonTitleRes: Int) {
    OneDayPeriod(
        titleRes = R.string.transactions_date_picker_one_day_title,
        positiveButtonTitleRes = R.string.transactions_date_picker_show_title,
        negativeButtonTitleRes = R.string.transactions_date_picker_cancel_title,
    ),
    /**
     * Only this mode labels its positive button with the next title. OneDayPeriod and PeriodEnd
     * use the show title, and all three share the cancel title.
     */
    PeriodStart(
        titleRes = R.string.transactions_date_picker_period_start_title,
        positiveButtonTitleRes = R.string.transactions_date_picker_next_title,
        negativeButtonTitleRes = R.string.transactions_date_picker_cancel_title,
    ),
    PeriodEnd(
        titleRes = R.string.transactions_date_picker_period_end_title,
        positiveButtonTitleRes = R.string.transactions_date_picker_show_title,
        negativeButtonTitleRes = R.string.transactions_date_picker_cancel_title,
    ),
}
