/*
 * Extension functions on PaymentSchemeFragment that build and show the payment screen's dialogs: a
 * payment confirmation, a date picker, a mark-invoice-as-paid sheet and a phone operator picker.
 * Each takes caller lambdas and sends the user's choice back through them, so none of the
 * functions returns a result. They keep no state of their own.
 */
package com.zalsavel.feature.payments.scheme.presentation.util

import com.zalsavel.base.presentation.dialog.createBottomSheetDialog
import com.zalsavel.base.presentation.dialog.createDialog
import com.zalsavel.feature.payments.scheme.R
import com.zalsavel.feature.payments.scheme.presentation.PaymentSchemeFragment
import com.zalsavel.feature.payments.scheme.presentation.entity.InvoicesCopyrightsUiEntity
import com.zalsavel.feature.payments.scheme.presentation.selectoperator.FilterOperatorsBottomSheet
import com.zalsavel.feature.payments.scheme.presentation.selectoperator.SelectPhoneOperatorBottomSheet
import com.zalsavel.featuretoggle.Features
import com.zalsavel.library.presentation.extensions.hideKeyboard
import com.zalsavel.uicomponent.feature.payment.phoneoperator.entity.PhoneOperatorUiEntity
import com.range.picker.date.DatePickerDialog
import com.redmadrobot.flipper.flipperPointIsEnabled
import org.joda.time.LocalDate

/**
 * The cancel button is added before the confirm button, and the caller supplies both button
 * actions; the dialog is registered under the "confirm_payment_dialog" tag.
 */
internal fun PaymentSchemeFragment.showConfirmationAlertDialog(
    text: String,
    onCancel: () -> Unit,
    onConfirm: () -> Unit
) {
    show(
        createDialog {
            title(R.string.payment_scheme_confirm_dialog_title)
            description(text)
            button(
                R.string.payment_scheme_confirm_dialog_cancel,
                action = onCancel
            )
            button(
                R.string.payment_scheme_confirm_dialog_payment_ok,
                action = onConfirm
            )
        },
        "confirm_payment_dialog"
    )
}

/**
 * The fieldCode is passed back with the chosen date, so one onDateSelected callback can serve
 * several date fields and tell them apart.
 */
internal fun PaymentSchemeFragment.showDatePicker(
    fieldCode: String,
    current: LocalDate?,
    onDateSelected: (LocalDate, String) -> Unit
) {
    val onDateSetListener = object : DatePickerDialog.OnDateSetListener {
        override fun onDateSet(view: DatePickerDialog, year: Int, monthOfYear: Int, dayOfMonth: Int) {
            // The picker reports zero-based months, LocalDate expects one-based
            onDateSelected.invoke(
                LocalDate(year, monthOfYear + 1, dayOfMonth),
                fieldCode
            )
        }
    }

    // With a current date, the picker opens on it. The month is shifted back to zero-based to
    // match onDateSet, so March (3) is passed as 2 and then reported as 2 + 1 = 3. With no date,
    // the picker's own default start is used.
    val datePickerDialog = if (current != null) {
        DatePickerDialog.newInstance(
            onDateSetListener,
            current.year,
            current.monthOfYear - 1,
            current.dayOfMonth
        )
    } else {
        DatePickerDialog.newInstance(onDateSetListener)
    }
    // Focus is cleared and the keyboard is hidden before the picker appears, so a focused text
    // field does not keep the keyboard open behind the dialog.
    activity?.currentFocus?.clearFocus()
    activity?.hideKeyboard()
    show(datePickerDialog, PaymentSchemeFragment::class.java.simpleName)
}

internal fun PaymentSchemeFragment.showInvoiceSetAsPayedDialog(
    copyrights: InvoicesCopyrightsUiEntity,
    onSetAsPayed: () -> Unit
) {
    show(
        createBottomSheetDialog {
            title(copyrights.markAsPaidTitle)
            description(copyrights.markAsPaidDescription)
            positiveButton(
                copyrights.markAsPaidButtonText,
                R.drawable.icon_check_round_brand_blue_48dp,
                action = onSetAsPayed
            )
            positiveButton(
                R.string.dialog_cancel,
                R.drawable.icon_close_blue_48dp
            )
        },
        "set_invoice_as_payed_alert"
    )
}

/**
 * The Features.phoneContactImage flag picks which bottom sheet is shown, and both get the same
 * three inputs. The sheet is shown on the activity's supportFragmentManager, not through the
 * fragment's show helper.
 */
fun PaymentSchemeFragment.showPickOperatorDialog(
    availableOperators: List<PhoneOperatorUiEntity>,
    currentSelectedOperatorId: String?,
    onSelectCallback: (PhoneOperatorUiEntity) -> Unit
) {
    if (flipperPointIsEnabled(Features.phoneContactImage)) {
        FilterOperatorsBottomSheet.newInstance(
            onSelectCallback = onSelectCallback,
            availableOperators = availableOperators,
            currentSelectedOperatorId = currentSelectedOperatorId
        )
            .show(requireActivity().supportFragmentManager, "filter_operators_bottom_sheet")
    } else {
        SelectPhoneOperatorBottomSheet
            .newInstance(onSelectCallback, availableOperators, currentSelectedOperatorId)
            .show(requireActivity().supportFragmentManager, "select_operator_bottom_sheet")
    }
}
