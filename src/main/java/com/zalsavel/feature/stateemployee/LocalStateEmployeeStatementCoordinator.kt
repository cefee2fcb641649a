/*
 * Routes navigation requests from the state employee statement flow. Moves inside this feature,
 * such as going back, the export screen and the send-to-email screen, go through the
 * NavController. That controller is fetched with get() at each call rather than at construction.
 * Moves to app-wide screens, such as products and the ATMs map, go through RootNavigator.
 */
package com.zalsavel.feature.stateemployee

import androidx.navigation.NavController
import com.zalsavel.app.root.RootNavigator
import com.zalsavel.feature.stateemployee.presentation.entity.SendToEmailArgs
import com.zalsavel.feature.stateemployee.presentation.entity.StateEmployeeExportData
import com.zalsavel.feature.stateemployee.presentation.entity.StateEmployeeStatementLetterUiEntity
import com.zalsavel.feature.stateemployee.presentation.statement.StateEmployeeStatementFragmentDirections
import javax.inject.Inject
import toothpick.Lazy

internal class LocalStateEmployeeStatementCoordinator @Inject constructor(
    private val rootNavigator: RootNavigator,
    private val navController: Lazy<NavController>,
) : LocalStateEmployeeStatementNavigator {

    override fun pop() {
        // The Boolean from navigateUp, which tells whether navigation happened, is discarded.
        navController.get().navigateUp()
    }

    override fun popToProductsScreen() = rootNavigator.popToProductsScreen()

    /**
     * The file path and letter become arguments of the generated action, so the export screen
     * reads them from its own arguments.
     */
    override fun pushStateEmployeeReferenceExport(
        filePath: String,
        letter: StateEmployeeStatementLetterUiEntity,
    ) = navController.get().navigate(
        StateEmployeeStatementFragmentDirections.stateEmployeeReferenceExport(
            filePath = filePath,
            letter = letter,
        )
    )

    override fun pushSendToEmailScreen(
        exportData: StateEmployeeExportData,
        sendToEmailArgs: SendToEmailArgs,
    ) {
        navController.get().navigate(
            StateEmployeeStatementFragmentDirections.statementSendToEmail(
                exportData = exportData,
                sendToEmailArgs = sendToEmailArgs
            )
        )
    }

    /**
     * The map is an app-wide screen, so this call goes through the root navigator and not this
     * feature's NavController.
     */
    override fun pushMapScreen() = rootNavigator.pushAtmsAndOfficesScreen()
}
