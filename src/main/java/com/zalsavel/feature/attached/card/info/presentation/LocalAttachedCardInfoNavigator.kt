/*
 * Navigation contract the card info ViewModel uses after a card is removed.
 */
package com.zalsavel.feature.attached.card.info.presentation

interface LocalAttachedCardInfoNavigator {

    fun pushMainScreen()

}
