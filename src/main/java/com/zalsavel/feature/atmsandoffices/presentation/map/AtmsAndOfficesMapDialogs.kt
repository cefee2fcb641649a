/*
 * Extension functions that open and close the map fragment's dialogs. The details list bottom
 * sheet is shown and later dismissed under one shared tag, so hiding finds the sheet opened by
 * showing. The location-disabled dialog stacks its buttons vertically; one opens the system
 * location settings, the other has no action.
 */
package com.zalsavel.feature.atmsandoffices.presentation.map

import com.zalsavel.base.presentation.dialog.createDialog
import com.zalsavel.base.presentation.fragment.dismissDialogByTag
import com.zalsavel.feature.atmsandoffices.R
import com.zalsavel.feature.atmsandoffices.presentation.detailslist.BankPointDetailsListFragment
import com.zalsavel.library.presentation.intent.goToLocationSettings

fun AtmsAndOfficesMapFragment.showBankPointDetailsListBottomSheet(
    ids: List<String>,
    onDismiss: () -> Unit,
) {
    show(
        dialog = BankPointDetailsListFragment.newInstance(
            parentFragment = this,
            isSelectionOn = parameters.isSelectionOn,
            ids = ids,
            onDismiss = onDismiss,
        ),
        tag = BANK_POINT_DETAILS_LIST_TAG,
    )
}

fun AtmsAndOfficesMapFragment.hideBankPointDetailsListBottomSheet() {
    dismissDialogByTag(tag = BANK_POINT_DETAILS_LIST_TAG)
}

fun AtmsAndOfficesMapFragment.showLocationDisabledDialog() {
    show(
        dialog = createDialog {
            description(
                description = R.string.atms_and_offices_location_disabled_dialog_description
            )
            verticalButtonsOrientation()
            button(
                text = R.string.atms_and_offices_location_disabled_dialog_open_settings_button_label,
            ) {
                // The qualified receiver targets the fragment, not the dialog builder scope.
                this@showLocationDisabledDialog.goToLocationSettings()
            }
            button(
                text = R.string.atms_and_offices_location_disabled_dialog_cancel_button_label,
            )
            cancelable()
        },
        tag = "location_disabled_dialog",
    )
}
