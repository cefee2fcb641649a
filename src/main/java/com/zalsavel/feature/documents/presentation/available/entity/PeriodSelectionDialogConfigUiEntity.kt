/*
 * Configures a date or year picker dialog: DialogType picks the title and confirm-button string
 * resources, while the optional description, dates and maxPeriod carry the values to show. The
 * config exposes those resource ids itself, read lazily from its type.
 */
package com.zalsavel.feature.documents.presentation.available.entity

import androidx.annotation.StringRes
import com.zalsavel.feature.documents.R
import com.zalsavel.library.extensions.androidLazy
import org.joda.time.DateTime

/**
 * UI config entity for date and year picker dialogs
 */
internal data class PeriodSelectionDialogConfigUiEntity(
    val dialogType: DialogType,
    val description: String?,
    val dateStart: DateTime?,
    val dateEnd: DateTime?,
    val maxPeriod: Int? = null,
) {
    /**
     * Dialog types
     */
    enum class DialogType(
        @StringRes val titleResId: Int,
        @StringRes val buttonResId: Int,
    ) {
        ONE_DAY(
            titleResId = R.string.dialog_date_pick_single_day_title,
            buttonResId = R.string.dialog_date_pick_show,
        ),
        /**
         * Only START_DAY pairs its title with the next-step button resource; the other day types
         * use the show button.
         */
        START_DAY(
            titleResId = R.string.dialog_date_pick_period_start_title,
            buttonResId = R.string.dialog_date_pick_next,
        ),
        END_DAY(
            titleResId = R.string.dialog_date_pick_period_end_title,
            buttonResId = R.string.dialog_date_pick_show,
        ),
        ONE_YEAR(
            titleResId = R.string.dialog_year_pick_single_year_title,
            buttonResId = R.string.dialog_year_pick_done,
        ),
        YEARS(
            titleResId = R.string.dialog_year_pick_period_title,
            buttonResId = R.string.dialog_year_pick_done,
        ),
    }

    /**
     * Computed once on first access; dialogType is a val, so the cached id cannot go stale, and
     * body properties stay out of equals and copy.
     */
    val titleResId: Int by androidLazy { dialogType.titleResId }

    val buttonResId: Int by androidLazy { dialogType.buttonResId }
}
