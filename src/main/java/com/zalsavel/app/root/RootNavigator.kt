/*
 * Declares top-level push and pop navigation between the app's main screens.
 */
package com.zalsavel.app.root

interface RootNavigator {
    fun popToAuthScreen(withTokenError: Boolean = false)

    fun popToRegistrationScreen()

    fun pop()

    /**
     * A bare call passes no bankProductId and sets popToProducts to true.
     */
    fun pushMoneyOperationsScreen(bankProductId: String? = null, popToProducts: Boolean = true)

    fun pushTemplatesScreen()

    fun pushSettingsScreen()

    fun pushChatScreen()

    fun pushOnlineSupportCallScreen()

    fun pushAtmsAndOfficesScreen()

    fun pushProductsScreen()

    fun pushDesignKitDemoScreen()

    fun pushNotificationSettings()

    fun popToProductsScreen()

    fun popToMoneyOperationsScreen()

    fun popToProductsScreenToUpdate()
}
