/*
 * One snapshot of the export screen: downloaded file, load state, privilege flag.
 */
package com.zalsavel.feature.documents.presentation.export

import com.zalsavel.domain.entity.lcen.LcenState
import java.io.File

data class ExportDocumentViewState(
    val document: File?,
    val documentLcenState: LcenState<Unit>,
    val isPremium: Boolean
)
