/*
 * Declares the two display states the confirm screen switches between.
 */
package com.zalsavel.feature.transfercardtocard.presentation.transferconfirm

interface TransferCardToCardConfirmView {

    fun showProgress()

    fun showContent()

}
