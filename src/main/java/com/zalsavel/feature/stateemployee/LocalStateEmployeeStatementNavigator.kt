package com.zalsavel.feature.stateemployee

import com.zalsavel.feature.stateemployee.presentation.entity.SendToEmailArgs
import com.zalsavel.feature.stateemployee.presentation.entity.StateEmployeeExportData
import com.zalsavel.feature.stateemployee.presentation.entity.StateEmployeeStatementLetterUiEntity

/**
 * Navigation contract for the state employee statement flow, so screens and view models can
 * navigate without depending on NavController.
 */
public interface LocalStateEmployeeStatementNavigator {

    /**
     * Pop back stack to last screen
     */
    public fun pop()

    /**
     * Pop back stack to the products screen
     */
    public fun popToProductsScreen()

    /**
     * Push atms and offices screen
     */
    public fun pushMapScreen()

    /**
     * Navigate to screen with information about saved pdf file
     *
     * @param filePath path to file
     * @param letter letter info to show it in pdf file info screen
     */
    public fun pushStateEmployeeReferenceExport(
        filePath: String,
        letter: StateEmployeeStatementLetterUiEntity,
    )

    /**
     * Push screen for sending PDF document to email
     *
     * @param exportData letter info to show it in send document to email screen
     * @param sendToEmailArgs args to send document to email
     */
    fun pushSendToEmailScreen(
        exportData: StateEmployeeExportData,
        sendToEmailArgs: SendToEmailArgs,
    )
}
