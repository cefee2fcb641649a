/*
 * Maps the string action codes sent by the server to enum constants, with UNKNOWN as the
 * catch-all.
 */
package com.zalsavel.feature.cardclose.close.data.network.entity

enum class ActionTypeNetworkEntity(val code: String?) {
    PUT_MONEY_IN("putMoneyIn"),
    PULL_MONEY_OUT("pullMoneyOut"),
    ACTIVATE_CARD("activateCard"),
    CARD_INFO("cardInfo"),
    CLOSE_CREDIT("closeCredit"),
    CLOSE_DEPOSIT("closeDeposit"),
    UNKNOWN(null);

    companion object {
        /**
         * Scans the constants in order by code, so "closeCredit" gives CLOSE_CREDIT while "foo" or
         * null gives UNKNOWN.
         */
        fun from(code: String?) = values().firstOrNull { it.code == code } ?: UNKNOWN
    }

}
