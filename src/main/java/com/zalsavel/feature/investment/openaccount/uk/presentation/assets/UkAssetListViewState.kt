/*
 * Holds the asset screen state: the LcenState of the raw asset lists, Loading by default, plus the
 * mapped asset rows, and it meets UkNotesViewState through lcenState.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.assets

import com.zalsavel.domain.entity.investments.uk.UkAssetList
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.investment.openaccount.uk.presentation.infocommon.UkNotesViewState

data class UkAssetListViewState(
        override val lcenState: LcenState<List<UkAssetList>> = LcenState.Loading,
        val assets: List<UkAssetViewState>
) : UkNotesViewState
