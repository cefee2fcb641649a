/*
 * Declares one no-argument call that opens cashback from partners.
 */
package com.zalsavel.app.cashbackfrompartners

interface CashbackFromPartnersNavigator {
    fun pushCashbackFromPartnersScreen()
}
