/*
 * Snapshot of the screen: the downloaded file, if any, and its loading state.
 */
package com.zalsavel.feature.cardtariffexport.presentation

import com.zalsavel.domain.entity.lcen.LcenState
import java.io.File

data class CardTariffExportViewState(
    val document: File?,
    val documentLcenState: LcenState<Unit>
)
