/*
 * Opens and closes the feature's bottom sheets under fixed tags, so a sheet shown by one function
 * can later be found and dismissed by another. The filter sheet is opened from the root fragment
 * and closed from within itself. The details sheet is opened and closed from either the list or
 * the search fragment, both using the same tag.
 */
package com.zalsavel.feature.atmsandoffices.presentation

import androidx.fragment.app.DialogFragment
import com.zalsavel.base.presentation.fragment.dismissDialogByTag
import com.zalsavel.feature.atmsandoffices.presentation.details.BankPointDetailsFragment
import com.zalsavel.feature.atmsandoffices.presentation.filter.AtmsAndOfficesFilterFragment
import com.zalsavel.feature.atmsandoffices.presentation.list.AtmsAndOfficesListFragment
import com.zalsavel.feature.atmsandoffices.presentation.root.AtmsAndOfficesRootFragment
import com.zalsavel.feature.atmsandoffices.presentation.search.AtmsAndOfficesSearchFragment
import toothpick.Scope

/**
 * Shared by the list and search screens, so their show and hide functions address sheets under one
 * name.
 */
private const val TAG_BANK_POINT_DETAILS = "bank_point_details"
private const val TAG_ATMS_AND_OFFICES_FILTER = "atms_and_offices_filter"

internal fun AtmsAndOfficesRootFragment.showFiltersBottomSheet() =
    show(AtmsAndOfficesFilterFragment.newInstance(this), TAG_ATMS_AND_OFFICES_FILTER)

/**
 * Finds the sheet by tag in the parent fragment manager; if it is absent or not a DialogFragment,
 * nothing happens. Dismissal also goes ahead after state is saved.
 */
internal fun AtmsAndOfficesFilterFragment.hideFiltersBottomSheet() {
    (parentFragmentManager.findFragmentByTag(
        TAG_ATMS_AND_OFFICES_FILTER
    ) as? DialogFragment)?.dismissAllowingStateLoss()
}

internal fun AtmsAndOfficesListFragment.showBankPointDetailsBottomSheet(
    scope: Scope,
    bankPointId: String,
    isSelectionOn: Boolean
) = show(BankPointDetailsFragment.newInstance(scope, bankPointId, isSelectionOn), TAG_BANK_POINT_DETAILS)

internal fun AtmsAndOfficesListFragment.hideBankPointDetailsBottomSheet() =
    dismissDialogByTag(TAG_BANK_POINT_DETAILS)

internal fun AtmsAndOfficesSearchFragment.showBankPointDetailsBottomSheet(
    scope: Scope,
    bankPointId: String,
    isSelectionOn: Boolean
) = show(BankPointDetailsFragment.newInstance(scope, bankPointId, isSelectionOn), TAG_BANK_POINT_DETAILS)

internal fun AtmsAndOfficesSearchFragment.hideBankPointDetailsBottomSheet() =
    dismissDialogByTag(TAG_BANK_POINT_DETAILS)
