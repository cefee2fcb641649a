/*
 * Builds the credit feature's dialogs as extension functions. Most of them fill a
 * CommonBottomSheetDialog through the createBottomSheetDialog builder, using strings read from the
 * receiver and caller lambdas tied to the buttons. The isMortgage flag picks the mortgage or
 * consumer text. Most functions return the built dialog. The two permission helpers at the end
 * instead build an AlertDialog from the fragment's context and show it at once.
 */
package com.zalsavel.feature.credit.presentation.extensions

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.zalsavel.base.presentation.dialog.CommonBottomSheetDialog
import com.zalsavel.base.presentation.dialog.createBottomSheetDialog
import com.zalsavel.feature.credit.R
import com.zalsavel.feature.credit.presentation.repayment.FullRepaymentDatePickerDialog
import com.zalsavel.feature.credit.presentation.repayment.FullRepaymentFragment
import com.zalsavel.legacy.domain.model.bankproduct.credit.RepaymentDate
import com.zalsavel.legacy.model.app.bankproduct.Credit
import com.zalsavel.legacy.model.app.bankproduct.OverduePayment
import com.zalsavel.legacy.model.other.Currency
import com.zalsavel.legacy.util.string.MoneyUtils
import com.zalsavel.library.date.getGenitive
import com.zalsavel.library.presentation.intent.goToSettings
import permissions.dispatcher.PermissionRequest

/**
 * Only the title and description depend on isMortgage; both button labels come from the same
 * resources for either credit type.
 */
internal fun FragmentActivity.createCongratulationBottomSheet(
    isMortgage: Boolean,
    positiveAction: () -> Unit,
    negativeAction: () -> Unit
): CommonBottomSheetDialog {
    val title = if (isMortgage) getString(R.string.credit_archive_first_dialog_mortgage_title)
    else getString(R.string.credit_archive_first_dialog_consumer_title)

    val description =
        if (isMortgage) getString(R.string.credit_archive_first_dialog_mortgage_description)
        else getString(R.string.credit_archive_first_dialog_consumer_description)

    val positive = getString(R.string.credit_archive_first_dialog_mortgage_positive)

    val negative = getString(R.string.credit_archive_first_dialog_mortgage_negative)

    return createBottomSheetDialog {
        title(title)
        description(description)
        positiveButton(positive, action = positiveAction)
        positiveButton(negative, action = negativeAction)
        nonCancelable()
    }
}

/**
 * Has no title and takes no callbacks; its single action button carries only a label resource.
 */
internal fun FragmentActivity.createLaterDialog(isMortgage: Boolean): CommonBottomSheetDialog {
    val description =
        if (isMortgage) getString(R.string.credit_archive_first_dialog_later_mortgage_description)
        else getString(R.string.credit_archive_first_dialog_later_consumer_description)

    return createBottomSheetDialog {
        description(description)
        actionButton(R.string.credit_archive_first_dialog_later_button)
        nonCancelable()
    }
}

/**
 * Same shape as the congratulation sheet, but every text comes from the archive dialog resources.
 */
internal fun FragmentActivity.createArchiveBottomSheet(
    isMortgage: Boolean,
    positiveAction: () -> Unit,
    negativeAction: () -> Unit
): CommonBottomSheetDialog {
    val title = if (isMortgage) getString(R.string.credit_archive_dialog_mortgage_title)
    else getString(R.string.credit_archive_dialog_consumer_title)

    val description =
        if (isMortgage) getString(R.string.credit_archive_dialog_mortgage_description)
        else getString(R.string.credit_archive_dialog_consumer_description)

    return createBottomSheetDialog {
        title(title)
        description(description)
        positiveButton(R.string.credit_archive_dialog_positive, action = positiveAction)
        positiveButton(R.string.credit_archive_dialog_negative, action = negativeAction)
        nonCancelable()
    }
}

/**
 * Passes this fragment to newInstance together with the list of dates, the preselected date and
 * the currency.
 */
internal fun FullRepaymentFragment.createRepaymentDateDialog(
    dates: List<RepaymentDate>,
    selectedDate: RepaymentDate,
    currency: Currency
): FullRepaymentDatePickerDialog {
    return FullRepaymentDatePickerDialog.newInstance(
        this,
        dates,
        selectedDate,
        currency
    )
}

