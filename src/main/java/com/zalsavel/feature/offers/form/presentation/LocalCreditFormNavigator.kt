/*
 * Navigation targets for leaving the credit form or sending the finished form.
 */
package com.zalsavel.feature.offers.form.presentation

interface LocalCreditFormNavigator {
    fun pushSendFormScreen(
        offerId: String,
        isCard: Boolean,
        amountLimit: Long,
        finalPageNumber: Int
    )
    fun pushMainScreen()
    fun popUp()
}
