/*
 * Abstracts the return from the result screen to the family bonus list.
 */
package com.zalsavel.feature.myfamily.bonus.exchangeresult.presentation

interface LocalExchangeResultNavigator {

    fun backToMyFamily()

}
