/*
 * Contract for opening the account screen of a given bank product.
 */
package com.zalsavel.app.account

interface AccountNavigator {

    fun pushAccountScreen(
        bankProductId: String
    )

}
