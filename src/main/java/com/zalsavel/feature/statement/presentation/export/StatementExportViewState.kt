/*
 * Single screen state holding the downloaded file, its load state (Loading at first) and an error
 * code.
 */
package com.zalsavel.feature.statement.presentation.export

import com.zalsavel.domain.entity.lcen.LcenState
import java.io.File

data class StatementExportViewState(
		val document: File? = null,
		val documentState: LcenState<Unit> = LcenState.Loading,
		val errorCode: String? = null
)
