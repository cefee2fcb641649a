/*
 * Opens the strategy or fund account screens, each taking a nullable identifier and a deeplink
 * flag that defaults to false.
 */
package com.zalsavel.app.uk

interface OpenUkAccountNavigator {

    fun pushOpenStrategyAccountScreen(
        groupId: String?,
        questionnaire: String? = null,
        fromDeeplink: Boolean = false
    )

    fun pushOpenFundScreen(
        productId: String?,
        fromDeeplink: Boolean = false
    )
}
