/*
 * Declares navigation to one bank product's privacy settings screen.
 */
package com.zalsavel.app.privacy

interface ProductPrivacySettingsNavigator {

    fun pushProductPrivacySettingsScreen(bankProductId: String)
}
