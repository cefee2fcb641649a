/*
 * Declares how to open a credit web form or the credit advantages screen.
 */
package com.zalsavel.app.creditviaweb

interface CreditViaWebNavigator {

    fun pushCreditWebForm(url: String, title: String)

    fun pushCreditAdvantagesScreen()
}
