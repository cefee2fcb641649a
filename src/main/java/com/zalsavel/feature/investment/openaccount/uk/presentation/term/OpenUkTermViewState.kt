/*
 * Load status with mapped terms, plus the entries that detail dialogs are found in by title.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.term

import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.investment.openaccount.uk.presentation.term.entity.DetailsDialogUiEntity

data class OpenUkTermViewState(
    val lcenState: LcenState<UkTermUiEntity>,
    val descriptionsList: List<DetailsDialogUiEntity>
)
