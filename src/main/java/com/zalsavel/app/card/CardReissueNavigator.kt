/*
 * Declares reissue and reissue-info screens, both keyed by bank product id.
 */
package com.zalsavel.app.card

interface CardReissueNavigator {
    fun pushCardReissueScreen(bankProductId: String, isReissueAvailableInApp: Boolean)
    fun pushCardReissueInfoScreen(bankProductId: String)
}
