package com.zalsavel.feature.premiumadvantages.presentation.support

/**
 * Local navigator used by the feature to navigate inside the module.
 */
internal interface LocalPremiumSupportNavigator {
    /**
     * Show dialog with caller to support center.
     */
    fun showCallDialog(phone: String)
}
