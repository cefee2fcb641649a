package com.zalsavel.feature.investment.refill.presentation.refillerror

/**
 * An interface for router for navigation in the module Investment refilling.
 */
internal interface LocalInvestmentRefillErrorNavigator {

    /**
     * Pop back to the operation screen
     */
    fun popToPaymentsScreen()

    /**
     * Push required documents screen
     */
    fun pushRequiredDocumentsScreen()
}
