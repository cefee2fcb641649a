/*
 * Snapshot of the viewer screen's state. A null document makes share requests do nothing.
 */
package com.zalsavel.feature.contract.pdf.presentation

import com.zalsavel.domain.entity.lcen.LcenState
import java.io.File

data class ContractPdfViewerViewState(
    val document: File?,
    val lcenState: LcenState<Unit>
)
