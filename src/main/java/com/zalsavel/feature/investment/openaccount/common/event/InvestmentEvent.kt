/*
 * A sealed set of events for dialogs, bottom sheets, errors and URL opening, where each subtype
 * carries only the data it needs, so a `when` over InvestmentEvent can cover every case
 * exhaustively.
 */
package com.zalsavel.feature.investment.openaccount.common.event

import androidx.annotation.StringRes
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.openaccount.common.presentation.entity.InvestmentRestrictionUiEntity
import com.zalsavel.feature.investment.openaccount.uk.presentation.term.entity.DetailsDialogUiEntity

sealed class InvestmentEvent : Event {
    /**
     * The description defaults to null, so the sheet can be raised with no text.
     */
    data class ShowBottomSheetDialog(val description: String? = null) : InvestmentEvent()
    /**
     * Falls back to the generic something_wrong string when no resource id is given.
     */
    data class ShowError(@StringRes val message: Int = R.string.something_wrong) : InvestmentEvent()
    data class OpenUrlEvent(val url: String) : InvestmentEvent()
    data class ShowDetailsDialog(val data: DetailsDialogUiEntity) : InvestmentEvent()
    /**
     * Carries no data, so one object instance serves every use.
     */
    object OpenFundAskDialogEvent : InvestmentEvent()
    data class ShowInfoDialog(val description: String?) : InvestmentEvent()
    data class ShowRestrictionDialog(val restriction: InvestmentRestrictionUiEntity) : InvestmentEvent()
    /**
     * Unlike ShowBottomSheetDialog, the description here is required and the title may be null.
     */
    data class ShowBottomSheetDialogWithTitle(val title: String?, val description: String) : InvestmentEvent()
    data class ShowBottomSheetDialogCheckIia(val title: String, val subtitle: String?, val description: String) :
        InvestmentEvent()
}
