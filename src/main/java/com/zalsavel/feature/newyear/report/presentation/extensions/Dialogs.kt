/*
 * Builds the bottom-sheet dialog that asks the user to confirm removing the new-year report, with
 * a title, a description, a remove button and a cancel button.
 */
package com.zalsavel.feature.newyear.report.presentation.extensions

import androidx.fragment.app.FragmentActivity
import com.zalsavel.base.presentation.dialog.CommonBottomSheetDialog
import com.zalsavel.base.presentation.dialog.createBottomSheetDialog
import com.zalsavel.feature.newyear.report.R

/**
 * Each button runs its given callback; the cancel callback defaults to doing nothing, so callers
 * may pass only the remove action.
 */
internal fun FragmentActivity.createDeclineYourYearReportBottomSheetDialog(
    onDeclineReportAction: () -> Unit,
    onCancelAction: () -> Unit = {},
): CommonBottomSheetDialog {
    return createBottomSheetDialog {
        title(getString(R.string.new_year_report_declined_title))
        description(getString(R.string.new_year_report_declined_description))
        positiveButton(getString(R.string.new_year_report_remove_action), action = onDeclineReportAction)
        negativeButton(getString(R.string.new_year_report_cancel_action), action = onCancelAction)
    }
}
