/*
 * Declares one call that opens the strategy screen for an integer group id.
 */
package com.zalsavel.app.uk

interface UkAccountNavigator {

    fun pushUkStrategyScreen(groupId: Int)
}
