/*
 * Screen state for the individual account: the raw lcen state, which defaults to Loading, plus
 * three display lists that the view model derives from its content.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.individualaccount

import com.zalsavel.domain.entity.investments.uk.UkIndividualAccount
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.investment.openaccount.uk.presentation.infocommon.UkNotesViewState
import com.zalsavel.feature.investment.openaccount.uk.presentation.view.UkConditionItemViewState

data class UkIndividualAccountViewState(
    override val lcenState: LcenState<UkIndividualAccount> = LcenState.Loading,
    val mainDescription: List<UkIndividualAccountMainDescriptionUiEntity>,
    val conditions: List<UkConditionItemViewState>,
    val importantNotes: List<UkIndividualAccountImportantNotesUiEntity>,
) : UkNotesViewState
