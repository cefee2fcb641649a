/*
 * Maps presentation values to Android pieces: a tab becomes a new fragment that displays it, and a
 * list of required filters becomes a toolbar title resource. Both are plain `when` expressions
 * with no shared state.
 */
package com.zalsavel.feature.atmsandoffices.presentation.root.mapper

import androidx.annotation.StringRes
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.feature.atmsandoffices.R
import com.zalsavel.feature.atmsandoffices.domain.entity.AtmsAndOfficesFilter
import com.zalsavel.feature.atmsandoffices.domain.entity.AtmsAndOfficesFilter.Required
import com.zalsavel.feature.atmsandoffices.presentation.list.AtmsAndOfficesListFragment
import com.zalsavel.feature.atmsandoffices.presentation.map.AtmsAndOfficesMapFragment
import com.zalsavel.feature.atmsandoffices.presentation.root.entity.TabUiEntity

/**
 * Creates a new fragment on each call. The map tab receives the selected office id itself, while
 * the list tab only learns whether an id was given.
 */
internal fun TabUiEntity.toFragment(
    parentFragment: BaseFragment,
    isSelectionOn: Boolean,
    selectedOfficeRdmId: String?
): BaseFragment {
    return when (this) {
        TabUiEntity.OnMap -> AtmsAndOfficesMapFragment.newInstance(
            parentFragment = parentFragment,
            isSelectionOn = isSelectionOn,
            selectedOfficeRdmId = selectedOfficeRdmId
        )
        TabUiEntity.List -> AtmsAndOfficesListFragment.newInstance(
            parentFragment = parentFragment,
            isSelectionOn = isSelectionOn,
            filterOffices = !selectedOfficeRdmId.isNullOrBlank()
        )
    }
}

@StringRes
internal fun List<AtmsAndOfficesFilter.Required>.toTitleRes(): Int {
    return when {
        // The checks run in order. With neither ATM kind required, the title is offices, even for
        // an empty list. Otherwise, if offices are absent, the title is ATMs. For example,
        // [OpenBankAtms, OpenBankOffices] falls through to the combined title.
        Required.OpenBankAtms !in this && Required.PartnerBankAtms !in this ->
            R.string.atms_and_offices_offices_toolbar_title
        Required.OpenBankOffices !in this ->
            R.string.atms_and_offices_atms_toolbar_title
        else -> R.string.atms_and_offices_atms_and_offices_toolbar_title
    }
}
