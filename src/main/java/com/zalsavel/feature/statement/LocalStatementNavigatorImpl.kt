/*
 * Carries out statement navigation by sending the three pushes to a nav controller and the pop to
 * the app's root navigator. The controller comes through a lazy provider and is fetched on each
 * call, so it is resolved only when a move happens. Each push uses the directions generated for
 * the screen it leaves from: export from the statement screen, error from export, and success from
 * error.
 */
package com.zalsavel.feature.statement

import androidx.navigation.NavController
import com.zalsavel.app.root.RootNavigator
import com.zalsavel.feature.statement.domain.StatementExportData
import com.zalsavel.feature.statement.presentation.StatementFragmentDirections
import com.zalsavel.feature.statement.presentation.error.StatementErrorFragmentDirections
import com.zalsavel.feature.statement.presentation.export.StatementExportFragmentDirections
import javax.inject.Inject
import toothpick.Lazy

class LocalStatementNavigatorImpl @Inject constructor(
    private val rootNavigator: RootNavigator,
    private val navController: Lazy<NavController>
) : LocalStatementNavigator {
    override fun pushStatementExport(exportData: StatementExportData) {
        navController.get().navigate(StatementFragmentDirections.statementExport(exportData))
    }

    override fun pushErrorScreen(exportData: StatementExportData) {
        navController.get().navigate(StatementExportFragmentDirections.statementError(exportData))
    }

    override fun pushSuccessScreen(email: String) {
        navController.get().navigate(StatementErrorFragmentDirections.statementSuccess(email = email))
    }

    override fun popToProductsScreen() {
        rootNavigator.popToProductsScreen()
    }
}
