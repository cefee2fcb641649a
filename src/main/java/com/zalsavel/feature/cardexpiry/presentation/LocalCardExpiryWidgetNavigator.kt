/*
 * Navigation contract the widget uses to open card reissue for one product.
 */
package com.zalsavel.feature.cardexpiry.presentation

interface LocalCardExpiryWidgetNavigator {

    fun pushCardReissueScreen(bankProductId: String, isReissueAvailableInApp: Boolean)
}
