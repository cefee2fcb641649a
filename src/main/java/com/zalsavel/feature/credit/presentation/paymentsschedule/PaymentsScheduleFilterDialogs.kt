/*
 * Builds the two bottom-sheet filter dialogs for PaymentsScheduleFragment. Each dialog has a title
 * and three buttons whose click handlers pass the user's choice back through callbacks supplied by
 * the caller. The dialogs keep no state of their own, and the fragment decides what each selected
 * value does.
 */
package com.zalsavel.feature.credit.presentation.paymentsschedule

import androidx.fragment.app.DialogFragment
import com.zalsavel.base.presentation.dialog.createBottomSheetDialog
import com.zalsavel.feature.credit.R
import com.zalsavel.feature.credit.presentation.entity.PaymentFilterUiEntity

/**
 * The first two buttons report a fixed Period value. The third reports no Period and calls
 * onSelectDates instead, so picking a custom date range is left to the caller.
 */
fun PaymentsScheduleFragment.createPaymentsPeriodFilterDialog(
    onFilterChanged: (PaymentFilterUiEntity.Period) -> Unit,
    onSelectDates: () -> Unit,
): DialogFragment {
    return createBottomSheetDialog {
        title(R.string.payments_schedule_period_dialog_title)
        positiveButton(R.string.payments_schedule_period_filter_current_year) {
            onFilterChanged(PaymentFilterUiEntity.Period.CurrentYear)
        }
        positiveButton(R.string.payments_schedule_period_filter_all) {
            onFilterChanged(PaymentFilterUiEntity.Period.All)
        }
        positiveButton(R.string.payments_schedule_period_filter_dates) {
            onSelectDates()
        }
    }
}

/**
 * Each of the three buttons maps to exactly one Type value: All, Future or Executed.
 */
fun PaymentsScheduleFragment.createPaymentsTypeFilterDialog(
    onFilterChanged: (PaymentFilterUiEntity.Type) -> Unit,
): DialogFragment {
    return createBottomSheetDialog {
        title(R.string.payments_schedule_type_dialog_title)
        positiveButton(R.string.payments_schedule_type_filter_all) {
            onFilterChanged(PaymentFilterUiEntity.Type.All)
        }
        positiveButton(R.string.payments_schedule_type_filter_future) {
            onFilterChanged(PaymentFilterUiEntity.Type.Future)
        }
        positiveButton(R.string.payments_schedule_type_filter_executed) {
            onFilterChanged(PaymentFilterUiEntity.Type.Executed)
        }
    }
}
