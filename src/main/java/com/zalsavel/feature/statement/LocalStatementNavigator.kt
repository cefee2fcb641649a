package com.zalsavel.feature.statement

import com.zalsavel.feature.statement.domain.StatementExportData

/**
 * Declares the statement flow's moves: to the export, error and success screens, and back out to
 * products.
 */
interface LocalStatementNavigator {
    fun pushStatementExport(exportData: StatementExportData)
    fun pushErrorScreen(exportData: StatementExportData)
    fun pushSuccessScreen(email: String)
    fun popToProductsScreen()
}
