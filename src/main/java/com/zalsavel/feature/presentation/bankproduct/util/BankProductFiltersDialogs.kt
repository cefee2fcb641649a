/*
 * Builds the dialogs behind the transaction filters. The first is a themed date picker whose
 * range, preselected date, title and button texts come from a DatePickerDialogConfigUiEntity; the
 * chosen date goes back to config.onDateSetListener as a Joda DateTime. The other two are bottom
 * sheets, one for period and one for type. Each sheet offers three options, and each option runs
 * its own caller-supplied callback.
 */
package com.zalsavel.feature.presentation.bankproduct.util

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.zalsavel.base.presentation.dialog.createBottomSheetDialog
import com.zalsavel.feature.presentation.R
import com.zalsavel.feature.presentation.bankproduct.entity.DatePickerDialogConfigUiEntity
import com.zalsavel.uicomponent.date.picker.day.DatePickerDialogHeader
import com.zalsavel.uicomponent.date.picker.day.init
import org.joda.time.DateTime

fun Context.createPickDateDialog(config: DatePickerDialogConfigUiEntity): AlertDialog {
    // The platform picker counts months from zero and Joda counts from one, so picker month 0
    // becomes Joda month 1. Because the date is set on DateTime(), the current time of day is
    // kept.
    fun onDatePicked(picker: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        config.onDateSetListener(DateTime().withDate(year, month + 1, dayOfMonth))
    }

    return DatePickerDialog(
        this,
        R.style.ThemeOverlay_Openbank_Dialog,
        ::onDatePicked,
        config.defaultDate.year,
        config.defaultDate.monthOfYear - 1,
        config.defaultDate.dayOfMonth
    ).apply {
        // The init extension receives the config's start, end and default dates.
        datePicker.init(config.startDate, config.endDate, config.defaultDate)
        setCustomTitle(
            DatePickerDialogHeader(this@createPickDateDialog).apply {
                setTitle(getString(config.period.titleRes))
            }
        )
        // The dialog is its own click listener. In DatePickerDialog, the positive button reports
        // the picked date through onDatePicked, and the negative button cancels.
        setButton(
            DialogInterface.BUTTON_POSITIVE,
            getString(config.period.positiveButtonTitleRes),
            this
        )
        setButton(
            DialogInterface.BUTTON_NEGATIVE,
            getString(config.period.negativeButtonTitleRes),
            this
        )
    }
}

/**
 * onDismiss defaults to a no-op, so callers only need to pass the three period callbacks.
 */
fun Fragment.createTransactionsPeriodFilterDialog(
    onAllTransactions: () -> Unit,
    onOneDayTransactions: () -> Unit,
    onIntervalTransactions: () -> Unit,
    onDismiss: () -> Unit = {}
): DialogFragment {
    return createBottomSheetDialog {
        title(R.string.transactions_filter_period_title)
        // The this qualifier reaches the builder's onDismiss, which the parameter of the same name
        // would otherwise shadow.
        this.onDismiss(onDismiss)
        positiveButton(
            R.string.transactions_filter_period_all_title,
            action = onAllTransactions
        )
        positiveButton(
            R.string.transactions_filter_period_one_day_title,
            action = onOneDayTransactions
        )
        positiveButton(
            R.string.transactions_filter_period_interval_title,
            action = onIntervalTransactions
        )
    }
}

fun Fragment.createTransactionsTypeFilterDialog(
    onAllTransactions: () -> Unit,
    onDisposalTransactions: () -> Unit,
    onChargeTransactions: () -> Unit,
    onDismiss: () -> Unit = {}
): DialogFragment {
    return createBottomSheetDialog {
        title(R.string.transactions_filter_type_title)
        this.onDismiss(onDismiss)
        positiveButton(
            R.string.transactions_filter_type_all_title,
            action = onAllTransactions
        )
        // The expenses option runs onDisposalTransactions, and the income option runs
        // onChargeTransactions.
        positiveButton(
            R.string.transactions_filter_type_expenses_title,
            action = onDisposalTransactions
        )
        positiveButton(
            R.string.transactions_filter_type_income_title,
            action = onChargeTransactions
        )
    }
}