internal fun FragmentActivity.createOverdueBottomSheet(
    overduePayment: OverduePayment,
    credit: Credit,
    onPayOff: (amount: Long) -> Unit
): CommonBottomSheetDialog {
    // The four Long amounts are formatted in list order and destructured by position, so the
    // listOf order must match amount, main, percents, fine.
    val (amount, main, percents, fine) = listOf(
        overduePayment.amount, overduePayment.amountMain, overduePayment.amountPercents,
        overduePayment.amountFine
    ).map {
        MoneyUtils.longMoneyToString(it, credit.currency.char, currencyName = credit.currency.name)
    }

    // Gives the day number followed by the month in genitive form from getGenitive, so day 5
    // produces "5 " plus that month word.
    val date =
        "${overduePayment.amountDate.dayOfMonth} ${overduePayment.amountDate.toDateTime()
            .getGenitive()}"

    // The title template receives the formatted total overdue amount and the date. The description
    // template receives main, percents and fine in that order.
    val title = getString(R.string.credit_overdue_bottom_sheet_title_template, amount, date)
    val description = getString(
        R.string.credit_overdue_bottom_sheet_description_template,
        main, percents, fine
    )

    // Read once so the "with monthly payment" action uses the amount shown in the dialog
    val nextPaymentAmount = credit.minimalPayment.amount
    val nextPayment = MoneyUtils.longMoneyToString(
        nextPaymentAmount, credit.currency.char, currencyName = credit.currency.name
    )

    val descriptionExtra =
        getString(R.string.credit_overdue_bottom_sheet_description_monthly_payment, nextPayment)

    return createBottomSheetDialog {
        title(title)
        description(description)
        descriptionExtra(descriptionExtra)
        positiveButton(
            R.string.credit_overdue_bottom_sheet_refill_overdue_only,
            R.drawable.icon_hand_with_money_96dp
        ) {
            // Passes the raw Long overdue amount, not the formatted string shown in the title.
            onPayOff(overduePayment.amount)
        }

        positiveButton(
            R.string.credit_overdue_bottom_sheet_refill_with_monthly_payment,
            R.drawable.icon_coin_wallet_96dp
        ) {
            // Adds the same two Longs that were formatted for display. For example, an overdue
            // amount of 1500 and a minimal payment of 3000 give onPayOff(4500), in the units used
            // by longMoneyToString.
            onPayOff(overduePayment.amount + nextPaymentAmount)
        }

        // Gets an icon but no action lambda, unlike the two pay-off buttons.
        positiveButton(
            R.string.dialog_cancel,
            R.drawable.icon_close_96dp
        )
    }
}

internal fun FragmentActivity.createFileChooserBottomSheetDialog(
    docAction: () -> Unit,
    galleryAction: () -> Unit,
    cameraAction: () -> Unit,
    cancelAction: () -> Unit
): CommonBottomSheetDialog {
    return createBottomSheetDialog {
        title(getString(R.string.credit_insurance_choose_file_dialog_title))
        // The buttons run photo, gallery, document, which is the reverse of the parameter order
        // docAction, galleryAction, cameraAction.
        positiveButton(getString(R.string.credit_insurance_choose_file_dialog_button_photo), action = cameraAction)
        positiveButton(getString(R.string.credit_insurance_choose_file_dialog_button_gallery), action = galleryAction)
        positiveButton(getString(R.string.credit_insurance_choose_file_dialog_button_doc), action = docAction)
        // cancelAction is registered both as the cancel handler and as the negative button's
        // action, so either path runs the same callback.
        onCancel (cancelAction)
        negativeButton(getString(R.string.credit_insurance_choose_file_dialog_button_cancel), action = cancelAction)
    }
}

internal fun Fragment.showRationaleDialog(
    @StringRes titleResId: Int,
    @StringRes descriptionResId: Int,
    request: PermissionRequest
) {
    // The single neutral button resumes the pending permission request through proceed(). No other
    // button is added, so this dialog calls no other PermissionRequest method.
    AlertDialog.Builder(requireContext())
        .setTitle(titleResId)
        .setMessage(descriptionResId)
        .setNeutralButton(R.string.permission_ok) { _, _ -> request.proceed() }
        .show()
}

internal fun Fragment.showNeverAskAgainDialog(
    @StringRes titleResId: Int,
    @StringRes descriptionResId: Int
) {
    // The positive button calls goToSettings(). The neutral button has a null listener, so
    // pressing it only dismisses the dialog.
    AlertDialog.Builder(requireContext())
        .setTitle(titleResId)
        .setMessage(descriptionResId)
        .setPositiveButton(R.string.permission_go_to_settings) { _, _ ->
            goToSettings()
        }
        .setNeutralButton(R.string.permission_not_now, null)
        .show()
}
