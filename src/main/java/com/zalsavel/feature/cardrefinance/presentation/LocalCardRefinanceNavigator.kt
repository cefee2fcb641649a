/*
 * Navigation actions that the refinance info screen can trigger.
 */
package com.zalsavel.feature.cardrefinance.presentation

internal interface LocalCardRefinanceNavigator {

    fun pushTransferScreen(sourceId: String?, operationName: String)

    fun popRefinanceInfoScreen()
}
